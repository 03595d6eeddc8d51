/*
 * Stand-in for the host's test-history database: two stored runs of the sample project, an older
 * baseline where everything passed and a recent one where a test case failed. The failed case's
 * steps are stored apart, to be loaded when asked for.
 */
package com.welvitro.ready.example;

import com.eviware.soapui.impl.wsdl.history.LatestRunsProvider;
import com.eviware.soapui.impl.wsdl.history.ProjectRun;
import com.eviware.soapui.impl.wsdl.history.TestCaseRun;
import com.eviware.soapui.impl.wsdl.history.TestStepHistoryMessageExchange;
import com.eviware.soapui.impl.wsdl.history.TestSuiteRun;
import com.eviware.soapui.model.testsuite.TestRunner.Status;

import java.util.Date;
import java.util.List;

public class SampleRuns {

	public static LatestRunsProvider create() {
		LatestRunsProvider runs = new LatestRunsProvider();
		ProjectRun baseline = projectRun(new Date(1766570400000L), Status.FINISHED, runs, false);
		baseline.setBaseline(true);
		runs.addRun(baseline, true);
		runs.addRun(projectRun(new Date(1766656800000L), Status.FAILED, runs, true), false);
		return runs;
	}

	private static ProjectRun projectRun(Date started, Status status, LatestRunsProvider runs, boolean storeStepsApart) {
		ProjectRun project = new ProjectRun("Shop", started, 1200, status);
		TestSuiteRun suite = new TestSuiteRun("Shop Suite", started, 1200, status);
		project.getTestSuiteRuns().add(suite);
		TestCaseRun order = new TestCaseRun("Place order", started, 500, Status.FINISHED);
		order.getTestStepRuns().add(new TestStepHistoryMessageExchange("Create order", Status.FINISHED, 200));
		order.getTestStepRuns().add(new TestStepHistoryMessageExchange("Get order", Status.FINISHED, 300));
		TestCaseRun customer = new TestCaseRun("Register customer", started, 700, status);
		List<TestStepHistoryMessageExchange> steps = List.of(new TestStepHistoryMessageExchange("Create customer", status, 700));
		if (storeStepsApart) {
			runs.storeTestSteps(customer, steps);
		} else {
			customer.getTestStepRuns().addAll(steps);
		}
		suite.getTestCaseRuns().add(order);
		suite.getTestCaseRuns().add(customer);
		return project;
	}
}
