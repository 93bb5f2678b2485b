// Stand-in for the B4A library ariagplib's ARIAlib (served by no registry), written from what the app calls:
// whether the device has a connected network, and the intent that shares a text.
package anywheresoftware.b4a.ariagplib;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import anywheresoftware.b4a.BA;

public class ARIAlib {
	/** True while the active network is connected. */
	@SuppressWarnings("deprecation")
	public boolean isConnectedToInternet() {
		ConnectivityManager cm = (ConnectivityManager) BA.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo n = cm == null ? null : cm.getActiveNetworkInfo();
		return n != null && n.isConnected();
	}

	/** The same test as isConnectedToInternet. */
	public boolean TestInterntConnection() {
		return isConnectedToInternet();
	}

	/** A chooser, titled title, for sending text as plain text. */
	public Intent ShareText(String text, String title) {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_TEXT, text);
		return Intent.createChooser(send, title);
	}
}
