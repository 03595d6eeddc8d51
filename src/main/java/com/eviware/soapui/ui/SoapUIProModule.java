/*
 * The Guice wiring of these features: installs the assisted factory of the desktop panels.
 */
package com.eviware.soapui.ui;

import com.google.inject.AbstractModule;
import com.google.inject.assistedinject.FactoryModuleBuilder;

public class SoapUIProModule extends AbstractModule {

	@Override
	protected void configure() {
		install(new FactoryModuleBuilder().build(SoapUIProPanelFactory.class));
	}
}
