/*
 * The Compare view of a project.
 */
package com.welvitro.ready.history.view

import com.eviware.soapui.impl.wsdl.history.LatestRunsProvider
import com.eviware.soapui.impl.wsdl.WsdlProject
import com.eviware.soapui.ui.SoapUIProViewFactory

/**
 * Gives the base Compare view a project; the constructor only passes its arguments on, and the
 * base constructor builds the panel straight away.
 */
class ProjectCompareTestRunView extends AbstractCompareTestRunView<WsdlProject> {

	ProjectCompareTestRunView( WsdlProject modelItem , SoapUIProViewFactory viewFactory , LatestRunsProvider runsProvider ) {
		super( modelItem , viewFactory , runsProvider )
	}

	/**
	 * Returns a constant, so it already works while the base constructor is building and the label
	 * reads "This project has no baseline run".
	 */
	@Override
	protected String getItemKind() {
		"project"
	}
}
