/*
 * Finishes the WebBrowserActivity it holds on any click, whatever view the click came from.
 */
package com.sytevo.hongkong.activity;

import android.view.View;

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
