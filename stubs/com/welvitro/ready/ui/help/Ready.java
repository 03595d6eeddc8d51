/*
 * Stand-in for the host suite's help links: the pages of its online help.
 */
package com.welvitro.ready.ui.help;

public class Ready {
	public static final String MORE_LOG_TRANSACTION = "help/transaction-log.html";
	public static final String MORE_COMPARE = "help/compare-test-runs.html";
	public static final String MORE_HISTORY = "help/test-run-history.html";
}
