/*
 * Stand-in for the host's load-test engine: string helpers.
 */
package com.eviware.loadui.util;

public class StringUtils {
	public static boolean isNullOrEmpty(String text) {
		return text == null || text.isEmpty();
	}
}
