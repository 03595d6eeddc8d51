/*
 * Stand-in for the host suite's ProjectListenerAdapter: a project listener that does nothing until overridden.
 */
package com.eviware.soapui.model.support;

import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.project.ProjectListener;
import com.eviware.soapui.model.testsuite.TestSuite;

public class ProjectListenerAdapter implements ProjectListener {
	public void interfaceAdded(Interface iface) {
	}

	public void interfaceRemoved(Interface iface) {
	}

	public void interfaceUpdated(Interface iface) {
	}

	public void testSuiteAdded(TestSuite testSuite) {
	}

	public void testSuiteRemoved(TestSuite testSuite) {
	}
}
