/*
 * Sends a click to SearchActivity.closeSearch and keeps no state apart from that activity.
 */
package com.sytevo.hongkong.activity;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
	private final SearchActivity activity;

	CancelClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.closeSearch();
	}
}
