/*
 * Stand-in for the host suite's event-handler mark: an instance of a class so marked is subscribed to the event bus
 * when the wiring (ReadyApiCoreModule) creates it.
 */
package com.welvitro.ready.core.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ReadyApiEventHandler {
}
