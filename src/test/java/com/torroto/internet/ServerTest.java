/*
 * Each test gets a fresh RecipeServer, started before it and stopped after it, with the app's
 * requests routed to it by proxyAppHere. The two helpers let tests wait for asynchronous results
 * and read what a grid displays.
 */
package com.torroto.internet;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import recipeserver.RecipeServer;

/** Runs each test against the recipe server stand-in in stubs/. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

	protected RecipeServer server;

	@Before
	public void startServer() throws Exception {
		server = new RecipeServer();
		server.proxyAppHere();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Runs the main looper, where downloads deliver their results, until done holds. */
	public static void waitUntil(BooleanSupplier done) throws InterruptedException {
		// Ten seconds from now; a condition that never holds fails the test instead of hanging it.
		long deadline = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > deadline) {
				throw new AssertionError("timed out");
			}
			// Idling runs work posted to the main thread, such as task results and image loader
			// posts. The short sleep then gives pool threads time to finish.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
	}

	/** The text of view textId in each cell of grid, as its adapter draws it. */
	public static List<String> shownNames(GridView grid, int textId) {
		List<String> names = new ArrayList<>();
		ListAdapter adapter = grid.getAdapter();
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			// A null convertView makes the adapter inflate a fresh cell, so each call returns the
			// text for exactly that position.
			TextView name = adapter.getView(i, null, grid).findViewById(textId);
			names.add(name.getText().toString());
		}
		return names;
	}
}
