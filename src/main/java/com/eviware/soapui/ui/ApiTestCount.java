/*
 * The counts of one API: its functional, load and security tests and the mock services that
 * use it.
 */
package com.eviware.soapui.ui;

/**
 * Every field is final and set once by the constructor, so an instance never changes after it is
 * built. ApiTestCounter.calculateApiTestCounts returns a list of these, one per interface, in the
 * order the interfaces were added to the project.
 */
public class ApiTestCount {

	private final String apiName;
	private final int functionalTestCount;
	private final int loadTestCount;
	private final int securityTestCount;
	/**
	 * In the counter's test, one mock service built on Customers gives Customers a mock count of 1
	 * and Orders 0.
	 */
	private final int mockUsageCount;

	public ApiTestCount(String apiName, int functionalTestCount,
			int loadTestCount, int securityTestCount, int mockUsageCount) {
		this.apiName = apiName;
		this.functionalTestCount = functionalTestCount;
		this.loadTestCount = loadTestCount;
		this.securityTestCount = securityTestCount;
		this.mockUsageCount = mockUsageCount;
	}

	public String getApiName() {
		return apiName;
	}

	public int getFunctionalTestCount() {
		return functionalTestCount;
	}

	public int getLoadTestCount() {
		return loadTestCount;
	}

	public int getSecurityTestCount() {
		return securityTestCount;
	}

	public int getMockUsageCount() {
		return mockUsageCount;
	}

}
