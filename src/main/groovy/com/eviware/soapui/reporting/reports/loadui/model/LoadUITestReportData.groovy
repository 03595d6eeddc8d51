/*
 * Report data of a load test run, filled by the report filler and read by the report renderer.
 */
package com.eviware.soapui.reporting.reports.loadui.model

import com.eviware.soapui.reporting.reports.common.ChartData

class LoadUITestReportData {
	LoadUITestResultsData testResults
	int scenariosNumber
	int localAgentNumber
	int cloudAgentNumber
	List<LoadUIScenarioSummaryData> scenariosSummary
	List<LoadUINotableTestCaseData> topTestCases
	List<LoadUINotableTestCaseData> bottomTestCases
	List<LoadUITestStepsData> testCasesTestSteps
	ChartData overviewChart
	List<LoadUIScenarioResultsData> scenariosResults
	List<LoadUITestStepHistoryData> testStepsHistory
	List<LoadUIStatisticHistoryData> statisticHistory
}
