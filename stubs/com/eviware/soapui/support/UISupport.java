/*
 * Stand-in for the host suite's UISupport: the main frame and small Swing helpers.
 */
package com.eviware.soapui.support;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Point;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;

public class UISupport {

	public static Frame getMainFrame() {
		return JOptionPane.getRootFrame();
	}

	public static JSplitPane createHorizontalSplit(Component left, Component right) {
		return new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, left, right);
	}

	public static JSplitPane createVerticalSplit(Component top, Component bottom) {
		return new JSplitPane(JSplitPane.VERTICAL_SPLIT, top, bottom);
	}

	public static void showPopup(JPopupMenu popup, Component invoker, Point point) {
		popup.show(invoker, point.x, point.y);
	}

	/**
	 * A label in link style; the address of the help page it stands for is its tooltip.
	 */
	public static JLabel createLabelLink(String url, String text) {
		JLabel link = new JLabel("<html><u>" + text + "</u></html>");
		link.setToolTipText(url);
		link.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		return link;
	}

	public static void setHourglassCursor() {
		getMainFrame().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	}

	public static void resetCursor() {
		getMainFrame().setCursor(Cursor.getDefaultCursor());
	}
}
