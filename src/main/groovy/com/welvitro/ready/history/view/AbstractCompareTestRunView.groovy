/*
 * The Compare view of a model item: its stored runs beside a transaction log that a chosen run is
 * replayed into, with the item's current baseline, the run the others are compared with, named
 * above the recent runs.
 */
package com.welvitro.ready.history.view

import com.eviware.soapui.impl.wsdl.history.LatestRunsProvider
import com.eviware.soapui.impl.wsdl.history.TestRun
import com.eviware.soapui.model.ModelItem
import com.eviware.soapui.model.Releasable
import com.eviware.soapui.support.DateUtil
import com.eviware.soapui.ui.SoapUIProViewFactory
import com.welvitro.ready.ui.panel.ReadyApiModulePanel
import com.welvitro.ready.ui.style.GlobalStyles

import java.awt.Component
import javax.swing.JPanel

abstract class AbstractCompareTestRunView<T extends ModelItem> extends ReadyApiModulePanel implements Releasable {

	protected T modelItem
	protected SoapUIProViewFactory viewFactory
	protected LatestRunsProvider runsProvider
	private SelectableTestRunPanel<T> selectableTestRunPanel

	AbstractCompareTestRunView( T modelItem , SoapUIProViewFactory viewFactory , LatestRunsProvider runsProvider ) {
		this.modelItem = modelItem
		this.viewFactory = viewFactory
		this.runsProvider = runsProvider
		layout = GlobalStyles.growFillLayout()
		doBuild()
	}

	/**
	 * The kind of item, as the baseline label names it.
	 */
	protected abstract String getItemKind()

	SelectableTestRunPanel<T> getSelectableTestRunPanel() {
		selectableTestRunPanel
	}

	TestRun getCurrentBaseline() {
		( runsProvider.getRecentRuns( modelItem ) + runsProvider.getArchivedRuns( modelItem ) ).find { it.baseline }
	}

	void setTransactionLogActive( boolean active ) {
		selectableTestRunPanel.transactionLogActive = active
	}

	@Override
	protected Component build() {
		TestRun baseline = currentBaseline
		JPanel baselinePanel = builder.panel( layout: GlobalStyles.growFillLayout() ) {
			label( baseline ? "Baseline of this " + itemKind + ": " + DateUtil.formatExtraFull( baseline.started ) + " " + baseline.status.displayName
					: "This " + itemKind + " has no baseline run" )
		}
		selectableTestRunPanel = new SelectableTestRunPanel<T>( baselinePanel , modelItem , viewFactory , runsProvider )
	}

	@Override
	void release() {
		selectableTestRunPanel.release()
	}
}
