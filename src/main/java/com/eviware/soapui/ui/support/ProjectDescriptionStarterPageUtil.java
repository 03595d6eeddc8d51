/*
 * Puts a project's description on a starter page.
 */
package com.eviware.soapui.ui.support;

public class ProjectDescriptionStarterPageUtil {

	/**
	 * Empty text for a null or blank description, else the description under a title.
	 */
	public static String emptyOrDescriptionWithTitle(String description) {
		if (description == null || description.trim().isEmpty()) {
			return "";
		}
		return "<h3>Project description</h3><p>" + description + "</p>";
	}
}
