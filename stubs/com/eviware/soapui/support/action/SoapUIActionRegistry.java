/*
 * Stand-in for the host suite's action registry: the actions the host registers under each group, in order.
 */
package com.eviware.soapui.support.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.Action;

public class SoapUIActionRegistry {
	private static final Map<String, List<Action>> groups = new ConcurrentHashMap<>();

	public static void addAction(String groupId, Action action) {
		groups.computeIfAbsent(groupId, g -> new ArrayList<>()).add(action);
	}

	public static List<Action> getActions(String groupId) {
		return groups.getOrDefault(groupId, List.of());
	}
}
