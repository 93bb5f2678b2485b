/*
 * Covers main's three ways in (registering, logging in with a server user, and entering as the
 * guest) and two refusals. Each test checks the screen reached and what main wrote to the login1
 * table in main._mybank. start() launches main and waits until its guest button is initialized, so
 * the views exist before they are filled. row() reads a column of the first login1 row; the tests
 * expect login "2" after a sign-in and "0" otherwise. shows() looks up a string resource by name
 * and waits for its text to appear on screen.
 */
package ir.dalmetia.namazyavaran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** main: registering, logging in and entering as the guest, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainLoginTest {
	private final AppHost host = new AppHost();

	private main start() {
		host.launch(main.class, new Intent());
		assertTrue(host.waitFor(() -> main.mostCurrent != null && main.mostCurrent._guest_btn.IsInitialized()));
		return main.mostCurrent;
	}

	private static String row(String column) {
		anywheresoftware.b4a.sql.SQL.CursorWrapper c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		// Always reads position 0, so only the first login1 row is checked; the cursor is closed
		// before returning.
		c.setObject(main._mybank.ExecQuery("SELECT * FROM login1"));
		c.setPosition(0);
		String v = c.GetString(column);
		c.Close();
		return v;
	}

	private boolean shows(String stringName) {
		// getIdentifier resolves the resource by name at run time, so the expected text follows
		// the resource in whatever language is loaded.
		String text = host.current().getString(host.current().getResources().getIdentifier(stringName, "string", host.current().getPackageName()));
		return host.waitFor(() -> AppHost.visibleTexts(host.current().getWindow().getDecorView()).contains(text));
	}

	@Test
	public void registeringOpensHome1AndLaterStartsGoStraightOn() {
		main m = start();
		assertTrue(m._reg_panel.getVisible());
		assertFalse(m._login_panel.getVisible());
		m._reg_user.getObject().setText("newbie");
		m._reg_name.getObject().setText("مریم");
		m._reg_phone.getObject().setText("09121112233");
		m._reg_catagory.getObject().setSelection(2);
		// Idling lets the spinner report selection 2 before registration reads it.
		host.idle(100);
		m._reg_btn.getObject().performClick();
		assertTrue(host.waitFor(() -> host.current() instanceof home1));
		assertEquals("2", row("login"));
		assertEquals("newbie", row("user"));
		// The phone number typed at registration is stored in the mail column.
		assertEquals("09121112233", row("mail"));
		assertEquals("شهدای کربلا", row("catagory"));
		assertEquals("مریم", home._name_me);
		// logged in: a later start of main goes straight on to home1
		android.app.Activity first = host.current();
		host.launch(main.class, new Intent());
		// Comparing with first rules out the old home1 still being current; a new home1 must have
		// been started.
		assertTrue(host.waitFor(() -> host.current() instanceof home1 && host.current() != first));
	}

	@Test
	public void loggingInFillsTheUserFromTheServer() {
		main m = start();
		m._go_login.getObject().performClick();
		assertTrue(m._login_panel.getVisible());
		m._login_user.getObject().setText("ali");
		m._login_phone.getObject().setText("09120000001");
		m._login_btn.getObject().performClick();
		assertTrue(host.waitFor(() -> host.current() instanceof home1));
		assertEquals("ali", home._username_me1);
		assertEquals("علی احمدی", home._name_me);
		assertEquals("مداح اهل بیت", row("me_"));
		assertEquals("2", row("login"));
	}

	@Test
	public void enteringAsGuest() {
		start()._guest_btn.getObject().performClick();
		assertTrue(host.waitFor(() -> host.current() instanceof home1));
		assertEquals("مهمان", home._username_me1);
		assertEquals("0", row("login"));
	}

	@Test
	public void aWrongPhoneIsRefused() {
		main m = start();
		m._go_login.getObject().performClick();
		m._login_user.getObject().setText("ali");
		m._login_phone.getObject().setText("09999999999");
		m._login_btn.getObject().performClick();
		// A wrong phone must show the refusal text, keep main current and leave login at "0".
		assertTrue(shows("main_login_no"));
		assertTrue(host.current() instanceof main);
		assertEquals("0", row("login"));
	}

	@Test
	public void anEmptyFieldIsRefusedOnTheScreen() {
		main m = start();
		m._reg_user.getObject().setText("someone");
		m._reg_phone.getObject().setText("09121112233");
		m._reg_btn.getObject().performClick();
		assertTrue(shows("main_empty"));
		// Idling 500 ms gives any delayed navigation time to happen before checking that main is
		// still current.
		host.idle(500);
		assertTrue(host.current() instanceof main);
		assertEquals("0", row("login"));
	}
}
