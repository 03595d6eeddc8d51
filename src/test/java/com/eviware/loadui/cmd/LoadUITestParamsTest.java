/*
 * Checks the display names of the UNKNOWN and CSV report formats and that getDefault returns PDF.
 * No setup is needed because everything is reached through the enum.
 */
package com.eviware.loadui.cmd;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.eviware.loadui.cmd.LoadUITestParams.ReportFormat;
import org.junit.jupiter.api.Test;

class LoadUITestParamsTest {

	@Test
	void reportFormatsHaveTheirLabelsAndPdfIsTheDefault() {
		assertEquals("Unknown", ReportFormat.UNKNOWN.getName());
		assertEquals("CSV", ReportFormat.CSV.getName());
		assertEquals(ReportFormat.PDF, ReportFormat.getDefault());
	}
}
