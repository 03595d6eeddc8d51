/*
 * Stand-in for the host suite's stored exchange of a test step run: the step, its status and time taken.
 */
package com.eviware.soapui.impl.wsdl.history;

import com.eviware.soapui.model.testsuite.TestRunner;

public class TestStepHistoryMessageExchange {
	private final String testStepName;
	private final TestRunner.Status status;
	private final long timeTaken;

	public TestStepHistoryMessageExchange(String testStepName, TestRunner.Status status, long timeTaken) {
		this.testStepName = testStepName;
		this.status = status;
		this.timeTaken = timeTaken;
	}

	public String getTestStepName() {
		return testStepName;
	}

	public TestRunner.Status getStatus() {
		return status;
	}

	public long getTimeTaken() {
		return timeTaken;
	}
}
