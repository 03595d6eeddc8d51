/*
 * Stand-in for the host's load-test engine: the summary of a run: its chapters in the order they were added.
 */
package com.eviware.loadui.api.summary;

import java.util.LinkedHashMap;
import java.util.Map;

public class MutableSummary {
	private final Map<String, Chapter> chapters = new LinkedHashMap<>();

	public Map<String, Chapter> getChapters() {
		return chapters;
	}

	public MutableChapter addChapter(String title) {
		MutableChapter chapter = new MutableChapter(title);
		chapters.put(title, chapter);
		return chapter;
	}
}
