// Stand-in for the B4A library com.tchart.materialcolors's MaterialColors (served by no registry), written from
// what the app calls: the Material Design palette colours it reads.
package com.tchart.materialcolors;

public class MaterialColors {
	/** Material red 700. */
	public int getmd_red_700() {
		return 0xFFD32F2F;
	}
}
