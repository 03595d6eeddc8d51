/*
 * The assisted factory through which the desktop panels are created: Guice fills the injected
 * parameters of their constructors, the caller gives the assisted ones.
 */
package com.eviware.soapui.ui;

import com.eviware.soapui.impl.wsdl.WsdlProjectPro;

public interface SoapUIProPanelFactory {

	ApisWsdlProjectPanel createApisWsdlProjectPanel(WsdlProjectPro project);
}
