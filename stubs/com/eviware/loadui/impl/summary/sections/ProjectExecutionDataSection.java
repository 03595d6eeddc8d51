/*
 * Stand-in for the host's load-test engine: the project chapter's execution data with its table of test cases.
 */
package com.eviware.loadui.impl.summary.sections;

import com.eviware.loadui.impl.summary.sections.tablemodels.TestCaseDataTableModel;

import java.util.Map;

public class ProjectExecutionDataSection extends ExecutionDataSection {
	private final TestCaseDataTableModel testCaseDataTable;

	public ProjectExecutionDataSection(Map<String, String> totals, TestCaseDataTableModel testCaseDataTable) {
		super(totals);
		this.testCaseDataTable = testCaseDataTable;
	}

	public TestCaseDataTableModel getTestCaseDataTable() {
		return testCaseDataTable;
	}
}
