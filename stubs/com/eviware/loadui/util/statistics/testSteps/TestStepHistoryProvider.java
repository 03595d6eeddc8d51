/*
 * Stand-in for the host's load-test engine: the history table of one test step of a test case runner, from the samples the step
 * recorded in the execution.
 */
package com.eviware.loadui.util.statistics.testSteps;

import com.eviware.loadui.api.model.ComponentItem;
import com.eviware.loadui.api.statistics.store.Execution;
import com.eviware.soapui.model.testsuite.TestStep;

public class TestStepHistoryProvider extends TestCaseHistoryProvider {
	public TestStepHistoryProvider(ComponentItem component, TestStep testStep, Execution execution) {
		super(execution.getSamples(component.getLabel() + ":" + testStep.getLabel()));
	}
}
