/*
 * Stand-in for the host suite's core module: the application's one event bus, and the wiring that subscribes each
 * instance of a class marked @ReadyApiEventHandler to it when the injector creates it.
 */
package com.welvitro.ready.core;

import com.google.inject.AbstractModule;
import com.google.inject.TypeLiteral;
import com.google.inject.matcher.Matchers;
import com.google.inject.spi.InjectionListener;
import com.google.inject.spi.TypeEncounter;
import com.google.inject.spi.TypeListener;
import com.welvitro.ready.core.event.ReadyApiEventHandler;
import com.welvitro.ready.core.event.bus.ReadyApiEventBus;

public class ReadyApiCoreModule extends AbstractModule {
	private static final ReadyApiEventBus eventBus = new ReadyApiEventBus();

	public static ReadyApiEventBus getEventBus() {
		return eventBus;
	}

	@Override
	protected void configure() {
		bindListener(Matchers.any(), new TypeListener() {
			@Override
			public <I> void hear(TypeLiteral<I> type, TypeEncounter<I> encounter) {
				if (type.getRawType().isAnnotationPresent(ReadyApiEventHandler.class)) {
					encounter.register((InjectionListener<I>) eventBus::subscribe);
				}
			}
		});
	}
}
