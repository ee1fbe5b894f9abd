package com.torroto.internet.recipebox;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.dramevo.gratisinternet.R;

public class SplashActivity extends Activity {
	protected boolean active = true;
	protected int splashTime = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);

		Thread splashThread = new Thread() {
			@Override
			public void run() {

				try {
					try {
						int waited = 0;
						// Sleeps in 100 ms steps up to splashTime (2000 ms, so 20 steps). onStop
						// clears active when the user leaves, which ends the wait without opening
						// MainActivity. The finally block opens it even if sleeping is interrupted.
						while (active && (waited < splashTime)) {
							sleep(100);
							if (active) {
								waited += 100;
							}
						}
					} catch (Exception e) {
						e.toString();
					}

				} finally {
					if (active) {
						Intent int1=new Intent(getApplicationContext(),MainActivity.class);
						startActivity(int1);
						finish();
					}
				}
			}
		};

		splashThread.start();

	}

	@Override
	protected void onStop() {
		super.onStop();
		active = false;
	}

	// Back on a splash that was left: the wait no longer opens MainActivity, so open it now.
	@Override
	protected void onRestart() {
		super.onRestart();
		startActivity(new Intent(getApplicationContext(), MainActivity.class));
		finish();
	}



}
