/*
 * Shows WebBrowserActivity's progress bar when a page starts loading and hides it when loading
 * ends. shouldOverrideUrlLoading is not overridden, so the test sees false for any URL.
 */
package com.sytevo.hongkong.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 链接留在本页面内打开（默认行为）；加载时显示进度条，加载完隐藏
 */
class BrowserWebViewClient extends WebViewClient {
	/**
	 * Its progressBar field is read on every page event, so it must be set before the first load
	 * begins.
	 */
	private final WebBrowserActivity activity;

	BrowserWebViewClient(WebBrowserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		activity.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.progressBar.setVisibility(View.GONE);
	}
}
