package com.sytevo.hongkong.activity;

/**
 * 清除cookie并退出程序
 */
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
