// Stand-in for the B4A Phone library's Phone (served by no registry), written from what the app calls: only its
// nested classes PhoneIntents (OpenBrowser), PhoneWakeState (KeepAlive, ReleaseKeepAlive) and ContentChooser (Initialize, Show).
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;

import anywheresoftware.b4a.BA;

public class Phone {
	/** Intents for common actions. */
	public static class PhoneIntents {
		public Intent OpenBrowser(String url) {
			return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		}
	}

	/** Keeps the device awake through a wake lock held for the process. */
	public static class PhoneWakeState {
		private static PowerManager.WakeLock wakeLock;

		/** Keeps the screen on (bright or dimmed) until ReleaseKeepAlive or the end of the process. */
		@SuppressWarnings("deprecation")
		public void KeepAlive(BA ba, boolean brightScreen) {
			if (wakeLock != null && wakeLock.isHeld())
				wakeLock.release();
			PowerManager pm = (PowerManager) BA.applicationContext.getSystemService(Context.POWER_SERVICE);
			wakeLock = pm.newWakeLock((brightScreen ? PowerManager.SCREEN_BRIGHT_WAKE_LOCK : PowerManager.SCREEN_DIM_WAKE_LOCK)
					| PowerManager.ACQUIRE_CAUSES_WAKEUP, "B4A:KeepAlive");
			wakeLock.acquire();
		}

		/** Lets the screen turn off again. */
		public static void ReleaseKeepAlive() {
			if (wakeLock != null && wakeLock.isHeld())
				wakeLock.release();
		}
	}

	/** Lets the user pick a piece of content of a MIME type; raises <event>_result(success, dir, fileName). */
	public static class ContentChooser {
		private String eventName;

		public void Initialize(String eventName) {
			this.eventName = eventName.toLowerCase(BA.cul);
		}

		/** On success dir is "ContentDir" and fileName the content URI, as B4A does. */
		public void Show(final BA ba, String mimeType, String title) {
			Intent get = new Intent(Intent.ACTION_GET_CONTENT);
			get.setType(mimeType);
			get.addCategory(Intent.CATEGORY_OPENABLE);
			ba.startActivityForResult(new BA.IOnActivityResult() {
				public void ResultArrived(int resultCode, Intent data) {
					boolean ok = resultCode == Activity.RESULT_OK && data != null && data.getData() != null;
					ba.raiseEventFromDifferentThread(null, null, 0, eventName + "_result", true,
							new Object[] { ok, ok ? "ContentDir" : "", ok ? data.getData().toString() : "" });
				}
			}, Intent.createChooser(get, title));
		}
	}
}
