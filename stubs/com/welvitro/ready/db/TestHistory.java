/*
 * Stand-in for the host suite's test-history setting: whether runs are stored in the test-history database.
 */
package com.welvitro.ready.db;

public class TestHistory {
	private static volatile boolean enabled = true;

	public static boolean isEnabled() {
		return enabled;
	}

	public static void setEnabled(boolean enabled) {
		TestHistory.enabled = enabled;
	}
}
