/*
 * Robolectric tests of SearchActivity: hot-word taps, typed searches by keyboard action and Enter,
 * the history list with its visibility, searching again and clearing, the Cancel button, and
 * history order, cap and saving across new activity instances. Every search ends by starting
 * WebBrowserActivity with a url extra made of URL plus the encoded word.
 */
package com.sytevo.hongkong.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Adapter;

import com.sytevo.thailand.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
	/**
	 * Expected start of every search url; the keyword is added after Uri encoding.
	 */
	private static final String URL = "http://m.travel.example/search/Thailand_allThemes.html?keyword=";
	private SearchActivity activity = Robolectric.setupActivity(SearchActivity.class);

	/** The url that the last search opened in WebBrowserActivity; null when none. */
	private String searchedUrl() {
		// Idling first lets posted work run before the started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// A null intent is allowed, so callers can assert that no search happened.
		assertTrue(intent == null || intent.getComponent().getClassName().endsWith("WebBrowserActivity"));
		return intent == null ? null : intent.getStringExtra("url");
	}

	@Test
	public void hotWordTapSearchesAndRecords() {
		Adapter grid = ((android.widget.GridView) activity.findViewById(R.id.gv_hot_search)).getAdapter();
		String[] words = activity.getResources().getStringArray(R.array.THHotSearch);
		assertEquals(words.length, grid.getCount());
		// A null convertView makes the adapter build a new cell; the click runs that cell's own
		// listener.
		grid.getView(1, null, null).performClick();
		// Words are Uri-encoded, so non-ASCII hot words arrive percent-escaped.
		assertEquals(URL + android.net.Uri.encode(words[1]), searchedUrl());
		assertEquals(Arrays.asList(words[1]), activity.searchHistory);
	}

	@Test
	public void searchActionAndEnterSearchTypedWord() {
		activity.searchInput.setText(" a ");
		activity.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		// The padded " a " is trimmed to "a", and the field is emptied after the search.
		assertEquals(URL + "a", searchedUrl());
		assertEquals("", activity.searchInput.getText().toString());
		activity.searchInput.setText("b");
		activity.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		assertEquals(URL + "b", searchedUrl());
		activity.searchInput.setText("  ");
		activity.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		// Blank input starts nothing, and history still holds only b then a, newest first.
		assertNull(searchedUrl());
		assertEquals(Arrays.asList("b", "a"), activity.searchHistory);
	}

	@Test
	public void historyShowsSearchesAgainAndClears() {
		shadowOf(Looper.getMainLooper()).idle();
		// Before any search the history block is hidden; idling runs the posted visibility update.
		assertEquals(View.GONE, activity.historyLayout.getVisibility());
		activity.search("a", true);
		activity.search("b", true);
		searchedUrl();
		assertEquals(View.VISIBLE, activity.historyLayout.getVisibility());
		// Row 1 is a, because b was searched later and sits first.
		activity.historyList.performItemClick(null, 1, 1);
		assertEquals(URL + "a", searchedUrl());
		// Searching again from history leaves a in place, and the size stays two.
		assertEquals("a", activity.historyList.getAdapter().getItem(1));
		assertEquals(2, activity.searchHistory.size());

		activity.findViewById(R.id.tv_search_history_clear).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, activity.historyLayout.getVisibility());
		// A new activity reads the saved history, so clearing also emptied storage.
		activity = Robolectric.setupActivity(SearchActivity.class);
		assertTrue(activity.searchHistory.isEmpty());
	}

	@Test
	public void cancelHidesKeyboardClearsInputAndCloses() {
		InputMethodManager keyboard = activity.getSystemService(InputMethodManager.class);
		activity.searchInput.setText("a");
		shadowOf(activity).setCurrentFocus(activity.searchInput);
		keyboard.showSoftInput(activity.searchInput, 0);
		activity.findViewById(R.id.tv_search_cancel).performClick();
		assertFalse(shadowOf(keyboard).isSoftInputVisible());
		assertEquals("", activity.searchInput.getText().toString());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void historyMovesRepeatsFirstKeepsTenAndIsSaved() {
		for (int i = 0; i < 11; i++) {
			activity.search("w" + i, true);
		}
		activity.search("w5", true);
		// Eleven searches push w0 out at the cap of ten. Repeating w5 moves it to the front
		// instead of adding a copy, so w4 and older keep their order.
		List<String> expected = Arrays.asList("w5", "w10", "w9", "w8", "w7", "w6", "w4", "w3", "w2", "w1");
		assertEquals(expected, activity.searchHistory);
		// A new activity loads the same list, so history is saved after each search.
		activity = Robolectric.setupActivity(SearchActivity.class);
		assertEquals(expected, activity.searchHistory);
	}
}
