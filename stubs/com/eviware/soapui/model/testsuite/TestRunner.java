/*
 * Stand-in for the host suite's TestRunner: the statuses a run ends with.
 */
package com.eviware.soapui.model.testsuite;

public interface TestRunner {
	enum Status {
		INITIALIZED("Initialized"), RUNNING("Running"), CANCELED("Canceled"), FINISHED("Finished"), FAILED("Failed");

		private final String displayName;

		Status(String displayName) {
			this.displayName = displayName;
		}

		public String getDisplayName() {
			return displayName;
		}
	}
}
