/*
 * The assisted factory through which the desktop panels are created: Guice fills the injected
 * parameters of their constructors, the caller gives the assisted ones.
 */
package com.eviware.soapui.ui;

import com.eviware.soapui.impl.wsdl.WsdlProjectPro;
import com.eviware.soapui.model.ModelItem;
import com.welvitro.ready.history.view.TestRunWrapperView;
import com.welvitro.ready.ui.panel.RunnableDesktopPanel;

public interface SoapUIProPanelFactory {

	ApisWsdlProjectPanel createApisWsdlProjectPanel(WsdlProjectPro project);

	TestRunWrapperView createTestRunWrapperView(ModelItem modelItem, RunnableDesktopPanel overview, SoapUIProViewFactory viewFactory);
}
