/*
 * Runs the app once the way a device launch would, idling for app.seconds, then prints the current
 * activity's simple name and its visible texts between markers. It asserts nothing, so it passes
 * whatever the screen shows.
 */
package ir.dalmetia.namazyavaran;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): launches the manifest's launcher, main, as Android would, with the
 * stand-in server running, lets the main looper run, then prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() {
		AppHost host = new AppHost();
		host.launch(main.class, new Intent(Intent.ACTION_MAIN));
		// With -Dapp.seconds=10 the looper idles 10000 ms; when the property is unset, the default
		// of 5 gives 5000.
		host.idle(Long.getLong("app.seconds", 5) * 1000);
		Activity a = host.current();
		System.out.println("==== screen: " + (a == null ? "none" : a.getClass().getSimpleName()) + " ====");
		if (a != null)
			for (String t : AppHost.visibleTexts(a.getWindow().getDecorView()))
				System.out.println(t);
		System.out.println("==== end of screen ====");
	}
}
