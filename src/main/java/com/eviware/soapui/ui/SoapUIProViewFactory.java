/*
 * Creates the views of the desktop panels, so that each view is built in one place.
 */
package com.eviware.soapui.ui;

import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.model.ModelItem;
import com.welvitro.ready.history.view.ClientTransactionLogView;
import com.welvitro.ready.ui.TransactionLogViewOptions;

import java.awt.BorderLayout;

import javax.inject.Inject;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SoapUIProViewFactory {

	@Inject
	public SoapUIProViewFactory() {
	}

	/**
	 * The view of a project: its name above the content it is given.
	 */
	public JComponent createProjectView(ModelItem project, JComponent content) {
		JPanel view = new JPanel(new BorderLayout());
		JLabel title = new JLabel(project.getName());
		title.setFont(title.getFont().deriveFont(18f));
		title.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		view.add(title, BorderLayout.NORTH);
		view.add(content, BorderLayout.CENTER);
		return view;
	}

	public ApiStatisticsTablePanel createApisOverview(WsdlProject project) {
		return new ApiStatisticsTablePanel(project);
	}

	public ClientTransactionLogView createClientTransactionLog(ModelItem modelItem, TransactionLogViewOptions options) {
		return new ClientTransactionLogView(modelItem, options);
	}
}
