/*
 * Exercises the favourites store and its shared manager. Rows are added, listed, looked up by
 * recipe id and removed by id. The manager's state must survive repeated init and close calls.
 */
package com.torroto.internet.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {

	@Test
	public void addsListsFindsAndRemovesEveryRowOfARecipe() {
		DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
		db.AddtoFavorite(new Pojo("Paella", "principales.png", "110", "recipe_name"));
		db.AddtoFavorite(new Pojo("Tarta de queso", "postres.png", "200", "recipe_name"));
		// Adding the same recipe again adds a second row instead of replacing it: three adds give
		// three rows, and id 110 matches two.
		db.AddtoFavorite(new Pojo("Paella", "principales.png", "110", "recipe_name"));
		assertEquals(3, db.getAllData().size());

		List<Pojo> found = db.getFavRow("110");
		assertEquals(2, found.size());
		assertEquals("Paella", found.get(0).getRecipeDisName());
		assertEquals("principales.png", found.get(0).getRecipeImage());
		assertEquals("recipe_name", found.get(0).getRecipename());
		assertTrue(db.getFavRow("999").isEmpty());

		// A Pojo carrying only the id is enough to remove. Removal takes every row with that id,
		// leaving only recipe 200.
		db.RemoveFav(new Pojo("110"));
		assertTrue(db.getFavRow("110").isEmpty());
		List<Pojo> left = db.getAllData();
		assertEquals(1, left.size());
		assertEquals("200", left.get(0).getRecipelistId());
	}

	@Test
	public void theManagerOpensAndClosesTheSharedDatabaseOnce() {
		DatabaseHandler.DatabaseManager manager = DatabaseHandler.DatabaseManager.INSTANCE;
		manager.init(RuntimeEnvironment.getApplication());
		assertFalse(manager.isDatabaseClosed());
		// A second init leaves the database open, and later a second close leaves it closed, so
		// the calls need not be paired exactly.
		manager.init(RuntimeEnvironment.getApplication());
		assertFalse(manager.isDatabaseClosed());
		manager.closeDatabase();
		assertTrue(manager.isDatabaseClosed());
		manager.closeDatabase();
		assertTrue(manager.isDatabaseClosed());
	}
}
