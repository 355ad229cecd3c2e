/*
 * Checks that SplashActivity shows the Thailand splash image, gives the analytics agent the WEB
 * channel, and opens MainActivity between 2.4 and 2.5 seconds before finishing itself, and that
 * ChannelUtil prefers a CHANNEL value from manifest meta-data.
 */
package com.sytevo.hongkong.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ImageView;

import com.analytics.core.AnalyticsAgent;
import com.sytevo.hongkong.util.ChannelUtil;
import com.sytevo.thailand.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Test
	public void launchShowsSplashThenOpensMain() {
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		ImageView image = splash.findViewById(R.id.splash);
		assertEquals(R.mipmap.splash_thailand, shadowOf(image.getDrawable()).getCreatedFromResId());
		// The agent only returns what it was given, so this shows the splash passed WEB as the
		// channel.
		assertEquals("WEB", AnalyticsAgent.getChannel());

		// Two idle steps bound the delay: nothing has started at 2400 ms, and MainActivity has
		// started by 2500 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
		assertEquals(null, shadowOf(splash).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(MainActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void channelComesFromManifestMetaData() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The mutable package info lets the test add meta-data that getApplicationInfo then
		// returns.
		PackageInfo info = shadowOf(context.getPackageManager())
				.getInternalMutablePackageInfo(context.getPackageName());
		info.applicationInfo.metaData = new Bundle();
		info.applicationInfo.metaData.putString("CHANNEL", "XIAOMI");
		// A CHANNEL value that is set wins over the default WEB.
		assertEquals("XIAOMI", ChannelUtil.getChannel(context, "WEB"));
	}
}
