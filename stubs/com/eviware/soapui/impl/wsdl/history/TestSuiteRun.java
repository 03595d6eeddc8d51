/*
 * Stand-in for the host suite's stored run of a TestSuite, with the stored runs of its children.
 */
package com.eviware.soapui.impl.wsdl.history;

import com.eviware.soapui.model.testsuite.TestRunner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TestSuiteRun extends TestRun {
	private final List<TestCaseRun> testCaseRuns = new ArrayList<>();

	public TestSuiteRun(String modelItemName, Date started, long duration, TestRunner.Status status) {
		super(modelItemName, started, duration, status);
	}

	public List<TestCaseRun> getTestCaseRuns() {
		return testCaseRuns;
	}
}
