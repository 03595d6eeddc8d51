/*
 * Stand-in for the host's load-test engine: the table of test cases of a run: name, execution time, requests, assertions and
 * failed assertions.
 */
package com.eviware.loadui.impl.summary.sections.tablemodels;

import javax.swing.table.DefaultTableModel;

public class TestCaseDataTableModel extends DefaultTableModel {
	public TestCaseDataTableModel(Object[][] rows) {
		super(rows, new Object[] { "Test Case", "Execution Time", "Requests", "Assertions", "Failed Assertions" });
	}
}
