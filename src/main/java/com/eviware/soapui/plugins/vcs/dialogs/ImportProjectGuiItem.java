/*
 * An integration's import GUI with the integration's name, as the selection view lists it.
 */
package com.eviware.soapui.plugins.vcs.dialogs;

import com.eviware.soapui.plugins.vcs.ImportProjectFromVcsGui;

public class ImportProjectGuiItem {

	private final ImportProjectFromVcsGui gui;
	private final String name;

	public ImportProjectGuiItem(ImportProjectFromVcsGui gui, String name) {
		this.gui = gui;
		this.name = name;
	}

	public ImportProjectFromVcsGui getGui() {
		return gui;
	}

	public String getName() {
		return name;
	}
}
