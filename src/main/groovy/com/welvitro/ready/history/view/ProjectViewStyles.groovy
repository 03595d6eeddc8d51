/*
 * The attributes shared by the project views: the one-pixel spacer between neighbouring tabs.
 */
package com.welvitro.ready.history.view

import java.awt.Dimension

class ProjectViewStyles {

	static Map onePixelSpacingStyle() {
		[ preferredSize: new Dimension( 1 , 1 ) , opaque: false ]
	}
}
