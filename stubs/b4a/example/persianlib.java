// Stand-in for the B4A class library b4a.example.persianlib (served by no registry), written from what the
// app calls: open a Telegram user or an Instagram page (in the app that handles the link, else the browser).
package b4a.example;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class persianlib {
	private BA ba;

	public String _initialize(BA ba) {
		this.ba = ba;
		return "";
	}

	public String _opentelegramuser(String user) throws Exception {
		Common.StartActivity(ba, new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/" + user)));
		return "";
	}

	public String _openinstagramuser(String path) throws Exception {
		Common.StartActivity(ba, new Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/" + path)));
		return "";
	}
}
