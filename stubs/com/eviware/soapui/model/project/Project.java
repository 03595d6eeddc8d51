/*
 * Stand-in for the host suite's Project: the APIs, test suites and mock services of a project.
 */
package com.eviware.soapui.model.project;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.mock.MockService;
import com.eviware.soapui.model.testsuite.TestSuite;

import java.util.List;

public interface Project extends ModelItem {
	List<Interface> getInterfaceList();

	List<TestSuite> getTestSuiteList();

	List<MockService> getMockServiceList();

	void addProjectListener(ProjectListener listener);

	void removeProjectListener(ProjectListener listener);
}
