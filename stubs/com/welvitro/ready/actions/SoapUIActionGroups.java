/*
 * Stand-in for the host suite's action group names.
 */
package com.welvitro.ready.actions;

public class SoapUIActionGroups {
	public static final String RECENT_TEST_RUNS_ACTIONS = "RecentTestRunsActions";
	public static final String ARCHIVED_TEST_RUNS_ACTIONS = "ArchivedTestRunsActions";
}
