/*
 * Stand-in for the host suite's TestSuiteListener: told of changes to the test cases of a suite and what they hold.
 */
package com.eviware.soapui.model.testsuite;

import com.eviware.soapui.security.SecurityTest;

public interface TestSuiteListener {
	void testCaseAdded(TestCase testCase);

	void testCaseRemoved(TestCase testCase);

	void testCaseMoved(TestCase testCase, int index, int offset);

	void testStepAdded(TestStep testStep, int index);

	void testStepRemoved(TestStep testStep, int index);

	void testStepMoved(TestStep testStep, int index, int offset);

	void loadTestAdded(LoadTest loadTest);

	void loadTestRemoved(LoadTest loadTest);

	void securityTestAdded(SecurityTest securityTest);

	void securityTestRemoved(SecurityTest securityTest);
}
