/*
 * Builds the splash screen, idles the main looper until it finishes, then builds the activity
 * named by its last start intent, passing that intent. It waits until that screen's grid has cells
 * and prints the title of each cell.
 */
package com.torroto.internet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import com.dramevo.gratisinternet.R;
import com.torroto.internet.recipebox.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Starts the app in its host, Robolectric, against the recipe server stand-in: opens the launcher
 * screen, follows its hand-over to the next one and prints the category names that screen shows.
 * The normal test run leaves it out; the README gives its command.
 */
public class AppLauncher extends ServerTest {

	@Test
	public void launch() throws Exception {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		waitUntil(splash::isFinishing);
		Intent next = shadowOf(splash).getNextStartedActivity();
		// The next screen is resolved by class name from the intent, so the launcher follows
		// whatever screen the splash hands over to.
		Activity screen = Robolectric.buildActivity(
				Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
				.setup().get();
		GridView grid = screen.findViewById(R.id.grid);
		// The adapter is set only after the download has been parsed, so a non-empty adapter marks
		// the screen as loaded.
		waitUntil(() -> grid.getAdapter() != null && !grid.getAdapter().isEmpty());
		System.out.println(screen.getClass().getSimpleName() + " shows:");
		for (String name : shownNames(grid, R.id.text_subcate_imgtitle)) {
			System.out.println("  " + name);
		}
	}
}
