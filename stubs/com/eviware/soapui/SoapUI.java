/*
 * Stand-in for the host suite's SoapUI: the host's shared thread pool for background work.
 */
package com.eviware.soapui;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SoapUI {
	private static final ExecutorService threadPool = Executors.newCachedThreadPool(r -> {
		Thread thread = new Thread(r, "SoapUI pool");
		thread.setDaemon(true);
		return thread;
	});

	public static ExecutorService getThreadPool() {
		return threadPool;
	}
}
