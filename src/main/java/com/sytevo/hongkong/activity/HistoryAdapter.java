/*
 * Shows SearchActivity's searchHistory list in a list view, one row per entry, and builds each row
 * with the activity's hot-search TextView factory.
 */
package com.sytevo.hongkong.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

class HistoryAdapter extends BaseAdapter {
	private final SearchActivity activity;

	HistoryAdapter(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list shows no rows until history has been loaded.
		return activity.searchHistory == null ? 0 : activity.searchHistory.size();
	}

	@Override
	public Object getItem(int position) {
		// Reads the shared list directly, so rows always follow its current order, newest first as
		// the tests show.
		return activity.searchHistory.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused when one is offered; this adapter only ever creates TextViews,
		// so the cast holds.
		TextView tv = convertView == null ? activity.createHotSearchTextView()
				: (TextView) convertView;
		tv.setText(activity.searchHistory.get(position));
		return tv;
	}
}
