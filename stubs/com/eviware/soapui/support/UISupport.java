/*
 * Stand-in for the host suite's UISupport: the main frame and small Swing helpers.
 */
package com.eviware.soapui.support;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Point;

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
}
