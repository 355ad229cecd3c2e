/*
 * Shows the page named by the "url" extra in a WebView with JavaScript, window opening by script,
 * and DOM storage enabled. ProgressChromeClient and BrowserWebViewClient both receive this
 * activity, which gives them a path to titleView and progressBar. Back goes through the page
 * history before the activity closes.
 */
package com.sytevo.hongkong.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sytevo.thailand.R;

public class WebBrowserActivity extends BaseActivity {
	private WebView webView;
	TextView titleView;
	ProgressBar progressBar;
	private ImageView backButton;

	@Override
	public void onBackPressed() {
		// Back walks the WebView's history first; only when there is none does the default
		// handling finish the activity.
		if (webView != null && webView.canGoBack()) {
			webView.goBack();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web_browser);
		backButton = (ImageView) findViewById(R.id.iv_back);
		titleView = (TextView) findViewById(R.id.tv_title);
		webView = (WebView) findViewById(R.id.webview);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);

		backButton.setOnClickListener(new BackClickListener(this));

		// SearchActivity.search sets this extra; when the extra is absent, getStringExtra returns
		// null.
		String url = getIntent().getStringExtra("url");
		webView.loadUrl(url);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
		webView.getSettings().setDomStorageEnabled(true);
		webView.setWebChromeClient(new ProgressChromeClient(this));
		webView.setWebViewClient(new BrowserWebViewClient(this));

	}
}
