/*
 * Looks up this app's own ApplicationInfo with its meta-data and takes the CHANNEL entry; any gap
 * returns the caller's default.
 */
package com.sytevo.hongkong.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * 读取渠道号
 */
public class ChannelUtil {

	/**
	 * 返回manifest中application的meta-data CHANNEL，没有时返回defaultChannel
	 */
	public static String getChannel(Context context, String defaultChannel) {
		try {
			Bundle metaData = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA).metaData;
			// metaData is null when the manifest declares none, and getString also returns the
			// default when CHANNEL is absent.
			return metaData == null ? defaultChannel : metaData.getString("CHANNEL", defaultChannel);
		} catch (PackageManager.NameNotFoundException e) {
			return defaultChannel;
		}
	}
}
