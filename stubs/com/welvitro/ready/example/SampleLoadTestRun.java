/*
 * Stand-in for a finished run of the host's load-test engine: a load test of the sample project
 * with two scenarios, its summary, statistics and stored samples, as the engine hands them over.
 */
package com.welvitro.ready.example;

import com.eviware.loadui.api.model.ComponentItem;
import com.eviware.loadui.api.model.ProjectItem;
import com.eviware.loadui.api.model.SceneItem;
import com.eviware.loadui.api.statistics.ScenarioStepStatProvider;
import com.eviware.loadui.api.summary.MutableChapter;
import com.eviware.loadui.api.summary.MutableSection;
import com.eviware.loadui.api.summary.MutableSummary;
import com.eviware.loadui.impl.summary.sections.ProjectExecutionDataSection;
import com.eviware.loadui.impl.summary.sections.TestCaseExecutionDataSection;
import com.eviware.loadui.impl.summary.sections.TestCaseExecutionMetricsSection;
import com.eviware.loadui.impl.summary.sections.tablemodels.TestCaseDataTableModel;
import com.eviware.loadui.impl.summary.sections.tablemodels.TestCaseTopSamplesTable;
import com.eviware.loadui.util.LoadUIComponents;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.loadui.LoadUITestPro;
import com.eviware.soapui.model.testsuite.TestCase;
import com.eviware.soapui.model.testsuite.TestStep;
import com.welvitro.load.facade.LoadScenario;
import com.welvitro.load.facade.LoadTestFacade;

import java.util.List;
import java.util.Map;

import javax.swing.table.DefaultTableModel;

/**
 * Fills a load-test facade with one scenario for each test case of the project's first suite. Each
 * scenario gets a runner component, a TPS statistics table and three seconds of recorded samples.
 * When withSummary is true, it also builds a Project chapter and one chapter per scenario.
 */
public class SampleLoadTestRun {

	/**
	 * A run of the project's test cases, one scenario each; with a summary only when withSummary.
	 */
	public static LoadTestFacade create(WsdlProject project, boolean withSummary) {
		LoadUITestPro loadTest = new LoadUITestPro("Shop load", project);
		MutableSummary summary = withSummary ? new MutableSummary() : null;
		LoadTestFacade facade = new LoadTestFacade(new ProjectItem(summary), loadTest);
		facade.setAgentsCountInLastRun(2, 1);
		ScenarioStepStatProvider stepStatistics = new ScenarioStepStatProvider();
		facade.getProperties().put("TestStepStatistics", stepStatistics);

		MutableChapter projectChapter = withSummary ? summary.addChapter("Project") : null;
		// There is one TPS row per scenario, and the project table reads test cases 0 and 1, so
		// the first suite needs exactly two test cases.
		String[][] tps = { { "2", "30", "10" }, { "5", "40", "20" } };
		List<TestCase> testCases = project.getTestSuiteList().get(0).getTestCaseList();
		for (int i = 0; i < testCases.size(); i++) {
			WsdlTestCase testCase = (WsdlTestCase) testCases.get(i);
			String name = "Scenario " + (i + 1);
			SceneItem scene = new SceneItem(name);
			ComponentItem runner = new ComponentItem(testCase.getName() + " runner",
					LoadUIComponents.READYAPI_TESTCASE_RUNNER.getName());
			runner.setProperty("ReadyApiTestCase", testCase);
			scene.getComponents().add(runner);
			facade.getScenarios().add(new LoadScenario(name, List.of("Target " + (i + 1)), scene));
			stepStatistics.addScenarioStatistics(name + ":" + testCase.getName(), new DefaultTableModel(
					new Object[][] { { "Test Case Level", tps[i][0], tps[i][1], tps[i][2] } },
					new Object[] { "Level", "Min TPS", "Max TPS", "Avg TPS" }));
			for (long second = 1; second <= 3; second++) {
				// With second running from 1 to 3, samples land at 1000, 2000 and 3000 ms, with
				// Avg 100, 200 and 300 and failures 0, 1 and 2.
				facade.getLastExecution().record(runner.getLabel(), second * 1000,
						Map.of("Avg:Avg", 100 * second, "Transactions:Completed", 10 * second, "Failed:Failures", second - 1));
				for (TestStep step : testCase.getTestStepList()) {
					facade.getLastExecution().record(runner.getLabel() + ":" + step.getLabel(), second * 1000,
							Map.of("Avg", 50 * second, "Min", 10, "Max", 90 * second));
				}
			}
			if (withSummary) {
				MutableChapter chapter = summary.addChapter(name);
				chapter.addSection(new TestCaseExecutionDataSection(totals(60, "" + (60 * (i + 1)), "2"), scene));
				chapter.addSection(new TestCaseExecutionMetricsSection(new DefaultTableModel(
						new Object[][] { { "Target " + (i + 1), "" + 60 * (i + 1), "10", "90", "40", "12", "", "", "1", "0.8%" } },
						new Object[] { "Target", "Requests", "Min", "Max", "Avg", "Std Dev", "", "", "Failures", "Failure Ratio" })));
				chapter.addSection(notables(testCase.getName()));
			}
		}
		if (withSummary) {
			projectChapter.addSection(new ProjectExecutionDataSection(totals(60, "180", "3"), new TestCaseDataTableModel(
					new Object[][] { { testCases.get(0).getName(), "60", "60", "60", "1" },
							{ testCases.get(1).getName(), "60", "120", "120", "0" } })));
			projectChapter.addSection(notables("Shop"));
		}
		return facade;
	}

	private static Map<String, String> totals(int seconds, String requests, String maxVUs) {
		return Map.of("executionTime", seconds + " s", "startTime", "10:00:00", "endTime", "10:01:00", "requests", requests,
				"failedRequests", "1", "assertions", requests, "failedAssertions", "1", "status", "Finished", "maxVUs", maxVUs);
	}

	private static MutableSection notables(String prefix) {
		MutableSection section = new MutableSection("Execution Notables");
		section.getTables().put("Top 5 Requests", new TestCaseTopSamplesTable(new String[][] { { prefix + " fastest", "12 ms", "10:00:05", "512" } }));
		section.getTables().put("Bottom 5 Requests", new TestCaseTopSamplesTable(new String[][] { { prefix + " slowest", "90 ms", "10:00:30", "2048" } }));
		return section;
	}
}
