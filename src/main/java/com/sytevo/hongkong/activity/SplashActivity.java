/*
 * Launch screen: onCreate reads the distribution channel, passing "WEB" as the second argument,
 * and hands it to the analytics agent. It then shows the region's splash image and posts an
 * OpenMainTask with this activity after 2500 ms.
 */
package com.sytevo.hongkong.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import com.analytics.core.AnalyticsAgent;
import com.sytevo.hongkong.util.ChannelUtil;
import com.sytevo.thailand.R;

public class SplashActivity extends BaseActivity {

	private ImageView splashImage;

	/**
	 * 设定启动页图片
	 */
	private void setSplashImage() {
		// The switch is on a fixed string, so only the Thailand splash image is ever set.
		switch ("Thailand") {
		case "HongKong":
			splashImage.setImageResource(R.mipmap.splash_hongkong);
			break;
		case "Taiwan":
			splashImage.setImageResource(R.mipmap.splash_taiwan);
			break;
		case "Japan":
			splashImage.setImageResource(R.mipmap.splash_japan);
			break;
		case "Thailand":
			splashImage.setImageResource(R.mipmap.splash_thailand);
			break;
		case "Korea":
			splashImage.setImageResource(R.mipmap.splash_korea);
			break;
		case "Singapore":
			splashImage.setImageResource(R.mipmap.splash_singapore);
			break;
		case "NewZealand":
			splashImage.setImageResource(R.mipmap.splash_newzealand);
			break;
		case "Australia":
			splashImage.setImageResource(R.mipmap.splash_australia);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		String channel = ChannelUtil.getChannel(getApplicationContext(), "WEB");
		// The channel is passed to the analytics agent before the splash work, and the same value
		// is written to the info log.
		AnalyticsAgent.setChannel(channel);
		Log.i("Umeng Channel = ", channel);
		splashImage = (ImageView) findViewById(R.id.splash);
		setSplashImage();
		// The delay keeps the splash image on screen for 2.5 seconds before OpenMainTask runs.
		new Handler().postDelayed(new OpenMainTask(this), 2500);
	}

}
