/*
 * Holds the version-control integrations that plug-ins register, in registration order.
 */
package com.eviware.soapui.plugins.vcs;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One registry exists, created when the class loads; instance() returns it.
 */
public class SimpleVcsIntegrationRegistry {

	private static final SimpleVcsIntegrationRegistry instance = new SimpleVcsIntegrationRegistry();

	/**
	 * The copy-on-write list lets one thread register while another iterates. Registering the same
	 * name twice keeps both entries.
	 */
	private final List<VcsIntegrationEntry> entries = new CopyOnWriteArrayList<>();

	public static SimpleVcsIntegrationRegistry instance() {
		return instance;
	}

	public void registerVcsIntegration(String name, VcsIntegration integration) {
		entries.add(new VcsIntegrationEntry(integration, name));
	}

	public List<VcsIntegrationEntry> getAllVcsIntegrations() {
		// Returns a snapshot copy, so callers can change it without affecting the registry or
		// seeing later registrations.
		return new ArrayList<>(entries);
	}
}
