/*
 * The History view of a project: all of its stored runs, recent and archived, newest first.
 */
package com.welvitro.ready.history.view

import com.eviware.soapui.impl.wsdl.WsdlProjectPro
import com.eviware.soapui.impl.wsdl.history.LatestRunsProvider
import com.eviware.soapui.impl.wsdl.history.TestRun
import com.eviware.soapui.model.Releasable
import com.welvitro.ready.ui.panel.ReadyApiModulePanel
import com.welvitro.ready.ui.style.GlobalStyles
import net.miginfocom.swing.MigLayout

import java.awt.Component
import javax.swing.DefaultListModel
import javax.swing.JList

/**
 * Lists every stored run of a project in one scrolling list, each row drawn by the baseline-aware
 * renderer with the project's icon.
 */
class TestRunHistoryView extends ReadyApiModulePanel implements Releasable {

	private WsdlProjectPro project
	private LatestRunsProvider runsProvider
	/**
	 * Holds the runs shown by the list; build fills it and release empties it.
	 */
	private DefaultListModel<TestRun> runsModel = new DefaultListModel<>()

	TestRunHistoryView( WsdlProjectPro project , LatestRunsProvider runsProvider ) {
		this.project = project
		this.runsProvider = runsProvider
		layout = GlobalStyles.growFillLayout()
		doBuild()
	}

	/**
	 * Joins recent and archived runs and sorts by negated start millis, so runs started at 2000
	 * and 1000 are appended as 2000 then 1000.
	 */
	@Override
	protected Component build() {
		( runsProvider.getRecentRuns( project ) + runsProvider.getArchivedRuns( project ) )
				.sort { -it.started.time }.each { runsModel.addElement( it ) }
		// One column, two rows: the heading takes its natural height and the scroll pane with the
		// list grows to fill the rest.
		builder.panel( layout: new MigLayout( 'wrap, fill, ins 0' , '[grow,fill]' , '[][grow,fill]' ) ) {
			label( "Test runs of " + project.name )
			scrollPane {
				list( new JList<TestRun>( runsModel ) , cellRenderer: new BaselineableListCellRenderer( project.icon ) )
			}
		}
	}

	@Override
	void release() {
		// Empties the model, dropping the list's references to the runs.
		runsModel.clear()
	}
}
