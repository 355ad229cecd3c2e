/*
 * Submits the search only on the Enter key-down, so one press searches once and not again on
 * key-up; other keys return false and pass on.
 */
package com.sytevo.hongkong.activity;

import android.view.KeyEvent;
import android.view.View;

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
