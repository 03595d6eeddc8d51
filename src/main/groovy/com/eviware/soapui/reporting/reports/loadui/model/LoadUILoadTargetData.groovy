/*
 * Report data of a load test run, filled by the report filler and read by the report renderer.
 */
package com.eviware.soapui.reporting.reports.loadui.model

class LoadUILoadTargetData {
	String targetName
	String requestsCount
	String minTime
	String maxTime
	String averageTime
	String standardDeviation
	String failuresCount
	String failuresRatio
}
