/*
 * Tests WebBrowserActivity started with a url extra: it loads that url, its clients drive the
 * progress bar and title, links stay in the view, the back icon closes it, and the Back key steps
 * through web history before closing.
 */
package com.sytevo.hongkong.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sytevo.thailand.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebBrowserActivityTest {
	private static final String URL = "http://m.travel.example/a.html";
	/**
	 * buildActivity with an intent is used because the url comes from the extra, and setupActivity
	 * would supply none.
	 */
	private final WebBrowserActivity activity = Robolectric.buildActivity(WebBrowserActivity.class,
			new Intent().putExtra("url", URL)).setup().get();
	private final WebView webView = activity.findViewById(R.id.webview);
	private final ShadowWebView shadow = shadowOf(webView);

	@Test
	public void loadsUrlShowsProgressAndTitle() {
		assertEquals(URL, shadow.getLastLoadedUrl());
		ProgressBar progressBar = activity.findViewById(R.id.progressBar);
		// Robolectric loads no page, so the test calls the client callbacks itself in the order a
		// real load would.
		shadow.getWebViewClient().onPageStarted(webView, URL, null);
		assertEquals(View.VISIBLE, progressBar.getVisibility());
		shadow.getWebChromeClient().onProgressChanged(webView, 40);
		assertEquals(40, progressBar.getProgress());
		shadow.getWebChromeClient().onReceivedTitle(webView, "A");
		assertEquals("A", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
		shadow.getWebViewClient().onPageFinished(webView, URL);
		assertEquals(View.GONE, progressBar.getVisibility());
		// false keeps the url inside this WebView.
		assertFalse(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, URL));
		activity.findViewById(R.id.iv_back).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backStepsThroughHistoryThenCloses() {
		// Two entries make canGoBack true, so the first Back press goes back in the page.
		shadow.pushEntryToHistory(URL);
		shadow.pushEntryToHistory("http://m.travel.example/b.html");
		activity.onBackPressed();
		assertEquals(1, shadow.getGoBackInvocations());
		// The first press only steps back; the second, with no step left, closes the activity.
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
