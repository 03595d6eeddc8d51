/*
 * Stand-in for the host suite's TestSuite: its test cases and the listeners told of changes inside it.
 */
package com.eviware.soapui.model.testsuite;

import com.eviware.soapui.model.ModelItem;

import java.util.List;

public interface TestSuite extends ModelItem {
	List<TestCase> getTestCaseList();

	TestCase getTestCaseByName(String name);

	void addTestSuiteListener(TestSuiteListener listener);

	void removeTestSuiteListener(TestSuiteListener listener);
}
