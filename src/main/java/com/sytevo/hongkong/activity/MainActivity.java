/*
 * Hosts two tabs, recommend and personal, which are swapped into one container through fragment
 * transactions chosen by currentTab. A third "more" tab leaves the app. onCreate binds the tab
 * views before showCurrentFragment, which needs them to set the selected state. Back presses walk
 * the current fragment's history first, then return to the recommend tab. Only then does a second
 * press within the flag window post an ExitAppTask.
 */
package com.sytevo.hongkong.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.TextView;
import android.widget.Toast;

import com.sytevo.hongkong.fragment.PersonalFragment;
import com.sytevo.hongkong.fragment.RecommendFragment;
import com.sytevo.thailand.R;

import java.util.List;

public class MainActivity extends BaseActivity implements View.OnClickListener {

	private TextView moreTab; // 更多
	private TextView recommendTab; // 推荐
	private TextView personalTab; // 个人
	private RecommendFragment recommendFragment; // 推荐的fragment
	private PersonalFragment personalFragment; // 个人中心的fragment
	private FragmentManager fragmentManager = getSupportFragmentManager();
	/**
	 * 1 means recommend and 2 means personal; any other value makes showCurrentFragment leave the
	 * container and tab selection untouched.
	 */
	private int currentTab = 1; // 当前Tab页面索引
	/**
	 * Set by the first back press on the recommend tab with no history left; a ResetExitFlagTask
	 * is posted 2500 ms later with this activity.
	 */
	boolean backPressedOnce = false;

	/**
	 * 初始化主界面视图
	 */
	private void initViews() {
		moreTab = (TextView) findViewById(R.id.tab_more);
		recommendTab = (TextView) findViewById(R.id.tab_recommend);
		personalTab = (TextView) findViewById(R.id.tab_personal);
		moreTab.setOnClickListener(this);
		recommendTab.setOnClickListener(this);
		personalTab.setOnClickListener(this);
	}

	/**
	 * 对推荐tab的文字进行初始化
	 */
	private void initRecommendTabText() {
		recommendTab.setText("泰国推荐");
	}

	/**
	 * 根据当前的Tab索引显示对应的Fragment
	 */
	private void showCurrentFragment() {
		// Fragments are created lazily and kept in fields, so switching tabs back and forth reuses
		// the same instance; replace swaps out whatever the container currently holds.
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		switch (currentTab) {
		case 1:
			recommendTab.setSelected(true);
			personalTab.setSelected(false);
			if (recommendFragment == null) {
				recommendFragment = new RecommendFragment();
			}
			fragmentTransaction.replace(R.id.fragment_container,
					recommendFragment).commit();
			break;
		case 2:
			recommendTab.setSelected(false);
			personalTab.setSelected(true);
			if (personalFragment == null) {
				personalFragment = new PersonalFragment();
			}
			fragmentTransaction.replace(R.id.fragment_container,
					personalFragment).commit();
			break;
		}
	}

	/**
	 * 当前手机上是否安装指定的应用
	 */
	private boolean isMainAppInstalled() {
		boolean isInstall = false;
		PackageManager pm = this.getPackageManager();
		// Scans every installed package and returns true on the first exact match of the fixed
		// package name; an empty list yields false.
		List<PackageInfo> packInfos = pm.getInstalledPackages(0);
		for (PackageInfo packInfo : packInfos) {
			if ("cn.sytevo".equals(packInfo.packageName)) {
				isInstall = true;
				break;
			}
		}
		return isInstall;
	}

	final void clearCookies() {
		CookieManager.getInstance().removeAllCookie();
	}

	@Override
	public void onBackPressed() {
		// Order matters. The current tab's back history is used first, then the recommend tab is
		// shown, and only there does the double-press exit apply.
		if (currentTab == 1 && recommendFragment != null && recommendFragment.canGoBack()) {
			recommendFragment.goBack();
		} else if (currentTab == 2 && personalFragment != null && personalFragment.canGoBack()) {
			personalFragment.goBack();
		} else if (currentTab != 1) {
			currentTab = 1;
			showCurrentFragment();
		} else {
			if (backPressedOnce) {
				new Handler().postDelayed(new ExitAppTask(this), 200);
			} else {
				Toast.makeText(this, "再一次退出程序", Toast.LENGTH_SHORT).show();
				backPressedOnce = true;
				new Handler().postDelayed(new ResetExitFlagTask(this), 2500);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tab_more:
			// When the companion app is installed, a custom-scheme view intent is sent for it to
			// handle. Otherwise a view intent opens its web download page with a channel code in
			// the query.
			if (isMainAppInstalled()) {
				Intent sytevoIntent = new Intent();
				sytevoIntent.setAction(Intent.ACTION_VIEW);
				sytevoIntent.setData(Uri
						.parse("travelsale://home_destination.example"));
				startActivity(sytevoIntent);
			} else {
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				intent.setData(Uri
						.parse("http://m.travel.example/appdownload.html?channel_code=shell_pm_Thailand"));
				startActivity(intent);
			}
			break;
		case R.id.tab_recommend:
			// Tapping the tab that is already active does nothing, so the current fragment is not
			// replaced again.
			if (currentTab != 1) {
				currentTab = 1;
				showCurrentFragment();
			}
			break;
		case R.id.tab_personal:
			if (currentTab != 2) {
				currentTab = 2;
				showCurrentFragment();
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		initViews();
		initRecommendTabText();
		// Runs after initViews because showCurrentFragment sets the selected state on the tab
		// views; since currentTab starts at 1, the recommend fragment appears first.
		showCurrentFragment();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

}
