/*
 * Stand-in for the host suite's stored run of a TestCase, with the stored runs of its children.
 */
package com.eviware.soapui.impl.wsdl.history;

import com.eviware.soapui.model.testsuite.TestRunner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TestCaseRun extends TestRun {
	private final List<TestStepHistoryMessageExchange> testStepRuns = new ArrayList<>();

	public TestCaseRun(String modelItemName, Date started, long duration, TestRunner.Status status) {
		super(modelItemName, started, duration, status);
	}

	public List<TestStepHistoryMessageExchange> getTestStepRuns() {
		return testStepRuns;
	}
}
