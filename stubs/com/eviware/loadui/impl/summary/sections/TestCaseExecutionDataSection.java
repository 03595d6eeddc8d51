/*
 * Stand-in for the host's load-test engine: a scenario chapter's execution data, for the test case scene it ran.
 */
package com.eviware.loadui.impl.summary.sections;

import com.eviware.loadui.api.model.SceneItem;

import java.util.Map;

public class TestCaseExecutionDataSection extends ExecutionDataSection {
	private final SceneItem testCase;

	public TestCaseExecutionDataSection(Map<String, String> totals, SceneItem testCase) {
		super(totals);
		this.testCase = testCase;
	}

	public SceneItem getTestCase() {
		return testCase;
	}

	public String getTestCaseName() {
		return testCase.getLabel();
	}
}
