/*
 * Supplies the hot search words to a grid. Each cell inflates or reuses an item view and shows one
 * word on a single line. It also attaches a click listener that carries this adapter and the cell
 * position, so the clicked word can be found from them.
 */
package com.sytevo.hongkong.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sytevo.thailand.R;

/**
 * 搜索热词的adapter
 */
class HotSearchAdapter extends BaseAdapter {
	/**
	 * Row count and item values both come from this array, so it must be non-null once the adapter
	 * is attached to the grid.
	 */
	String[] words; // 热门搜索词
	final SearchActivity activity;

	public HotSearchAdapter(SearchActivity activity, String[] hotSearch) {
		this.activity = activity;
		words = hotSearch;
	}

	@Override
	public int getCount() {
		return words.length;
	}

	@Override
	public Object getItem(int position) {
		return words[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(activity, R.layout.item_hot_search, null);
		}
		TextView tv = (TextView) convertView.findViewById(R.id.text);
		tv.setText(words[position]);
		tv.setSingleLine(true);
		tv.setOnClickListener(new HotSearchClickListener(this, position));
		return convertView;
	}
}
