package com.analytics.core;

/**
 * Stand-in for the analytics service's agent, which is not served: it keeps the channel given.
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
