/*
 * Robolectric tests of MainActivity: switching tabs between the recommend and personal fragments,
 * the More tab's partner-app or download link, the layered Back behaviour, and the two web pages.
 * After each click the main looper is idled so the fragment transaction commits before anything is
 * asserted.
 */
package com.sytevo.hongkong.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.sytevo.hongkong.fragment.PersonalFragment;
import com.sytevo.hongkong.fragment.RecommendFragment;
import com.sytevo.thailand.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Set up as a field, so JUnit's new instance per test gives every test its own activity.
	 */
	private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

	private Fragment click(int id) {
		activity.findViewById(id).performClick();
		// Idling runs queued work such as the fragment commit before the container is queried.
		shadowOf(Looper.getMainLooper()).idle();
		return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
	}

	/** The fragment's WebView; support-v4 wraps the fragment's view in a layout of its own. */
	private WebView webView(int tab) {
		// For PersonalFragment, child 0 of the wrapper is the WebView itself; for
		// RecommendFragment it is the inflated root, whose WebView is its second child.
		ViewGroup view = (ViewGroup) ((ViewGroup) click(tab).getView()).getChildAt(0);
		return view instanceof WebView ? (WebView) view : (WebView) view.getChildAt(1);
	}

	private String moreOpens() {
		// Takes the next started intent off the queue, so each call checks a different launch.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}

	@Test
	public void tabsSwitchFragments() {
		TextView recommendTab = activity.findViewById(R.id.tab_recommend);
		assertEquals("泰国推荐", recommendTab.getText().toString());
		Fragment recommend = click(R.id.tab_recommend);
		assertTrue(recommend instanceof RecommendFragment && recommendTab.isSelected());

		Fragment personal = click(R.id.tab_personal);
		assertTrue(personal instanceof PersonalFragment);
		assertTrue(activity.findViewById(R.id.tab_personal).isSelected());
		assertFalse(recommendTab.isSelected());
		// assertSame shows that selecting a tab again reuses the same fragment instance instead of
		// making a new one.
		assertSame(personal, click(R.id.tab_personal));
		assertSame(recommend, click(R.id.tab_recommend));
	}

	@Test
	public void moreOpensPartnerAppOrDownloadPage() {
		click(R.id.tab_more);
		// With no partner package installed, More opens the download page with this channel code,
		// using a VIEW intent.
		assertEquals("http://m.travel.example/appdownload.html?channel_code=shell_pm_Thailand",
				moreOpens());
		PackageInfo partner = new PackageInfo();
		partner.packageName = "cn.sytevo";
		// Once the partner package is installed, the same click opens the partner app's own URL
		// scheme instead.
		shadowOf(activity.getPackageManager()).installPackage(partner);
		click(R.id.tab_more);
		assertEquals("travelsale://home_destination.example", moreOpens());
	}

	@Test
	public void backUsesWebHistoryThenTabThenExitsOnSecondPress() {
		WebView recommendWeb = webView(R.id.tab_recommend);
		// Two history entries make canGoBack true, so the first Back press steps back in the page
		// instead of leaving.
		shadowOf(recommendWeb).pushEntryToHistory("http://m.travel.example/a.html");
		shadowOf(recommendWeb).pushEntryToHistory("http://m.travel.example/b.html");
		activity.onBackPressed();
		assertFalse(recommendWeb.canGoBack());
		click(R.id.tab_personal);
		// On the personal tab with no web history, Back returns to the recommend tab instead of
		// starting the exit.
		activity.onBackPressed();
		assertTrue(activity.findViewById(R.id.tab_recommend).isSelected());

		// On the recommend tab with no history left, Back starts the exit and a toast asks for a
		// second press.
		activity.onBackPressed();
		assertEquals("再一次退出程序", ShadowToast.getTextOfLatestToast());
		// After 2.5 seconds the reset task has cleared the flag, so the earlier press no longer
		// counts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
		assertFalse(activity.backPressedOnce);

		// A cookie set here must be gone after exit, which shows the exit task cleared cookies
		// before finishing.
		CookieManager.getInstance().setCookie("http://m.travel.example", "a=b");
		activity.onBackPressed();
		activity.onBackPressed();
		// Two quick presses exit; idling 200 ms is enough for the posted exit task to run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertTrue(activity.isFinishing());
		assertNull(CookieManager.getInstance().getCookie("http://m.travel.example"));
	}

	@Test
	public void recommendPageKeepsLinksAndOpensSearch() {
		WebView web = webView(R.id.tab_recommend);
		assertEquals("http://m.travel.example/destination/Thailand.html",
				shadowOf(web).getLastLoadedUrl());
		// false means the WebView keeps the link in itself instead of handing it to another app.
		assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://x"));
		click(R.id.search_box);
		assertEquals(SearchActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void personalPageKeepsLinks() {
		WebView web = webView(R.id.tab_personal);
		assertEquals("http://m.travel.example/member/index.html", shadowOf(web).getLastLoadedUrl());
		assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://x"));
	}
}
