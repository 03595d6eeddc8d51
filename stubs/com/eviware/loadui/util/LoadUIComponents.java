/*
 * Stand-in for the host's load-test engine: the types of components a scenario can hold.
 */
package com.eviware.loadui.util;

public enum LoadUIComponents {
	READYAPI_TESTCASE_RUNNER("TestCase Runner");

	private final String name;

	LoadUIComponents(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
