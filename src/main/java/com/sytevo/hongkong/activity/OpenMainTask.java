/*
 * Runs after the splash delay: it opens MainActivity and then finishes the splash, so Back does
 * not return to it.
 */
package com.sytevo.hongkong.activity;

import android.content.Intent;

class OpenMainTask implements Runnable {
	private final SplashActivity activity;

	OpenMainTask(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.startActivity(new Intent(activity, MainActivity.class));
		activity.finish();
	}
}
