/*
 * Stand-in for the host's load-test engine: a section of a summary chapter and its named tables.
 */
package com.eviware.loadui.api.summary;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.table.TableModel;

public class MutableSection {
	private final String title;
	private final Map<String, TableModel> tables = new LinkedHashMap<>();

	public MutableSection(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public Map<String, TableModel> getTables() {
		return tables;
	}
}
