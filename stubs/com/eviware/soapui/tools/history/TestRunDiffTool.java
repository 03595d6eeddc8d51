/*
 * Stand-in for the host suite's TestRunDiffTool: the differences between two stored runs, in their statuses and, down
 * the tree, in the runs and steps of their children, matched by name.
 */
package com.eviware.soapui.tools.history;

import com.eviware.soapui.impl.wsdl.history.ProjectRun;
import com.eviware.soapui.impl.wsdl.history.TestCaseRun;
import com.eviware.soapui.impl.wsdl.history.TestRun;
import com.eviware.soapui.impl.wsdl.history.TestStepHistoryMessageExchange;
import com.eviware.soapui.impl.wsdl.history.TestSuiteRun;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public class TestRunDiffTool {

	public Collection<String> produceDiff(TestRun run, TestRun other) {
		List<String> differences = new ArrayList<>();
		diff(run, other, differences);
		return differences;
	}

	private void diff(TestRun run, TestRun other, List<String> differences) {
		if (run.getStatus() != other.getStatus()) {
			differences.add(run.getModelItemName() + ": status " + run.getStatus().getDisplayName() + ", was "
					+ other.getStatus().getDisplayName());
		}
		if (run instanceof ProjectRun && other instanceof ProjectRun) {
			diffChildren(((ProjectRun) run).getTestSuiteRuns(), ((ProjectRun) other).getTestSuiteRuns(), differences);
		} else if (run instanceof TestSuiteRun && other instanceof TestSuiteRun) {
			diffChildren(((TestSuiteRun) run).getTestCaseRuns(), ((TestSuiteRun) other).getTestCaseRuns(), differences);
		} else if (run instanceof TestCaseRun && other instanceof TestCaseRun) {
			List<TestStepHistoryMessageExchange> steps = ((TestCaseRun) run).getTestStepRuns();
			List<TestStepHistoryMessageExchange> otherSteps = ((TestCaseRun) other).getTestStepRuns();
			for (TestStepHistoryMessageExchange step : steps) {
				TestStepHistoryMessageExchange before = otherSteps.stream()
						.filter(s -> s.getTestStepName().equals(step.getTestStepName())).findFirst().orElse(null);
				if (before == null) {
					differences.add(run.getModelItemName() + ": step " + step.getTestStepName() + " is new");
				} else if (!Objects.equals(step.getStatus(), before.getStatus())) {
					differences.add(run.getModelItemName() + ": step " + step.getTestStepName() + " "
							+ step.getStatus().getDisplayName() + ", was " + before.getStatus().getDisplayName());
				}
			}
		}
	}

	private void diffChildren(List<? extends TestRun> runs, List<? extends TestRun> others, List<String> differences) {
		for (TestRun child : runs) {
			others.stream().filter(o -> o.getModelItemName().equals(child.getModelItemName())).findFirst()
					.ifPresent(o -> diff(child, o, differences));
		}
	}
}
