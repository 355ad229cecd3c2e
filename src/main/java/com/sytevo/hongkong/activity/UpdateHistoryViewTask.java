/*
 * Shows the history block only when searchHistory has at least one entry; a null list hides it
 * just like an empty one.
 */
package com.sytevo.hongkong.activity;

import android.view.View;

class UpdateHistoryViewTask implements Runnable {
	private final SearchActivity activity;

	UpdateHistoryViewTask(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		boolean empty = activity.searchHistory == null || activity.searchHistory.isEmpty();
		activity.historyLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
	}
}
