/*
 * Stand-in for the host suite's event bus, on MBassador: posted messages reach, at once, the @Handler methods of the
 * subscribed objects that take them.
 */
package com.welvitro.ready.core.event.bus;

import net.engio.mbassy.bus.MBassador;

public class ReadyApiEventBus {
	private final MBassador<Object> bus = new MBassador<>();

	public void subscribe(Object listener) {
		bus.subscribe(listener);
	}

	public void unsubscribe(Object listener) {
		bus.unsubscribe(listener);
	}

	public void post(Object message) {
		bus.post(message).now();
	}
}
