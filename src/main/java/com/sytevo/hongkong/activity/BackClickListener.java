package com.sytevo.hongkong.activity;

import android.view.View;

/**
 * 返回按钮：关闭浏览器页面
 */
class BackClickListener implements View.OnClickListener {
	private final WebBrowserActivity activity;

	BackClickListener(WebBrowserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
