/*
 * Stand-in for the host suite's core module: the application's one event bus.
 */
package com.welvitro.ready.core;

import com.welvitro.ready.core.event.bus.ReadyApiEventBus;

public class ReadyApiCoreModule {
	private static final ReadyApiEventBus eventBus = new ReadyApiEventBus();

	public static ReadyApiEventBus getEventBus() {
		return eventBus;
	}
}
