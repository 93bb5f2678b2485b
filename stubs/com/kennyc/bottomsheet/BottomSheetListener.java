// Stand-in for the BottomSheet library's listener (an AAR, served as no jar): told when the sheet
// shows, when an item is picked, and when the sheet goes away with how (see BottomSheet).
package com.kennyc.bottomsheet;

import android.view.MenuItem;

public interface BottomSheetListener {
	void onSheetShown(BottomSheet bottomSheet);

	void onSheetItemSelected(BottomSheet bottomSheet, MenuItem item);

	void onSheetDismissed(BottomSheet bottomSheet, int which);
}
