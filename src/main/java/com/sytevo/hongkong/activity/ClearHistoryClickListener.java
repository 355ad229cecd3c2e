/*
 * Sends a click to SearchActivity.clearHistory; the tests show the history block then hides and
 * the stored list is emptied.
 */
package com.sytevo.hongkong.activity;

import android.view.View;

class ClearHistoryClickListener implements View.OnClickListener {
	private final SearchActivity activity;

	ClearHistoryClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.clearHistory();
	}
}
