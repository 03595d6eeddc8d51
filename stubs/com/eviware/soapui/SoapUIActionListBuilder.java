/*
 * Stand-in for the host suite's SoapUIActionListBuilder: the action list of a registered group for an item.
 */
package com.eviware.soapui;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.support.action.SoapUIActionRegistry;
import com.eviware.soapui.support.action.swing.ActionList;

public class SoapUIActionListBuilder {
	public static ActionList buildActions(String groupId, ModelItem modelItem, boolean includeDefault) {
		return new ActionList(SoapUIActionRegistry.getActions(groupId));
	}
}
