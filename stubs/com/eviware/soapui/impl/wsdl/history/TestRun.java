/*
 * Stand-in for the host suite's stored test run: the item it ran, when, how long, its status, and whether it is the
 * baseline that later runs are compared with.
 */
package com.eviware.soapui.impl.wsdl.history;

import com.eviware.soapui.model.testsuite.TestRunner;

import java.util.Date;

public class TestRun {
	private final String modelItemName;
	private final Date started;
	private final long duration;
	private final TestRunner.Status status;
	private boolean baseline;

	public TestRun(String modelItemName, Date started, long duration, TestRunner.Status status) {
		this.modelItemName = modelItemName;
		this.started = started;
		this.duration = duration;
		this.status = status;
	}

	public String getModelItemName() {
		return modelItemName;
	}

	public Date getStarted() {
		return started;
	}

	public long getDuration() {
		return duration;
	}

	public TestRunner.Status getStatus() {
		return status;
	}

	public boolean isBaseline() {
		return baseline;
	}

	public void setBaseline(boolean baseline) {
		this.baseline = baseline;
	}
}
