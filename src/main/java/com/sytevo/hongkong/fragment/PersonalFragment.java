/*
 * Tab page that is only a WebView on the member page, created again each time the view is built,
 * and it offers its back history to the host activity.
 */
package com.sytevo.hongkong.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 个人中心页面
 */
public class PersonalFragment extends Fragment {
	private WebView webView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		webView = new WebView(getActivity());
		webView.setWebViewClient(new WebViewClient()); // 链接留在本页面内打开
		webView.loadUrl("http://m.travel.example/member/index.html");
		return webView;
	}

	public boolean canGoBack() {
		// Returns false before onCreateView has run, so it can be called at any time.
		return webView != null && webView.canGoBack();
	}

	public void goBack() {
		// Call it only after canGoBack returned true, because webView is null until the view
		// exists.
		webView.goBack();
	}
}
