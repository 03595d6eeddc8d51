/*
 * The transaction log of a model item. Subscribed to the event bus, it lists, in order, the text
 * of each test run message of its item while it is active: started, step, failed and stopped
 * lines, and the differences of a compared run when showDiff is on.
 */
package com.welvitro.ready.history.view

import com.eviware.soapui.model.ModelItem
import com.welvitro.ready.core.ReadyApiCoreModule
import com.welvitro.ready.history.AfterTestRunMessage
import com.welvitro.ready.history.TestRunMessage
import com.welvitro.ready.history.TestRunTestStepResultMessage
import com.welvitro.ready.ui.TransactionLogViewOptions
import net.engio.mbassy.listener.Handler

import java.awt.BorderLayout
import javax.swing.DefaultListModel
import javax.swing.JList
import javax.swing.JPanel
import javax.swing.JScrollPane

class ClientTransactionLogView extends JPanel {

	boolean showDiff
	boolean active
	private ModelItem modelItem
	private DefaultListModel<String> items = new DefaultListModel<>()

	ClientTransactionLogView( ModelItem modelItem , TransactionLogViewOptions options ) {
		super( new BorderLayout() )
		this.modelItem = modelItem
		showDiff = options.showDiff
		active = options.active
		add( new JScrollPane( new JList<String>( items ) ) )
		ReadyApiCoreModule.eventBus.subscribe( this )
	}

	@Handler
	void handleTestRunMessage( TestRunMessage message ) {
		if( !active || message.modelItem != modelItem )
			return
		if( message instanceof AfterTestRunMessage ) {
			if( showDiff )
				message.differences.each { items.addElement( "Difference: " + it ) }
		} else if( message instanceof TestRunTestStepResultMessage ) {
			def exchange = message.exchange
			items.addElement( "Step " + message.stepNumber + " [" + exchange.testStepName + "] " + exchange.status.displayName + ", time taken = " + exchange.timeTaken )
		} else {
			items.addElement( message.text )
		}
	}

	List<String> getLines() {
		items.elements().toList()
	}

	void clearItems() {
		items.removeAllElements()
	}

	void release() {
		ReadyApiCoreModule.eventBus.unsubscribe( this )
	}
}
