/*
 * Stand-in for the host suite's WsdlTestCase: holds test steps, load tests and security tests; adding or removing one
 * tells the listeners of its test suite.
 */
package com.eviware.soapui.impl.wsdl.testcase;

import com.eviware.soapui.impl.wsdl.AbstractWsdlModelItem;
import com.eviware.soapui.impl.wsdl.WsdlTestSuite;
import com.eviware.soapui.model.testsuite.LoadTest;
import com.eviware.soapui.model.testsuite.TestCase;
import com.eviware.soapui.model.testsuite.TestStep;
import com.eviware.soapui.security.SecurityTest;

import java.util.ArrayList;
import java.util.List;

public class WsdlTestCase extends AbstractWsdlModelItem implements TestCase {
	private final WsdlTestSuite testSuite;
	private final List<TestStep> testSteps = new ArrayList<>();
	private final List<LoadTest> loadTests = new ArrayList<>();
	private final List<SecurityTest> securityTests = new ArrayList<>();

	public WsdlTestCase(String name, WsdlTestSuite testSuite) {
		super(name, testSuite);
		this.testSuite = testSuite;
	}

	public List<TestStep> getTestStepList() {
		return new ArrayList<>(testSteps);
	}

	public int getLoadTestCount() {
		return loadTests.size();
	}

	public List<SecurityTest> getSecurityTestList() {
		return new ArrayList<>(securityTests);
	}

	public <T extends TestStep> T addTestStep(T testStep) {
		testSteps.add(testStep);
		testSuite.fireEvent(l -> l.testStepAdded(testStep, testSteps.size() - 1));
		return testStep;
	}

	public void removeTestStep(TestStep testStep) {
		int index = testSteps.indexOf(testStep);
		if (index >= 0) {
			testSteps.remove(index);
			testSuite.fireEvent(l -> l.testStepRemoved(testStep, index));
		}
	}

	public LoadTest addNewLoadTest(String name) {
		LoadTest loadTest = new LoadTest(name, this);
		loadTests.add(loadTest);
		testSuite.fireEvent(l -> l.loadTestAdded(loadTest));
		return loadTest;
	}

	public void removeLoadTest(LoadTest loadTest) {
		if (loadTests.remove(loadTest)) {
			testSuite.fireEvent(l -> l.loadTestRemoved(loadTest));
		}
	}

	public SecurityTest addNewSecurityTest(String name) {
		SecurityTest securityTest = new SecurityTest(name, this);
		securityTests.add(securityTest);
		testSuite.fireEvent(l -> l.securityTestAdded(securityTest));
		return securityTest;
	}

	public void removeSecurityTest(SecurityTest securityTest) {
		if (securityTests.remove(securityTest)) {
			testSuite.fireEvent(l -> l.securityTestRemoved(securityTest));
		}
	}
}
