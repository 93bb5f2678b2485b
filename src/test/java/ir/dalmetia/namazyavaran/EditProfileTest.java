/*
 * Robolectric tests for the profile editing screen of a freshly signed-up user. They cover saving
 * the name and about text, uploading a cover or profile picture from a simulated gallery, an
 * upload that fails, and deleting the account with a four-digit code. Each test builds an AppHost,
 * signs up through main's form, writes an about text into the local login1 table, and launches
 * edit_profile. Results are checked on screen by resource texts and on the server through call,
 * whose replies are split on <hr>.
 */
package ir.dalmetia.namazyavaran;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Each test uses its own user name, so server records from other tests do not interfere.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
	/**
	 * Both are set in open, which every test calls first.
	 */
	private AppHost host;
	private edit_profile screen;

	/** POST (form fields) or, with a null body, GET on the stand-in server. */
	private static byte[] call(String path, String body) throws Exception {
		// Hosts.route maps the app's host name plus the path to the server the tests talk to.
		HttpURLConnection c = (HttpURLConnection) new URL(standin.Hosts.route(all_d_cod._hostname + path)).openConnection();
		if (body != null) {
			c.setRequestMethod("POST");
			c.setDoOutput(true);
			// Writing a body makes the request a POST; without one the connection stays a GET.
			c.getOutputStream().write(body.getBytes("UTF-8"));
		}
		try (InputStream in = c.getInputStream()) {
			return in.readAllBytes();
		}
	}

	private static String text(String key) {
		// Looks the key up in the app's string resources, so assertions follow whatever text the
		// app shows.
		return new anywheresoftware.b4a.object.XmlLayoutBuilder().GetString(key);
	}

	/** Signs a new user up on main's form (main then opens home1), as the app starts for them. */
	static void signUp(AppHost host, String user, String phone) {
		host.launch(main.class, new Intent());
		// Waits until main's register button exists before filling the form.
		assertTrue(host.waitFor(() -> main.mostCurrent != null && main.mostCurrent._reg_btn.IsInitialized()));
		main m = main.mostCurrent;
		m._reg_user.setText(user);
		m._reg_name.setText("Old");
		m._reg_phone.setText(phone);
		m._reg_btn.getObject().performClick();
		// Sign-up counts as done once home1 is on top.
		assertTrue(host.waitFor(() -> host.current() instanceof home1));
	}

	/** A new user, signed up, on edit_profile (reached from home's drawer) after writing an "about me". */
	private void open(String user) throws Exception {
		host = new AppHost();
		signUp(host, user, "09120000099");
		// Writes the about text straight into the local table, so edit_profile shows it when it
		// opens.
		main._mybank.ExecNonQuery2("UPDATE login1 SET me_ = ?", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] { "about" }));
		host.launch(edit_profile.class, new Intent());
		assertTrue(host.waitFor(() -> host.current() instanceof edit_profile));
		screen = (edit_profile) host.current();
		assertEquals("Old", screen._name_profile.getText());
		assertEquals("about", screen._me_profile.getText());
		assertTrue(screen._cover_img.getObject().getBackground() != null); // no cover cached yet: the placeholder
	}

	private boolean shows(String key) {
		return AppHost.visibleTexts(screen.getWindow().getDecorView()).contains(text(key));
	}

	/** Plays the gallery: answers the picker the tap started by writing a picture to its "output" file, then returns. */
	private byte[] pick(int color) throws Exception {
		// Taken straight from the shadow before any step runs, so the host never launches or
		// records the picker.
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, i.getAction());
		Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		b.eraseColor(color);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		b.compress(Bitmap.CompressFormat.PNG, 100, png);
		// The picker's output extra is a file URI; writing the PNG there plays the gallery's
		// answer.
		java.nio.file.Files.write(new java.io.File(((Uri) i.getParcelableExtra("output")).getPath()).toPath(), png.toByteArray());
		// Pausing and then resuming the screen mimics coming back from the picker, which is when
		// the screen reads the file.
		new android.app.Instrumentation().callActivityOnPause(screen);
		new android.app.Instrumentation().callActivityOnResume(screen);
		return png.toByteArray();
	}

	@Test
	public void saveSendsTheProfileAndLodingAllOpensHome() throws Exception {
		open("h9_save");
		screen._name_profile.setText("Maryam");
		screen._me_profile.setText("Reciter");
		screen._profile_send.getObject().performClick();
		// Grabbed right after the tap, so it can be checked closed once home is up.
		android.app.Dialog wait = anywheresoftware.b4a.Msgbox.progressDialog;
		assertTrue(host.waitFor(() -> host.current() instanceof home));
		assertTrue(!wait.isShowing());
		assertEquals("Maryam", home._name_me);
		assertEquals("h9_save", home._username_me1);
		// In the reply split on <hr>, index 3 holds the name and index 6 the about text.
		String[] p = new String(call("/test.php", "user_name=h9_save"), "UTF-8").split("<hr>");
		assertEquals("Maryam", p[3]);
		assertEquals("Reciter", p[6]);
	}

	@Test
	public void aPickedCoverIsUploadedAndServed() throws Exception {
		open("h9_cover");
		screen._cover_edit.getObject().performClick();
		byte[] pic = pick(0xFF2E7D32);
		assertTrue(host.waitFor(() -> shows("Cover_image_up_ok")));
		assertTrue(host.waitFor(() -> shows("Send_Success_ok")));
		// The server stores the cover under the user name with a _cover suffix, byte for byte what
		// was picked.
		assertArrayEquals(pic, call("/up/h9_cover_cover.png", null));
	}

	@Test
	public void aPickedProfilePictureIsUploadedAndShown() throws Exception {
		open("h9_pic");
		screen._profile_edit.getObject().performClick();
		byte[] pic = pick(0xFFC62828);
		assertTrue(host.waitFor(() -> shows("Profile_image_up_ok")));
		assertArrayEquals(pic, call("/up/h9_pic.png", null));
		// View 8 must be the same ImageView as _profile_img, and it must end up showing a bitmap
		// whose center pixel, at 20,20 of 40x40, is the picked color.
		ImageView shown = (ImageView) screen._activity.GetView(8).getObject();
		assertSame(screen._profile_img.getObject(), shown);
		assertTrue(host.waitFor(() -> shown.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(20, 20) == 0xFFC62828));
	}

	@Test
	public void aFailedUploadClosesTheWaitDialogAndSaysSo() throws Exception {
		open("h9_fail");
		// The server address is saved here and restored in finally, so a failure here does not
		// redirect later tests.
		String server = System.getProperty(standin.Hosts.PROPERTY);
		screen._profile_edit.getObject().performClick();
		// Changed after the tap but before the picture comes back, so only the upload goes to a
		// port with no listener.
		System.setProperty(standin.Hosts.PROPERTY, "http://127.0.0.1:1"); // nothing listens there
		try {
			pick(0xFF1565C0);
			assertTrue(host.waitFor(() -> shows("Error")));
		} finally {
			System.setProperty(standin.Hosts.PROPERTY, server);
		}
		// After the error, the shared progress dialog field is back to null.
		assertTrue(anywheresoftware.b4a.Msgbox.progressDialog == null);
	}

	/** The latest dialog's positive button, once the dialog is up. */
	private void positive() {
		// Idles first, so the dialog is shown before its button is clicked.
		host.idle(100);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	private void confirmDelete() {
		// The delete button is found among the layout's direct children by its resource text.
		for (int i = 0; i < screen.layout.getChildCount(); i++) {
			View v = screen.layout.getChildAt(i);
			if (v instanceof Button && text("Delete_Account").equals(((Button) v).getText().toString()))
				v.performClick();
		}
		positive();
		host.idle(100);
	}

	@Test
	public void deletingTheAccountTakesTheCodeShown() throws Exception {
		open("h9_del");
		confirmDelete();
		// A wrong code is rejected and the account stays: the server still returns the old name.
		screen._ed2.setText("0000");
		positive();
		assertTrue(host.waitFor(() -> shows("Cod_is_Error")));
		assertEquals("Old", new String(call("/test.php", "user_name=h9_del"), "UTF-8").split("<hr>")[3]);

		confirmDelete();
		// The second confirm shows a four-digit code in _lb, and typing it back deletes the
		// account.
		assertTrue(screen._lb.getText().matches("\\d{4}"));
		screen._ed2.setText(screen._lb.getText());
		positive();
		assertTrue(host.waitFor(() -> screen.isFinishing()));
		// After deletion, home's delete flag is set, the local login column reads 0, and the
		// server answers error for the user.
		assertTrue(home._delact3);
		assertEquals("0", queryLogin());
		assertEquals("error", new String(call("/test.php", "user_name=h9_del"), "UTF-8"));
	}

	private static String queryLogin() {
		// Reads the login column from the first row of login1.
		anywheresoftware.b4a.sql.SQL.CursorWrapper c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		c.setObject(main._mybank.ExecQuery("SELECT login FROM login1"));
		c.setPosition(0);
		return c.GetString("login");
	}
}
