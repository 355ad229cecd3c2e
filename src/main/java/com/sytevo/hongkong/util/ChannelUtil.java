package com.sytevo.hongkong.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 读取渠道号
 */
public class ChannelUtil {

	/**
	 * 返回manifest中application的meta-data CHANNEL，没有时返回defaultChannel
	 */
	public static String getChannel(Context context, String defaultChannel) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			if (info.metaData != null && info.metaData.getString("CHANNEL") != null) {
				return info.metaData.getString("CHANNEL");
			}
		} catch (PackageManager.NameNotFoundException e) {
			// 取不到时用默认渠道
		}
		return defaultChannel;
	}
}
