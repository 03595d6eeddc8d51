/*
 * The Compare view of a test suite.
 */
package com.welvitro.ready.history.view

import com.eviware.soapui.impl.wsdl.history.LatestRunsProvider
import com.eviware.soapui.impl.wsdl.WsdlTestSuite
import com.eviware.soapui.ui.SoapUIProViewFactory

class TestSuiteCompareTestRunView extends AbstractCompareTestRunView<WsdlTestSuite> {

	TestSuiteCompareTestRunView( WsdlTestSuite modelItem , SoapUIProViewFactory viewFactory , LatestRunsProvider runsProvider ) {
		super( modelItem , viewFactory , runsProvider )
	}

	@Override
	protected String getItemKind() {
		"test suite"
	}
}
