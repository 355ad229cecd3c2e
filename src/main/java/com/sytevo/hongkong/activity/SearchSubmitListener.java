/*
 * Turns the keyboard's search action into a search for the trimmed input, and lends the same
 * submit step to SearchKeyListener.
 */
package com.sytevo.hongkong.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * 键盘的搜索键：搜索输入的关键词
 */
class SearchSubmitListener implements TextView.OnEditorActionListener {
	private final SearchActivity activity;

	SearchSubmitListener(SearchActivity activity) {
		this.activity = activity;
	}

	/** 输入为空时不搜索 */
	final boolean submit() {
		// Trimming makes input that is only spaces count as empty, and " a " searches for "a".
		String keyWord = activity.searchInput.getText().toString().trim();
		if (keyWord.length() > 0) {
			activity.search(keyWord, true);
		}
		// Returns true even when nothing was searched, so the action or key is consumed either
		// way.
		return true;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		return actionId == EditorInfo.IME_ACTION_SEARCH && submit();
	}
}
