// Stand-in for the B4A runtime's ServiceHelper: starts the starter service before an activity's first
// create. The activity goes on at once (startFromActivity answers true), as it does once the starter runs.
package anywheresoftware.b4a.objects;

import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		public static boolean started;

		public static boolean startFromActivity(BA processBA, Runnable afterStarter, boolean isService) {
			if (!started) {
				started = true;
				try {
					Class<?> starter = Class.forName(BA.packageName + ".starter");
					processBA.context.startService(new Intent(processBA.context, starter));
				} catch (ClassNotFoundException e) {
					// an app without a starter service
				}
			}
			return true;
		}
	}
}
