/*
 * Stand-in for the host suite's TestCase: its steps, load tests and security tests.
 */
package com.eviware.soapui.model.testsuite;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.security.SecurityTest;

import java.util.List;

public interface TestCase extends ModelItem {
	List<TestStep> getTestStepList();

	int getLoadTestCount();

	List<SecurityTest> getSecurityTestList();
}
