/*
 * Stand-in for the host suite's ProjectListener: told when APIs or test suites are added, removed or changed.
 */
package com.eviware.soapui.model.project;

import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.testsuite.TestSuite;

public interface ProjectListener {
	void interfaceAdded(Interface iface);

	void interfaceRemoved(Interface iface);

	void interfaceUpdated(Interface iface);

	void testSuiteAdded(TestSuite testSuite);

	void testSuiteRemoved(TestSuite testSuite);
}
