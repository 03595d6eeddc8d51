/*
 * Stand-in for the host suite's ActionSupport: a popup menu of an action list.
 */
package com.eviware.soapui.support.action.swing;

import javax.swing.JPopupMenu;

public class ActionSupport {
	public static JPopupMenu buildPopup(ActionList actions) {
		JPopupMenu popup = new JPopupMenu();
		actions.getActions().forEach(popup::add);
		return popup;
	}
}
