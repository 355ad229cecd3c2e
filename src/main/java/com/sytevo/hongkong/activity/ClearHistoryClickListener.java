package com.sytevo.hongkong.activity;

import android.view.View;

/**
 * 清空搜索历史记录
 */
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
