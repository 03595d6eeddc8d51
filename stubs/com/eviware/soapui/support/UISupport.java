/*
 * Stand-in for the host suite's UISupport: the main frame and small Swing helpers.
 */
package com.eviware.soapui.support;

import java.awt.Frame;

import javax.swing.JOptionPane;

public class UISupport {

	public static Frame getMainFrame() {
		return JOptionPane.getRootFrame();
	}
}
