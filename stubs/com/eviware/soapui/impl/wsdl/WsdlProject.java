/*
 * Stand-in for the host suite's WsdlProject: holds APIs, test suites and mock services; adding or removing an API or
 * a suite tells the project listeners.
 */
package com.eviware.soapui.impl.wsdl;

import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.mock.MockService;
import com.eviware.soapui.model.project.Project;
import com.eviware.soapui.model.project.ProjectListener;
import com.eviware.soapui.model.testsuite.TestSuite;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class WsdlProject extends AbstractWsdlModelItem implements Project {
	private final List<Interface> interfaces = new ArrayList<>();
	private final List<TestSuite> testSuites = new ArrayList<>();
	private final List<MockService> mockServices = new ArrayList<>();
	private final List<ProjectListener> listeners = new CopyOnWriteArrayList<>();

	public WsdlProject(String name) {
		super(name, null);
	}

	@Override
	public WsdlProject getProject() {
		return this;
	}

	public List<Interface> getInterfaceList() {
		return new ArrayList<>(interfaces);
	}

	public List<TestSuite> getTestSuiteList() {
		return new ArrayList<>(testSuites);
	}

	public List<MockService> getMockServiceList() {
		return new ArrayList<>(mockServices);
	}

	public TestSuite getTestSuiteByName(String name) {
		return testSuites.stream().filter(s -> s.getName().equals(name)).findFirst().orElse(null);
	}

	public Interface addInterface(String name) {
		Interface iface = new Interface(name, this);
		interfaces.add(iface);
		listeners.forEach(l -> l.interfaceAdded(iface));
		return iface;
	}

	public void removeInterface(Interface iface) {
		if (interfaces.remove(iface)) {
			listeners.forEach(l -> l.interfaceRemoved(iface));
		}
	}

	public WsdlTestSuite addNewTestSuite(String name) {
		WsdlTestSuite testSuite = new WsdlTestSuite(name, this);
		testSuites.add(testSuite);
		listeners.forEach(l -> l.testSuiteAdded(testSuite));
		return testSuite;
	}

	public void removeTestSuite(TestSuite testSuite) {
		if (testSuites.remove(testSuite)) {
			listeners.forEach(l -> l.testSuiteRemoved(testSuite));
		}
	}

	/**
	 * This stub takes the mocked APIs as arguments and tells no project listener about the new
	 * mock service, unlike SoapUI, whose addNewMockService takes only a name and notifies the
	 * project's listeners that a mock service was added.
	 */
	public MockService addNewMockService(String name, Interface... mocked) {
		MockService mockService = new MockService(name, this);
		mockService.getUsedInterfaces().addAll(List.of(mocked));
		mockServices.add(mockService);
		return mockService;
	}

	public void addProjectListener(ProjectListener listener) {
		listeners.add(listener);
	}

	public void removeProjectListener(ProjectListener listener) {
		listeners.remove(listener);
	}
}
