/*
 * Stand-in for the host suite's DateUtil: the date format of logs.
 */
package com.eviware.soapui.support;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
	public static String formatExtraFull(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(date);
	}
}
