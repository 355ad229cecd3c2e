/*
 * Recommendation tab: it inflates a layout with a search box and a WebView on the destination
 * page. Tapping the box opens SearchActivity. canGoBack and goBack let the host activity step
 * through the page's history before handling Back itself.
 */
package com.sytevo.hongkong.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sytevo.hongkong.activity.SearchActivity;
import com.sytevo.thailand.R;

/**
 * 推荐页面：搜索框和推荐网页
 */
public class RecommendFragment extends Fragment implements View.OnClickListener {
	private WebView webView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_recommend, container, false);
		// The fragment is itself the listener, so onClick serves only the search box.
		view.findViewById(R.id.search_box).setOnClickListener(this);
		webView = (WebView) view.findViewById(R.id.webview);
		webView.setWebViewClient(new WebViewClient()); // 链接留在本页面内打开
		webView.loadUrl("http://m.travel.example/destination/Thailand.html");
		return view;
	}

	@Override
	public void onClick(View v) {
		startActivity(new Intent(getActivity(), SearchActivity.class));
	}

	public boolean canGoBack() {
		// Null-safe, so it returns false before the view has been created.
		return webView != null && webView.canGoBack();
	}

	public void goBack() {
		// Precondition: canGoBack returned true; otherwise webView may be null.
		webView.goBack();
	}
}
