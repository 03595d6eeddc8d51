/*
 * Stand-in for the host's activation of its chart library's licence: it only records whether the
 * licence is active.
 */
package com.welvitro.ready.ui;

public class JideLicenseUtil {
	private static boolean active;

	public static void activateLicense() {
		active = true;
	}

	public static void deactivateLicense() {
		active = false;
	}

	public static boolean isActive() {
		return active;
	}
}
