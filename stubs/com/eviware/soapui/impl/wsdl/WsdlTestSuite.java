/*
 * Stand-in for the host suite's WsdlTestSuite: holds test cases; changes in it and in its test cases are told to the
 * suite's listeners.
 */
package com.eviware.soapui.impl.wsdl;

import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.model.testsuite.TestCase;
import com.eviware.soapui.model.testsuite.TestSuite;
import com.eviware.soapui.model.testsuite.TestSuiteListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class WsdlTestSuite extends AbstractWsdlModelItem implements TestSuite {
	private final List<TestCase> testCases = new ArrayList<>();
	private final List<TestSuiteListener> listeners = new CopyOnWriteArrayList<>();

	public WsdlTestSuite(String name, WsdlProject project) {
		super(name, project);
	}

	public List<TestCase> getTestCaseList() {
		return new ArrayList<>(testCases);
	}

	public TestCase getTestCaseByName(String name) {
		return testCases.stream().filter(c -> c.getName().equals(name)).findFirst().orElse(null);
	}

	public WsdlTestCase addNewTestCase(String name) {
		WsdlTestCase testCase = new WsdlTestCase(name, this);
		testCases.add(testCase);
		fireEvent(l -> l.testCaseAdded(testCase));
		return testCase;
	}

	public void removeTestCase(TestCase testCase) {
		if (testCases.remove(testCase)) {
			fireEvent(l -> l.testCaseRemoved(testCase));
		}
	}

	public void fireEvent(Consumer<TestSuiteListener> event) {
		listeners.forEach(event);
	}

	public void addTestSuiteListener(TestSuiteListener listener) {
		listeners.add(listener);
	}

	public void removeTestSuiteListener(TestSuiteListener listener) {
		listeners.remove(listener);
	}
}
