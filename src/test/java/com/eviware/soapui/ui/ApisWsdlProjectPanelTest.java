/*
 * Checks that the injector built from SoapUIProModule gives a panel factory whose panel for a
 * project shows the project's name in a top label and an API statistics table in its centre, and
 * that the panel agrees to close.
 */
package com.eviware.soapui.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eviware.soapui.impl.wsdl.WsdlProjectPro;
import com.google.inject.Guice;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class ApisWsdlProjectPanelTest {

	@Test
	void wiringCreatesThePanelShowingTheProjectAndItsApiOverview() {
		WsdlProjectPro project = new WsdlProjectPro("Shop");
		ApisWsdlProjectPanel panel = Guice.createInjector(new SoapUIProModule())
				.getInstance(SoapUIProPanelFactory.class).createApisWsdlProjectPanel(project);

		JComponent component = panel.getComponent();
		// The cast fails the test with a ClassCastException if the panel's component is not laid
		// out with a BorderLayout.
		BorderLayout layout = (BorderLayout) component.getLayout();
		assertEquals("Shop", ((JLabel) layout.getLayoutComponent(BorderLayout.NORTH)).getText());
		assertTrue(layout.getLayoutComponent(BorderLayout.CENTER) instanceof ApiStatisticsTablePanel);
		assertTrue(panel.onClose(true));
	}
}
