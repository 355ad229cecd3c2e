/*
 * Runs the tapped history entry as a search again.
 */
package com.sytevo.hongkong.activity;

import android.view.View;
import android.widget.AdapterView;

class HistoryItemClickListener implements AdapterView.OnItemClickListener {
	private final SearchActivity activity;

	HistoryItemClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Passing false keeps the entry in its place; the tests show it is not moved to the front
		// and no copy is added.
		activity.search(activity.searchHistory.get(position), false);
	}
}
