/*
 * Clears MainActivity's cookies first and then finishes it, which ends the main screen.
 */
package com.sytevo.hongkong.activity;

class ExitAppTask implements Runnable {
	private final MainActivity activity;

	ExitAppTask(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.clearCookies();
		activity.finish();
	}
}
