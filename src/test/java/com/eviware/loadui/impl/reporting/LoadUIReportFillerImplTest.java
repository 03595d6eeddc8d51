/*
 * Runs LoadUIReportFillerImpl on a sample run of a two-scenario project and checks what each fill
 * leaves on the load test model item. The full report fill needs summary data. The sample created
 * with true has it, and the fill produces results, scenarios, top and bottom test cases, step
 * history and statistic history. The sample created with false makes fillTestReport throw. The
 * last test runs the statistics fill and then the compare-runs fill on one model item. It shows
 * that the compare fill resets the statistics data the earlier fill stored.
 */
package com.eviware.loadui.impl.reporting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eviware.loadui.api.statistics.ChartStatisticsProvider;
import com.eviware.loadui.api.statistics.StatisticsProvider;
import com.eviware.soapui.loadui.LoadUITestPro;
import com.eviware.soapui.reporting.reports.loadui.model.LoadUITestReportData;
import com.eviware.soapui.reporting.reports.loadui.model.LoadUITestResultsData;
import com.eviware.soapui.reporting.reports.loadui.model.LoadUITestStatisticsReportData;
import com.welvitro.load.facade.LoadTestFacade;
import com.welvitro.ready.example.SampleLoadTestRun;
import com.welvitro.ready.example.SampleProject;
import com.welvitro.ready.license.api.LicenseManagerService;
import com.welvitro.ready.ui.JideLicenseUtil;

import java.util.List;

import org.junit.jupiter.api.Test;

class LoadUIReportFillerImplTest {

	/**
	 * JUnit creates a new test instance for each test method by default, so every test gets a
	 * fresh filler and statistics list. The single chart provider is what the statistics report
	 * exposes later.
	 */
	private final LoadUIReportFillerImpl filler = new LoadUIReportFillerImpl(new LicenseManagerService());
	private final List<StatisticsProvider> statistics = List.of(new ChartStatisticsProvider("Response time", 1, 2));

	@Test
	void fillsTheReportOfATwoScenarioRun() throws Exception {
		LoadTestFacade facade = SampleLoadTestRun.create(SampleProject.create(), true);
		filler.fillTestReport(statistics, facade);

		LoadUITestPro loadTest = (LoadUITestPro) facade.getLoadTestModelItem();
		assertEquals("Shop load", facade.getProjectItem().getLabel());
		LoadUITestReportData report = loadTest.getTestReportData();
		// The six joined fields are, in order: requests, targets, max running VUs, then min, max
		// and average total requests per second. So the whole run has 180 requests over 2 targets
		// with at most 3 VUs.
		assertResults("180 2 3 2.0 40.0 15.0", report.getTestResults());
		assertEquals(2, report.getScenariosNumber());
		assertEquals(List.of("Scenario 1", "Scenario 2"), report.getScenariosResults().stream().map(r -> r.getScenarioName()).toList());
		// The second scenario accounts for 120 of the run's 180 requests. The scenario summary at
		// index 1 reports the same count as the text "120".
		assertResults("120 2 2 5.0 40.0 20.0", report.getScenariosResults().get(1).getTestResults());
		assertEquals("Target 2", report.getScenariosResults().get(1).getLoadTargets().get(0).getTargetName());
		assertEquals("Shop fastest", report.getTopTestCases().get(0).getTestCaseName());
		assertEquals("Register customer slowest", report.getScenariosResults().get(1).getBottomTestCases().get(0).getTestCaseName());
		assertEquals("120", report.getScenariosSummary().get(1).getRequestsCount());
		// Step history lists each test case's steps followed by a Total row, scenario by scenario.
		// Three rows for Place order plus two for Register customer give five.
		assertEquals(List.of("Scenario 1:Place order:Create order", "Scenario 1:Place order:Get order", "Scenario 1:Place order:Total",
				"Scenario 2:Register customer:Create customer", "Scenario 2:Register customer:Total"),
				report.getTestStepsHistory().stream().map(h -> h.getTestStepName()).toList());
		assertEquals(6, report.getStatisticHistory().size());
		// the third statistic of a runner is its failures summed up: 0 + 1 + 2
		assertEquals(3.0, report.getStatisticHistory().get(2).getStatisticMetrics().getValueAt(2, 1));
		// This fill produces no overview chart. It does fill the statistics report, whose first
		// statistic is flagged as a chart, matching the ChartStatisticsProvider in the list.
		assertNull(report.getOverviewChart());
		assertTrue(loadTest.getTestStatisticsReportData().getStatistics().get(0).getIsChart());
		// After filling, the global Jide license flag is still inactive.
		assertFalse(JideLicenseUtil.isActive());
	}

	@Test
	void aRunWithoutSummaryFailsWithTheMissingDataMessage() {
		// The sample created with false has no run summary, so fillTestReport fails with exactly
		// this message.
		Exception error = assertThrows(Exception.class,
				() -> filler.fillTestReport(statistics, SampleLoadTestRun.create(SampleProject.create(), false)));
		assertEquals("The load test has no execution data to report; run it first.", error.getMessage());
	}

	@Test
	void statisticsAndCompareRunsFillsStoreTheirData() throws Exception {
		LoadTestFacade facade = SampleLoadTestRun.create(SampleProject.create(), false);
		LoadUITestPro loadTest = (LoadUITestPro) facade.getLoadTestModelItem();
		// Filling only the statistics report stores the run name and providers. The main report's
		// results stay null, while its cloud agent number reads 1.
		filler.fillTestStatisticsReport("Run 1", statistics, loadTest, facade);
		LoadUITestStatisticsReportData statisticsReport = loadTest.getTestStatisticsReportData();
		assertEquals("Run 1", statisticsReport.getStatisticsData().getRunName());
		assertEquals("Response time", statisticsReport.getStatistics().get(0).getTitle());
		assertNull(loadTest.getTestReportData().getTestResults());
		assertEquals(1, loadTest.getTestReportData().getCloudAgentNumber());

		// The compare fill with an empty list records both run names. It also clears the run name
		// and statistics stored by the statistics fill just before.
		filler.fillCompareRunsReport("Run 1", "Run 2", List.of(), loadTest, facade);
		assertEquals("Run 2", loadTest.getCompareRunsReportData().getCompareRuns().getSecondRunName());
		assertEquals("", loadTest.getTestStatisticsReportData().getStatisticsData().getRunName());
		assertTrue(loadTest.getTestStatisticsReportData().getStatistics().isEmpty());
	}

	private static void assertResults(String expected, LoadUITestResultsData results) {
		// The getters return text, as String.join requires, so one string joined with single
		// spaces compares all six fields at once, with numbers as the report formats them.
		assertEquals(expected, String.join(" ", results.getRequestsNumber(), results.getNumberOfTargets(), results.getMaxRunningVUs(),
				results.getMinTotalRequestsPerSec(), results.getMaxTotalRequestsPerSec(), results.getAverageTotalRequestsPerSec()));
	}
}
