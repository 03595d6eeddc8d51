/*
 * Stand-in for the host's load-test engine: a stored run: the samples each source (a component, or one of its test steps) recorded,
 * as named values at a time after the start.
 */
package com.eviware.loadui.api.statistics.store;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Execution {
	private final Map<String, List<Sample>> samples = new LinkedHashMap<>();

	public void record(String source, long millisSinceStart, Map<String, Number> values) {
		samples.computeIfAbsent(source, s -> new ArrayList<>()).add(new Sample(millisSinceStart, values));
	}

	public List<Sample> getSamples(String source) {
		return samples.getOrDefault(source, List.of());
	}

	public static class Sample {
		public final long time;
		public final Map<String, Number> values;

		Sample(long time, Map<String, Number> values) {
			this.time = time;
			this.values = values;
		}
	}
}
