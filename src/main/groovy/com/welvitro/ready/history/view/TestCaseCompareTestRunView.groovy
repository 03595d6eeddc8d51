/*
 * The Compare view of a test case.
 */
package com.welvitro.ready.history.view

import com.eviware.soapui.impl.wsdl.history.LatestRunsProvider
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase
import com.eviware.soapui.ui.SoapUIProViewFactory

/**
 * Gives the base Compare view a test case; the base constructor builds the whole panel before this
 * constructor returns.
 */
class TestCaseCompareTestRunView extends AbstractCompareTestRunView<WsdlTestCase> {

	TestCaseCompareTestRunView( WsdlTestCase modelItem , SoapUIProViewFactory viewFactory , LatestRunsProvider runsProvider ) {
		super( modelItem , viewFactory , runsProvider )
	}

	/**
	 * A constant, safe to call during the base constructor's build; the label then reads "Baseline
	 * of this test case: " with date and status.
	 */
	@Override
	protected String getItemKind() {
		"test case"
	}
}
