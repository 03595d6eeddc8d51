/*
 * Stand-in for the host's load-test engine: one chapter of a run's summary.
 */
package com.eviware.loadui.api.summary;

public interface Chapter {
	String getTitle();
}
