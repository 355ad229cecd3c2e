/*
 * Click handler for one hot-search grid cell: it searches the word at its fixed index in the
 * adapter's words array and records it in history.
 */
package com.sytevo.hongkong.activity;

import android.view.View;

class HotSearchClickListener implements View.OnClickListener {
	private final HotSearchAdapter adapter;
	private final int position;

	HotSearchClickListener(HotSearchAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.activity.search(adapter.words[position], true);
	}
}
