package com.sytevo.hongkong.activity;

/**
 * 两次返回的间隔已过，重置退出标志
 */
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
