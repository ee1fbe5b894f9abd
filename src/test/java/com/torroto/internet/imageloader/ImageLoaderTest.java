/*
 * Loads one image the server has and one it lacks into bare ImageViews. Only the first may end up
 * with a bitmap drawable.
 */
package com.torroto.internet.imageloader;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.torroto.internet.ServerTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ImageLoaderTest extends ServerTest {

	private static final String IMAGES = "http://www.recetario.example/web/prueba/images/";

	@Test
	public void aServedImageEndsUpOnTheView() throws Exception {
		ImageView view = new ImageView(RuntimeEnvironment.getApplication());
		new ImageLoader(RuntimeEnvironment.getApplication()).DisplayImage(IMAGES + "postres.png", view);
		waitUntil(() -> view.getDrawable() != null);
		assertTrue(view.getDrawable() instanceof BitmapDrawable);
	}

	@Test
	public void aMissingImageLeavesTheViewEmpty() throws Exception {
		ImageView view = new ImageView(RuntimeEnvironment.getApplication());
		new ImageLoader(RuntimeEnvironment.getApplication()).DisplayImage(IMAGES + "nada.png", view);
		// A failed load has no callback. The test waits until the request is seen, sleeps so the
		// pool thread can post its null result, then runs the main looper once before checking
		// that the view is still empty.
		waitUntil(() -> server.requests.contains(IMAGES + "nada.png"));
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(view.getDrawable());
	}
}
