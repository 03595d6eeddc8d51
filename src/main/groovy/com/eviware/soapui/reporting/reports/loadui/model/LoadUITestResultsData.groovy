/*
 * Report data of a load test run, filled by the report filler and read by the report renderer.
 */
package com.eviware.soapui.reporting.reports.loadui.model

class LoadUITestResultsData {
	String duration
	String startTime
	String endTime
	String requestsNumber
	String failedRequestsNumber
	String assertionsNumber
	String failedAssertionsNumber
	String executionStatus
	String numberOfTargets
	String maxRunningVUs
	String minTotalRequestsPerSec
	String maxTotalRequestsPerSec
	String averageTotalRequestsPerSec
}
