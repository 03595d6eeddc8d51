/*
 * Report data of a load test run, filled by the report filler and read by the report renderer.
 */
package com.eviware.soapui.reporting.reports.loadui.model

class LoadUITestStatisticsReportData {
	List<LoadUITestStatisticData> statistics
	LoadUITestStatisticsData statisticsData
}
