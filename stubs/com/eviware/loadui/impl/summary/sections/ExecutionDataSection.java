/*
 * Stand-in for the host's load-test engine: the "Execution Data" section of a chapter: the totals of a run or a test case, kept
 * under the names of their getters.
 */
package com.eviware.loadui.impl.summary.sections;

import com.eviware.loadui.api.summary.MutableSection;

import java.util.Map;

public class ExecutionDataSection extends MutableSection {
	private final Map<String, String> totals;

	public ExecutionDataSection(Map<String, String> totals) {
		super("Execution Data");
		this.totals = totals;
	}

	public String getExecutionTime() {
		return totals.get("executionTime");
	}

	public String getStartTime() {
		return totals.get("startTime");
	}

	public String getEndTime() {
		return totals.get("endTime");
	}

	public String getTotalNumberOfRequests() {
		return totals.get("requests");
	}

	public String getTotalNumberOfFailedRequests() {
		return totals.get("failedRequests");
	}

	public String getTotalNumberOfAssertions() {
		return totals.get("assertions");
	}

	public String getTotalNumberOfFailedAssertions() {
		return totals.get("failedAssertions");
	}

	public String getExecutionStatus() {
		return totals.get("status");
	}

	public String getMaxRunningVUs() {
		return totals.get("maxVUs");
	}
}
