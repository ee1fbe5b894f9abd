/*
 * Drives the splash screen and the three list screens against the server's fixed data, each list
 * screen started on its own after the Constantes fields it reads are set. Helpers open a screen
 * and wait for the expected cell count, tap a cell and return the intent it started, and read each
 * cell's title.
 */
package com.torroto.internet.recipebox;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.GridView;

import com.dramevo.gratisinternet.R;
import com.torroto.internet.ServerTest;
import com.torroto.internet.util.Constantes;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ListScreensTest extends ServerTest {

	private static List<String> names(Activity screen) {
		return shownNames(screen.findViewById(R.id.grid), R.id.text_subcate_imgtitle);
	}

	private static <T extends Activity> T open(Class<T> screen, int expected) throws Exception {
		T activity = Robolectric.buildActivity(screen).setup().get();
		GridView grid = activity.findViewById(R.id.grid);
		// Requiring a non-null adapter makes a count of 0 mean that the download finished with an
		// empty array, not that it has not arrived yet.
		waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == expected);
		return activity;
	}

	private static Intent tap(Activity activity, int position) {
		GridView grid = activity.findViewById(R.id.grid);
		// The screens ignore the id argument; only the position picks the entry.
		grid.performItemClick(null, position, position);
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void splashOpensMainActivityAfterTwoSeconds() throws Exception {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// waitUntil keeps idling the looper until the splash finishes itself after its delay.
		waitUntil(splash::isFinishing);
		assertEquals(MainActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void leavingTheSplashOpensMainActivityOnlyOnReturn() throws Exception {
		ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class)
				.setup().pause().stop();
		// Sleeping past the delay and idling while the splash is stopped shows that no screen is
		// started in the background.
		Thread.sleep(2500);
		shadowOf(getMainLooper()).idle();
		assertNull(shadowOf(controller.get()).getNextStartedActivity());

		// Restarting hands over at once: the splash finishes and starts MainActivity on its
		// return.
		controller.restart();
		assertTrue(controller.get().isFinishing());
		assertEquals(MainActivity.class.getName(),
				shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void categoriesAreListedAndATapOpensTheirSubCategories() throws Exception {
		MainActivity main = open(MainActivity.class, 3);
		assertEquals(Arrays.asList("Platos principales", "Postres", "Bebidas"), names(main));
		// Position 1 is the second category, Postres, whose id in the served data is 2; the tap
		// copies both into Constantes.
		Intent next = tap(main, 1);
		assertEquals(2, Constantes.CATEGORY_ID);
		assertEquals("Postres", Constantes.CATEGOTY_NAME);
		assertEquals(Sub_Category_Activity.class.getName(), next.getComponent().getClassName());

		main.findViewById(R.id.btn_favourites).performClick();
		assertEquals(Favourite_Activity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void subCategoriesAreListedAndATapOpensTheirRecipes() throws Exception {
		// The screen reads CATEGORY_ID when it is created, so it is set before open; category 1
		// has two sub categories.
		Constantes.CATEGORY_ID = 1;
		Sub_Category_Activity screen = open(Sub_Category_Activity.class, 2);
		assertEquals(Arrays.asList("Pastas", "Arroces"), names(screen));
		Intent next = tap(screen, 0);
		assertEquals("10", Constantes.SUBCATEGORY_ID);
		assertEquals("Pastas", Constantes.SUBCATEGORY_TITLE);
		assertEquals(SubList_Activity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void recipesAreListedAndATapOpensTheRecipe() throws Exception {
		// Sub category 10 has two recipes, and tapping position 1 stores recipe id 101.
		Constantes.SUBCATEGORY_ID = "10";
		SubList_Activity screen = open(SubList_Activity.class, 2);
		assertEquals(Arrays.asList("Pasta carbonara", "Pasta al pesto"), names(screen));
		Intent next = tap(screen, 1);
		assertEquals("101", Constantes.RECIPELIST_ID);
		assertEquals(Recipe_Details_Activity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void aCategoryWithoutEntriesGivesAnEmptyList() throws Exception {
		Constantes.CATEGORY_ID = 3;
		open(Sub_Category_Activity.class, 0);
		// The request shows the id was appended to the sub category url. The absent toast shows an
		// empty array is not reported as a server error.
		assertTrue(server.requests.contains("http://www.recetario.example/web/prueba/api.php?get_sub_cat=3"));
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void withoutNetworkTheCategoriesScreenAlerts() {
		// The network is removed between building and setup, because the check runs inside
		// onCreate.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
		ConnectivityManager connectivity = (ConnectivityManager) controller.get()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setActiveNetworkInfo(null);
		controller.setup();
		assertEquals("No esta conectado a Internet!!!", ShadowToast.getTextOfLatestToast());
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Internet Connection Error", shadowOf(alert).getTitle());
		// No request reaches the server, since download returns before the task is created.
		assertTrue(server.requests.isEmpty());
	}
}
