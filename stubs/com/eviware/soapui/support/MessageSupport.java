/*
 * Stand-in for the host suite's MessageSupport: the texts of a class, read from the
 * messages.properties beside it; a missing key gives the key itself.
 */
package com.eviware.soapui.support;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class MessageSupport {
	private final Properties messages = new Properties();

	private MessageSupport(Class<?> type) {
		try (InputStream in = type.getResourceAsStream("messages.properties")) {
			if (in != null) {
				messages.load(in);
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public static MessageSupport getMessages(Class<?> type) {
		return new MessageSupport(type);
	}

	public String get(String key) {
		return messages.getProperty(key, key);
	}
}
