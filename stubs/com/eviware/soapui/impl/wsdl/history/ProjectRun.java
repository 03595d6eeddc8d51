/*
 * Stand-in for the host suite's stored run of a Project, with the stored runs of its children.
 */
package com.eviware.soapui.impl.wsdl.history;

import com.eviware.soapui.model.testsuite.TestRunner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ProjectRun extends TestRun {
	private final List<TestSuiteRun> testSuiteRuns = new ArrayList<>();

	public ProjectRun(String modelItemName, Date started, long duration, TestRunner.Status status) {
		super(modelItemName, started, duration, status);
	}

	public List<TestSuiteRun> getTestSuiteRuns() {
		return testSuiteRuns;
	}
}
