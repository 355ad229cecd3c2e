/*
 * Delayed task that clears MainActivity's backPressedOnce, so a single Back press expires and has
 * to be made again.
 */
package com.sytevo.hongkong.activity;

class ResetExitFlagTask implements Runnable {
	private final MainActivity activity;

	ResetExitFlagTask(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.backPressedOnce = false;
	}
}
