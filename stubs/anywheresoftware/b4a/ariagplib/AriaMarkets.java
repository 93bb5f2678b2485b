// Stand-in for the B4A library ariagplib's AriaMarkets (served by no registry), written from what the app
// calls: open an app's page in the Cafe Bazaar or Myket market app.
package anywheresoftware.b4a.ariagplib;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

public class AriaMarkets {
	public void Cafebazaar_SafheBarname(String packageName) {
		open("bazaar://details?id=" + packageName);
	}

	public void Myket_SafheBarname(String packageName) {
		open("myket://details?id=" + packageName);
	}

	private static void open(String uri) {
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		BA.applicationContext.startActivity(i);
	}
}
