/*
 * Checks the recipe details screen for several recipe ids. It covers the shown fields and image
 * request, the offline and server error alerts, the favourite star, sharing and the back icon.
 * Each case sets Constantes.RECIPELIST_ID before building the activity, since the screen takes its
 * recipe id from there.
 */
package com.torroto.internet.recipebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ImageView;

import com.dramevo.gratisinternet.R;
import com.torroto.internet.ServerTest;
import com.torroto.internet.favorite.DatabaseHandler;
import com.torroto.internet.favorite.Pojo;
import com.torroto.internet.util.Constantes;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class RecipeDetailsTest extends ServerTest {

	private static Recipe_Details_Activity open(String recipeId) throws Exception {
		Constantes.RECIPELIST_ID = recipeId;
		Recipe_Details_Activity screen = Robolectric.buildActivity(Recipe_Details_Activity.class)
				.setup().get();
		// A non-empty title is taken as the sign that the downloaded recipe is on screen.
		waitUntil(() -> screen.txtrecipetitle.length() > 0);
		return screen;
	}

	private static int star(Recipe_Details_Activity screen) {
		// Returns the drawable resource the star was created from: a_favoritos01 while the recipe
		// is not a favourite, a_favoritos02 once it is.
		return shadowOf(((ImageView) screen.findViewById(R.id.img_recipefavo)).getDrawable())
				.getCreatedFromResId();
	}

	private static void assertServerError(String title) {
		assertEquals(title, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	@Test
	public void showsTheRecipeAndRequestsItsImage() throws Exception {
		Recipe_Details_Activity screen = open("100");
		assertEquals("Pasta carbonara", screen.txtrecipetitle.getText().toString());
		assertEquals("25 min", screen.txtcooktime.getText().toString());
		assertEquals("Espaguetis, huevo, panceta, queso", screen.txtingredient.getText().toString());
		assertTrue(screen.txtdirection.getText().toString().startsWith("Cocer la pasta"));
		// The image loads asynchronously, so the test waits for its request to reach the server
		// instead of inspecting the view.
		waitUntil(() -> server.requests
				.contains("http://www.recipeserver.example/web/prueba/images/principales.png"));
	}

	@Test
	public void withoutNetworkItAlerts() {
		Constantes.RECIPELIST_ID = "100";
		ActivityController<Recipe_Details_Activity> controller = Robolectric
				.buildActivity(Recipe_Details_Activity.class);
		// The network has to be removed after building and before setup, when the screen checks
		// it.
		shadowOf((ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		controller.setup();
		assertEquals("No esta conectado a Internet!!!", ShadowToast.getTextOfLatestToast());
		assertServerError("Internet Connection Error");

		// With no recipe loaded, a tap on the star stores nothing and leaves the first icon.
		controller.get().imgfavourite.performClick();
		assertTrue(new DatabaseHandler(controller.get()).getAllData().isEmpty());
		assertEquals(R.drawable.a_favoritos01, star(controller.get()));
	}

	@Test
	public void whenTheServerIsDownItAlerts() throws Exception {
		// Stopping the server first makes the download fail, and the screen answers with both a
		// toast and a dialog.
		server.stop();
		Constantes.RECIPELIST_ID = "100";
		Robolectric.buildActivity(Recipe_Details_Activity.class).setup();
		waitUntil(() -> "Server Connection Error".equals(ShadowToast.getTextOfLatestToast()));
		assertServerError("Server Connection Error");
	}

	@Test
	public void anAnswerWithoutARecipeOrWithAMissingKeyAlerts() throws Exception {
		// Both ids must end in the server error alert. Resetting toasts each round keeps the wait
		// from passing on the previous round's toast.
		for (String recipeId : new String[] { "999", "300" }) {
			ShadowToast.reset();
			Constantes.RECIPELIST_ID = recipeId;
			Robolectric.buildActivity(Recipe_Details_Activity.class).setup();
			waitUntil(() -> "Server Connection Error".equals(ShadowToast.getTextOfLatestToast()));
			assertServerError("Server Connection Error");
		}
	}

	@Test
	public void theStarAddsAndRemovesTheFavourite() throws Exception {
		DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
		Recipe_Details_Activity screen = open("110");
		assertEquals(R.drawable.a_favoritos01, star(screen));

		screen.imgfavourite.performClick();
		assertEquals(R.drawable.a_favoritos02, star(screen));
		Pojo stored = db.getFavRow("110").get(0);
		assertEquals("Paella", stored.getRecipeDisName());
		assertEquals("principales.png", stored.getRecipeImage());
		// A second screen for the same recipe starts with a_favoritos02 while the stored row
		// exists.
		assertEquals(R.drawable.a_favoritos02, star(open("110")));

		// The second tap on the first screen removes the row and restores a_favoritos01.
		screen.imgfavourite.performClick();
		assertEquals(R.drawable.a_favoritos01, star(screen));
		assertTrue(db.getFavRow("110").isEmpty());
	}

	@Test
	public void shareSendsTheShownRecipeAsText() throws Exception {
		Recipe_Details_Activity screen = open("200");
		screen.imgshare.performClick();
		Intent sent = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("text/plain", sent.getType());
		String text = sent.getStringExtra(Intent.EXTRA_TEXT);
		// The shared text must carry title, cooking time, ingredients and directions of recipe
		// 200; the full text is the failure message.
		for (String part : new String[] { "Tarta de queso", "60 min", "Queso crema", "Batir el queso" }) {
			assertTrue(text, text.contains(part));
		}
	}

	@Test
	public void theBackIconClosesTheScreen() throws Exception {
		Recipe_Details_Activity screen = open("100");
		screen.backicon.performClick();
		assertTrue(screen.isFinishing());
	}
}
