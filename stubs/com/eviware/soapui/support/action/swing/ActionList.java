/*
 * Stand-in for the host suite's ActionList: the actions of a group for one item; the first is the default.
 */
package com.eviware.soapui.support.action.swing;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.Action;

public class ActionList {
	private final List<Action> actions;

	public ActionList(List<Action> actions) {
		this.actions = actions;
	}

	public List<Action> getActions() {
		return actions;
	}

	public void performDefaultAction(ActionEvent event) {
		if (!actions.isEmpty()) {
			actions.get(0).actionPerformed(event);
		}
	}
}
