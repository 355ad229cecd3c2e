package com.sytevo.hongkong.activity;

import android.view.KeyEvent;
import android.view.View;

/**
 * 回车键：搜索输入的关键词
 */
class SearchKeyListener extends SearchSubmitListener implements View.OnKeyListener {

	SearchKeyListener(SearchActivity activity) {
		super(activity);
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		return keyCode == KeyEvent.KEYCODE_ENTER
				&& event.getAction() == KeyEvent.ACTION_DOWN && submit();
	}
}
