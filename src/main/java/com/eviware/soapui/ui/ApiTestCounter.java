/*
 * Counts, per API of a project, the functional tests, load tests, security tests and mock services
 * that refer to it. Every count rescans all test suites, so results reflect the model at call
 * time. Cost grows with the number of APIs times the number of test cases.
 */
package com.eviware.soapui.ui;

import com.eviware.soapui.model.iface.Interface;
import com.eviware.soapui.model.mock.MockService;
import com.eviware.soapui.model.project.Project;
import com.eviware.soapui.model.security.SecurityScan;
import com.eviware.soapui.model.testsuite.Assertable;
import com.eviware.soapui.model.testsuite.TestCase;
import com.eviware.soapui.model.testsuite.TestStep;
import com.eviware.soapui.model.testsuite.TestSuite;
import com.eviware.soapui.security.SecurityTest;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

public class ApiTestCounter {

	private Project project;

	public ApiTestCounter(Project project) {
		this.project = project;
	}

	/**
	 * Returns one entry per interface in project order; an empty project gives an empty list,
	 * which the HTML builder shows as the empty view.
	 */
	public List<ApiTestCount> calculateApiTestCounts() {
		List<ApiTestCount> apiTestCounts = new ArrayList<>();
		for (Interface api : project.getInterfaceList()) {
			apiTestCounts.add(createApiTestCount(api));
		}
		return apiTestCounts;
	}

	private ApiTestCount createApiTestCount(Interface iface) {
		return new ApiTestCount(iface.getName(), countFunctionalTests(iface),
			countLoadTests(iface), countSecurityTests(iface),
			countMockUsages(iface));
	}

	/**
	 * Matches by reference. A mock service adds at most one per API, since its used interfaces
	 * come as a Set.
	 */
	private int countMockUsages(Interface api) {
		int count = 0;
		List<MockService> mockServices = Lists.newArrayList(project
				.getMockServiceList());
		for (MockService ms : mockServices) {
			for (Interface iface : ms.getUsedInterfaces()) {
				if (iface == api) {
					count++;
				}
			}
		}
		return count;
	}

	/**
	 * Attribution is per test case: a case with any assertable step on the API adds all of its
	 * load tests. A case with 2 load tests touching two APIs adds 2 to each.
	 */
	private int countLoadTests(Interface api) {
		int count = 0;
		for (TestCase testCase : getAllTestCases()) {
			if (!hasAssertion(api, testCase)) {
				continue;
			}

			count += testCase.getLoadTestCount();
		}
		return count;
	}

	// counts each security test at most once, if any of its scans targets the API
	private int countSecurityTests(Interface api) {
		int count = 0;
		for (TestCase testCase : getAllTestCases()) {
			for (SecurityTest securityTest : testCase.getSecurityTestList()) {

				List<SecurityScan> securityScans = securityTest.getChildren();
				for (SecurityScan securityScan : securityScans) {
					// Scans match the API by reference, not by name.
					if (securityScan.getInterface() == api) {
						count++;
						break;
					}
				}
			}
		}
		return count;
	}

	/**
	 * A test case counts once for the API when hasAssertion finds any matching step, however many
	 * such steps it has.
	 */
	private int countFunctionalTests(Interface api) {
		int count = 0;
		for (TestCase testCase : getAllTestCases()) {
			if (hasAssertion(api, testCase)) {
				count++;
			}
		}
		return count;
	}

	/**
	 * Only Assertable steps expose an interface here; others are skipped, and the first reference
	 * match ends the search.
	 */
	private boolean hasAssertion(Interface api, TestCase testCase) {
		for (TestStep testStep : testCase.getTestStepList()) {
			if (!(testStep instanceof Assertable)) {
				continue;
			}
			Assertable assertable = (Assertable) testStep;
			if (assertable.getInterface() == api) {
				return true;
			}
		}
		return false;
	}

	private List<TestCase> getAllTestCases() {
		List<TestCase> allTestCases = new ArrayList<TestCase>();
		for (TestSuite testSuite : project.getTestSuiteList()) {
			allTestCases.addAll(testSuite.getTestCaseList());
		}
		return allTestCases;
	}

}
