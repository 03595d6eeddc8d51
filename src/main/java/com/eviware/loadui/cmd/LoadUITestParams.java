/*
 * Declares read-only access to a load test run's input arguments, such as agents grouped by label,
 * limits, report settings and property overrides, mostly as raw strings or string arrays for
 * callers to parse. The nested ReportFormat enum gives each report format a display label and
 * names a default format.
 */
package com.eviware.loadui.cmd;

import java.util.Map;

/**
 * Interface for storing all input arguments.
 *
 *
 */
public interface LoadUITestParams
{
	/**
	 * Gets agents separated by their labels.
     *
	 * @return agents
	 */
	public Map<String,String[]> getAgents();
	
	/**
	 * Checks if we run local
	 *
	 * @return true if we run local test or false if we don't
	 */
	public Boolean getLocal();
	
	/**
	 * Gets environment.
     *
	 * @return environment
	 */
	public String getEnvironment();
	
	/**
	 * Gets number of users.
	 *
	 * @return users
	 */
	public String getUsers();
	
	/**
	 * Gets limit types and limit quantity.
	 *
	 * @return limits
	 */
	public String[] getLimits();
	
	/**
	 * Gets report directory.
     *
	 * @return directory
	 */
	public String getReportsDirectory();
	
	/**
	 * Gets report format.
     *
	 * @return format
	 */
	public ReportFormat getReportsFormat();
	
	/**
	 * Gets report types and their file pattern.
	 *
	 * @return Report names
	 */
	public String[] getStatisticsPages();
	
	/**
	 * Gets keywords and rules how to abort.
	 *
	 * @return abort keywords and rules
	 */
	public String getAbort();
	
	/**
	 * Gets report types and their file pattern.
	 *
	 * @return Report names
	 */
	public String[] getRawDataExport();
	
	/**
	 * Gets a load test names.
	 *
	 * @return names
	 */
	public String getLoadTestName();
	
	/**
	 * Gets all the system properties - property name and new value.
	 *
	 * @return system properties
	 */
	public String[] getSystemProperties();
	
	/**
	 * Gets all the global properties - property name and new value.
	 *
	 * @return global properties
	 */
	public String[] getGlobalProperties();
	
	/**
	 * Gets all the project properties - project name and additional parameters.
	 *
	 * @return property names
	 */
	public String[] getProjectProperties();
	
	/**
	 * Enum for report formats
	 *
	 */
	public static enum ReportFormat
	{ 
		/**
		 * Each label matches its constant's identifier except UNKNOWN, whose label is "Unknown".
		 */
		UNKNOWN("Unknown"), PDF("PDF"), XLS("XLS"), HTML("HTML"), RTF("RTF"), CSV("CSV"), TXT("TXT"), XML("XML");
		
		/**
		 * Set only by the constructor and read only through getName.
		 */
		private String name;
		
		ReportFormat(String name)
		{
			this.name = name;
		}
		
		/**
		 * Returns the label from the constant list, so CSV gives "CSV" while UNKNOWN gives
		 * "Unknown", unlike name(), which would give "UNKNOWN".
		 */
		public String getName()
		{
			return this.name;
		}

		/**
		 * Always returns PDF, not the first-declared constant UNKNOWN.
		 */
		public static ReportFormat getDefault()
		{
			return ReportFormat.PDF;
		}
	};
}
