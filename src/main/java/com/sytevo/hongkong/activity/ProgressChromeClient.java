/*
 * Copies WebView load progress, 0 to 100, to WebBrowserActivity's progress bar and page titles to
 * its title view.
 */
package com.sytevo.hongkong.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressChromeClient extends WebChromeClient {
	private final WebBrowserActivity activity;

	ProgressChromeClient(WebBrowserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// The value is passed on unchanged; BrowserWebViewClient shows and hides the bar.
		activity.progressBar.setProgress(newProgress);
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		activity.titleView.setText(title);
	}
}
