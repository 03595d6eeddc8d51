/*
 * A registered version-control integration with the name it was registered under.
 */
package com.eviware.soapui.plugins.vcs;

public class VcsIntegrationEntry {

	private final VcsIntegration integration;
	private final String name;

	public VcsIntegrationEntry(VcsIntegration integration, String name) {
		this.integration = integration;
		this.name = name;
	}

	public VcsIntegration getIntegration() {
		return integration;
	}

	public String getName() {
		return name;
	}
}
