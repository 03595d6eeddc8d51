/*
 * Renders the API statistics page from one of two classpath HTML templates by filling its
 * placeholders. The filled values are the number of APIs, one table row per API and the project
 * description, which both templates receive.
 */
package com.eviware.soapui.ui;

import com.eviware.soapui.ui.support.ProjectDescriptionStarterPageUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;

import org.apache.commons.io.IOUtils;

class ApiStatisticsHtmlBuilder {

	String build(List<ApiTestCount> counts, String projectDescription)
			throws IOException {
		// With no counts, the empty template is loaded and only the description placeholder is
		// filled.
		String resourceHtmlFile = counts.isEmpty() ? "/empty-statistics-view.html" : "/statistics-view.html";
		String fileContent = IOUtils.toString(ApiStatisticsHtmlBuilder.class
				.getResource(resourceHtmlFile), Charset.defaultCharset());
		if (!counts.isEmpty()){
			// replaceAll reads "__count__" as a regex, but it has no metacharacters and the
			// replacement is only digits. With three APIs, every occurrence becomes "3".
			fileContent = fileContent.replaceAll("__count__", String.valueOf(counts.size()));
			StringBuilder stringBuilder = new StringBuilder();
			for (ApiTestCount count : counts) {
				stringBuilder.append(buildRow(count));
			}
			// literal replacement, so '$' or '\' in API names is kept as is
			fileContent = fileContent.replace("__rows__",
				stringBuilder.toString());
		}
		fileContent = fileContent.replace("__project_description__",
			ProjectDescriptionStarterPageUtil.emptyOrDescriptionWithTitle(projectDescription));

		return fileContent;

	}

	/**
	 * Emits the cells in a fixed order: escaped API name, functional, load and security counts.
	 * The mock usage count is not rendered.
	 */
	private String buildRow(ApiTestCount count) {
		StringBuilder builder = new StringBuilder();
		builder.append("<tr>");
		builder.append("<td>").append(escapeHtml(count.getApiName())).append("</td>");
		builder.append("<td>").append(count.getFunctionalTestCount())
				.append("</td>");
		builder.append("<td>").append(count.getLoadTestCount()).append("</td>");
		builder.append("<td>").append(count.getSecurityTestCount())
				.append("</td>");
		builder.append("</tr>");
		return builder.toString();
	}

	/**
	 * A null name comes back as null, and the row builder then appends it as the text "null".
	 */
	private static String escapeHtml(String text) {
		if (text == null) {
			return null;
		}
		StringBuilder escaped = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '&':
				escaped.append("&amp;");
				break;
			case '<':
				escaped.append("&lt;");
				break;
			case '>':
				escaped.append("&gt;");
				break;
			case '"':
				escaped.append("&quot;");
				break;
			case '\'':
				escaped.append("&#39;");
				break;
			default:
				escaped.append(c);
			}
		}
		return escaped.toString();
	}

}
