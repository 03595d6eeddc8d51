/*
 * Shows a stored run in a list: its start time and status with the item's icon, the baseline run
 * marked as such.
 */
package com.welvitro.ready.history.view

import com.eviware.soapui.impl.wsdl.history.TestRun
import com.eviware.soapui.support.DateUtil

import java.awt.Component
import javax.swing.DefaultListCellRenderer
import javax.swing.Icon
import javax.swing.JList

class BaselineableListCellRenderer extends DefaultListCellRenderer {

	private Icon icon

	BaselineableListCellRenderer( Icon icon ) {
		this.icon = icon
	}

	@Override
	Component getListCellRendererComponent( JList list , Object value , int index , boolean selected , boolean focused ) {
		TestRun run = value as TestRun
		String text = DateUtil.formatExtraFull( run.started ) + " " + run.status.displayName + ( run.baseline ? " (baseline)" : "" )
		super.getListCellRendererComponent( list , text , index , selected , focused )
		setIcon( icon )
		this
	}
}
