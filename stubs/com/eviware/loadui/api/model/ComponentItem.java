/*
 * Stand-in for the host's load-test engine: a component placed in a scenario, with its type and properties.
 */
package com.eviware.loadui.api.model;

import java.util.HashMap;
import java.util.Map;

public class ComponentItem {
	private final String label;
	private final String type;
	private final Map<String, Property> properties = new HashMap<>();

	public ComponentItem(String label, String type) {
		this.label = label;
		this.type = type;
	}

	public String getLabel() {
		return label;
	}

	public String getType() {
		return type;
	}

	public Property getProperty(String name) {
		return properties.get(name);
	}

	public void setProperty(String name, Object value) {
		properties.put(name, new Property(value));
	}

	public static class Property {
		private final Object value;

		Property(Object value) {
			this.value = value;
		}

		public Object getValue() {
			return value;
		}
	}
}
