/*
 * Stand-in for the host suite's test-history store, held in memory: the recent and archived runs of each item, and the
 * step exchanges of test case runs, which are loaded only when asked for.
 */
package com.eviware.soapui.impl.wsdl.history;

import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.model.ModelItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class LatestRunsProvider {
	private final List<TestRun> recentRuns = new ArrayList<>();
	private final List<TestRun> archivedRuns = new ArrayList<>();
	private final Map<TestCaseRun, List<TestStepHistoryMessageExchange>> storedSteps = new HashMap<>();

	public void addRun(TestRun run, boolean archived) {
		(archived ? archivedRuns : recentRuns).add(run);
	}

	public void storeTestSteps(TestCaseRun run, List<TestStepHistoryMessageExchange> exchanges) {
		storedSteps.put(run, exchanges);
	}

	public List<TestRun> getRecentRuns(ModelItem modelItem) {
		return runsOf(recentRuns, modelItem);
	}

	public List<TestRun> getArchivedRuns(ModelItem modelItem) {
		return runsOf(archivedRuns, modelItem);
	}

	public TestCaseRun fillTestCaseRunWithTestSteps(TestCaseRun run, WsdlProject project) {
		run.getTestStepRuns().addAll(storedSteps.getOrDefault(run, List.of()));
		return run;
	}

	private static List<TestRun> runsOf(List<TestRun> runs, ModelItem modelItem) {
		return runs.stream().filter(r -> r.getModelItemName().equals(modelItem.getName())).collect(Collectors.toList());
	}
}
