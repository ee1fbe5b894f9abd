/*
 * Exercises the favourites screen against rows written directly through DatabaseHandler. It covers
 * the empty-state text, the grid's names and font, reloading after a removal while paused, opening
 * a recipe, prefix search and the up arrow. grid_fav and txt_no are read straight from the
 * activity.
 */
package com.torroto.internet.recipebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.actionbarsherlock.widget.SearchView;
import com.dramevo.gratisinternet.R;
import com.torroto.internet.ServerTest;
import com.torroto.internet.favorite.DatabaseHandler;
import com.torroto.internet.favorite.Pojo;
import com.torroto.internet.util.Constantes;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

public class FavouriteActivityTest extends ServerTest {

	private DatabaseHandler db;

	@Before
	public void openDatabase() {
		db = new DatabaseHandler(RuntimeEnvironment.getApplication());
	}

	private void store(String id, String name) {
		// Every stored favourite shares one image file and recipe_name value; only id and display
		// name vary.
		db.AddtoFavorite(new Pojo(name, "postres.png", id, "recipe_name"));
	}

	private static List<String> shownNames(Favourite_Activity screen) {
		return ServerTest.shownNames(screen.grid_fav, R.id.text_sub_imgtitle_fav);
	}

	@Test
	public void withoutFavouritesTheEmptyTextShows() {
		Favourite_Activity screen = Robolectric.buildActivity(Favourite_Activity.class).setup().get();
		assertEquals(View.VISIBLE, screen.txt_no.getVisibility());
		assertEquals(0, screen.grid_fav.getAdapter().getCount());
	}

	@Test
	public void listsTheFavouritesReloadsOnResumeAndOpensOne() throws Exception {
		store("100", "Pasta carbonara");
		store("200", "Tarta de queso");
		ActivityController<Favourite_Activity> controller = Robolectric
				.buildActivity(Favourite_Activity.class).setup();
		Favourite_Activity screen = controller.get();
		assertEquals(View.INVISIBLE, screen.txt_no.getVisibility());
		assertEquals(Arrays.asList("Pasta carbonara", "Tarta de queso"), shownNames(screen));
		TextView name = screen.grid_fav.getAdapter().getView(0, null, screen.grid_fav)
				.findViewById(R.id.text_sub_imgtitle_fav);
		// The cell title uses the font from fonts/akbar.ttf, checked through the family name
		// Robolectric records for the asset.
		assertEquals("fonts/akbar.ttf", shadowOf(name.getTypeface()).getFontDescription().getFamilyName());
		// Cell images go through the image loader, so the test waits until the image request
		// reaches the server.
		waitUntil(() -> server.requests
				.contains("http://www.recipes-host.example/web/prueba/images/postres.png"));

		db.RemoveFav(new Pojo("100"));
		// Pausing and resuming has to rebuild the grid from the database, so the removed row
		// disappears without recreating the activity.
		controller.pause().resume();
		assertEquals(Arrays.asList("Tarta de queso"), shownNames(screen));

		// Position 0 is now recipe 200, and the tap stores its id in Constantes before starting
		// the details screen.
		screen.grid_fav.performItemClick(null, 0, 0);
		assertEquals("200", Constantes.RECIPELIST_ID);
		assertEquals(Recipe_Details_Activity.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void searchNarrowsTheGridByNamePrefix() {
		store("100", "Pasta carbonara");
		store("101", "Pasta al pesto");
		store("110", "Paella");
		Favourite_Activity screen = Robolectric.buildActivity(Favourite_Activity.class).setup().get();
		RoboMenu menu = new RoboMenu(screen);
		screen.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		// The search item's action view wraps the SearchView as its first child.
		SearchView search = (SearchView) ((ViewGroup) menu.findItem(R.id.search).getActionView())
				.getChildAt(0);

		// Matching ignores case and tests a prefix. pASTA keeps both pasta dishes, a query longer
		// than any name keeps nothing, and an empty query restores all rows in their first order.
		search.setQuery("pASTA", false);
		assertEquals(Arrays.asList("Pasta carbonara", "Pasta al pesto"), shownNames(screen));
		search.setQuery("Pasta carbonara con nata", false);
		assertEquals(Arrays.asList(), shownNames(screen));
		search.setQuery("", false);
		assertEquals(Arrays.asList("Pasta carbonara", "Pasta al pesto", "Paella"), shownNames(screen));

		// Losing focus on the query text clears the query, collapses the search item and brings
		// back the full list, even while a filter is in effect.
		search.setQuery("pae", false);
		menu.findItem(R.id.search).expandActionView();
		View query = search.findViewById(R.id.abs__search_src_text);
		query.getOnFocusChangeListener().onFocusChange(query, false);
		assertEquals("", search.getQuery().toString());
		assertFalse(menu.findItem(R.id.search).isActionViewExpanded());
		assertEquals(3, shownNames(screen).size());
	}

	@Test
	public void theUpArrowGoesBack() {
		Favourite_Activity screen = Robolectric.buildActivity(Favourite_Activity.class).setup().get();
		shadowOf(screen).clickMenuItem(android.R.id.home);
		assertTrue(screen.isFinishing());
	}
}
