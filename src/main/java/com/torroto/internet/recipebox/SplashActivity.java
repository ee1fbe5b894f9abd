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
						// Sleeps in 100 ms steps up to splashTime (2000 ms, so 20 steps), and
						// clearing active ends the wait. The finally block opens MainActivity even
						// if sleeping is interrupted.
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
					Intent int1=new Intent(getApplicationContext(),MainActivity.class);
					startActivity(int1);
					finish();
				}
			}
		};

		splashThread.start();

	}



}
