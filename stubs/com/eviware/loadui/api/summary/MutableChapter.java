/*
 * Stand-in for the host's load-test engine: a summary chapter holding sections by title.
 */
package com.eviware.loadui.api.summary;

import java.util.LinkedHashMap;
import java.util.Map;

public class MutableChapter implements Chapter {
	private final String title;
	private final Map<String, MutableSection> sections = new LinkedHashMap<>();

	public MutableChapter(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public MutableSection getSection(String title) {
		return sections.get(title);
	}

	public <T extends MutableSection> T addSection(T section) {
		sections.put(section.getTitle(), section);
		return section;
	}
}
