/*
 * Starts main, taps its guest button and follows the app into home1. It checks the slide count
 * against the server's own reply, and that the layout's views sit in home1's fields. It also
 * checks that a second initializeProcessGlobals leaves process globals alone, and that a click on
 * the top logo reaches home.
 */
package ir.dalmetia.namazyavaran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.io.InputStream;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	private static String post(String path) throws Exception {
		// The app's own _hostname goes through standin.Hosts.route, so the request reaches the
		// same server the app talks to. The form is fixed: user demo_user, type top and an empty
		// catagory.
		java.net.HttpURLConnection c = (java.net.HttpURLConnection) new URL(standin.Hosts.route(all_d_cod._hostname + path)).openConnection();
		c.setRequestMethod("POST");
		c.setDoOutput(true);
		c.getOutputStream().write("user=demo_user&type=top&catagory=".getBytes("UTF-8"));
		try (InputStream in = c.getInputStream()) {
			return new String(in.readAllBytes(), "UTF-8");
		}
	}

	/** main shows registration and log-in while login1.login isn't "2": go on as the guest. */
	static void enterAsGuest(AppHost host) {
		host.launch(main.class, new Intent());
		assertTrue(host.waitFor(() -> main.mostCurrent != null && main.mostCurrent._guest_btn.IsInitialized()));
		main.mostCurrent._guest_btn.getObject().performClick();
	}

	@Test
	public void mainOpensHome1WithTheServersSlides() throws Exception {
		AppHost host = new AppHost();
		enterAsGuest(host);
		assertTrue(host.waitFor(() -> host.current() instanceof home1 && home1._allbaner > 0));
		// The slide count is the number of "<hr>"-separated pieces. split drops trailing empty
		// pieces, so a body that ends in "<hr>" isn't counted one higher.
		int slides = post("/home_app/slider_top.php").split("<hr>").length;
		assertEquals(slides, home1._allbaner);
		// the layout bound its views into home1's fields, inside the activity's own layout
		home1 h = (home1) host.current();
		assertSame(h.layout, h._scrollview1.getObject().getParent());
		assertTrue(h._home_logo_top.IsInitialized());
	}

	@Test
	public void processGlobalsRunOncePerProcess() throws Exception {
		AppHost host = new AppHost();
		enterAsGuest(host);
		assertTrue(host.waitFor(() -> host.current() instanceof home1));
		home._tagg_send = "42";
		// This second call must leave the value set just before it, which shows
		// initializeProcessGlobals does its work only once per process.
		main.initializeProcessGlobals();
		assertEquals("42", home._tagg_send);
	}

	@Test
	public void aClickReachesItsSub() throws Exception {
		AppHost host = new AppHost();
		enterAsGuest(host);
		assertTrue(host.waitFor(() -> host.current() instanceof home1 && home1._allbaner > 0));
		home1.mostCurrent._home_logo_top.getObject().performClick();
		assertTrue(host.waitFor(() -> host.current() instanceof home));
	}
}
