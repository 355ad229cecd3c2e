package com.analytics.core;

/**
 * Stand-in for the analytics service's agent, which is not served here: it only keeps the
 * channel that the app hands it.
 */
public class AnalyticsAgent {
	private static String channel;

	public static void setChannel(String channel) {
		AnalyticsAgent.channel = channel;
	}

	public static String getChannel() {
		return channel;
	}
}
