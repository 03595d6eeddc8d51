/*
 * Desktop panel for a WsdlProjectPro, built by assisted injection with the project passed per call
 * and the view factory injected. Its component is the project view wrapping the APIs overview.
 */
package com.eviware.soapui.ui;

import com.eviware.soapui.impl.wsdl.WsdlProjectPro;
import com.eviware.soapui.ui.support.ModelItemDesktopPanel;
import com.google.inject.assistedinject.Assisted;

import javax.inject.Inject;
import javax.swing.JComponent;

public class ApisWsdlProjectPanel extends
		ModelItemDesktopPanel<WsdlProjectPro> {

	private SoapUIProViewFactory viewFactory;

	@Inject
	public ApisWsdlProjectPanel(@Assisted WsdlProjectPro modelItem,
			SoapUIProViewFactory viewFactory) {
		super(modelItem);
		this.viewFactory = viewFactory;
	}

	@Override
	public JComponent getComponent() {
		// Builds a new view and overview on every getComponent call.
		return viewFactory.createProjectView(getModelItem(),
				viewFactory.createApisOverview(getModelItem()));
	}

	@Override
	public boolean onClose(boolean canCancel) {
		return super.onClose(canCancel);
	}

}
