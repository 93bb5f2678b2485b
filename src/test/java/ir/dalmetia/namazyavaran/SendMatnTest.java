/*
 * Drives the post composer send_matn_, which is opened either through home's fab1 or by a direct
 * intent after main's login1 row has been rewritten. Tests send text, image, video and link posts,
 * then read the server's newest post through new_post.php to see what was stored. Pickers are
 * simulated by pausing the screen, writing the picked file or delivering a result, and resuming
 * it. call routes the app's own host name through standin.Hosts.route, so the tests reach the same
 * server the app uses.
 */
package ir.dalmetia.namazyavaran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

@RunWith(RobolectricTestRunner.class)
public class SendMatnTest {
	/**
	 * Each test sets this in open, or builds its own host directly.
	 */
	private AppHost host;
	/**
	 * Set by open and used by send, pickPicture and the checks that read the composer's views.
	 */
	private send_matn_ screen;

	private static String call(String path, String body) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(standin.Hosts.route(all_d_cod._hostname + path)).openConnection();
		// setDoOutput makes the connection send the form body as a POST.
		c.setDoOutput(true);
		c.getOutputStream().write(body.getBytes("UTF-8"));
		try (InputStream in = c.getInputStream()) {
			return new String(in.readAllBytes(), "UTF-8");
		}
	}

	private static String text(String key) {
		return new anywheresoftware.b4a.object.XmlLayoutBuilder().GetString(key);
	}

	/** The stand-in's newest post (new_post.php, as home's feed reads it). */
	private static JSONObject newest() throws Exception {
		return new JSONArray(call("/home_app/new_post.php", "limitval2=1&offsetval2=0&user=")).getJSONObject(0);
	}

	/**
	 * The app started and the user logged in (login1 as the login screen leaves it), then send_matn_ opened:
	 * from home's fab1, or (to keep the tests short) by the intent given, as fab1 or a share into the app sends it.
	 */
	private void open(String user, String name, Intent start) throws Exception {
		host = new AppHost();
		host.launch(main.class, new Intent());
		assertTrue(host.waitFor(() -> main._mybank.IsInitialized()));
		// Writes the user row with catagory "x" and login "2" before send_matn_ starts, so the
		// composer finds a user when it starts.
		main._mybank.ExecNonQuery2("UPDATE login1 SET user = ?, name = ?, catagory = ?, login = ?",
				anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] { user, name, "x", "2" }));
		// A non-null intent launches send_matn_ directly. A null one goes through home's fab1.
		if (start != null)
			host.launch(send_matn_.class, start);
		else {
			host.launch(home.class, new Intent());
			assertTrue(host.waitFor(() -> home.mostCurrent != null && home.mostCurrent._fab1 != null
					&& home.mostCurrent._fab1.IsInitialized()));
			home.mostCurrent._fab1.getObject().performClick();
		}
		assertTrue(host.waitFor(() -> send_matn_.mostCurrent != null && send_matn_.mostCurrent._activity != null));
		screen = send_matn_.mostCurrent;
		// The composer shows the name from the login1 row.
		assertEquals(name, screen._name_profile.getText());
	}

	private boolean shows(Activity a, String key) {
		return AppHost.visibleTexts(a.getWindow().getDecorView()).contains(text(key));
	}

	private void send(String matn) {
		screen._matn_nazar.setText(matn);
		screen._send_send.getObject().performClick();
	}

	/** Leaves the screen for another app and comes back, as after a picker. */
	private void returnTo(Activity a, Runnable whileAway) {
		// Pauses the activity, runs the away action, then resumes it, which gives the order the
		// composer sees around a picker.
		new android.app.Instrumentation().callActivityOnPause(a);
		whileAway.run();
		new android.app.Instrumentation().callActivityOnResume(a);
	}

	@Test
	public void textPostIsStoredAndHomeOpens() throws Exception {
		open("ali", "Ali Ahmadi", null);
		send("A text post *** from h11");
		assertTrue(host.waitFor(() -> host.current() instanceof home));
		// The success message is read from the composer's window even though home is now current.
		assertTrue(shows(screen, "SendIsokey2"));
		// the screen is closed: it no longer keeps the device awake
		assertTrue(host.waitFor(() -> !org.robolectric.shadows.ShadowPowerManager.getLatestWakeLock().isHeld()));
		JSONObject p = newest();
		// The stored text has "***" removed and both spaces around it kept, so the two words are
		// joined by two spaces.
		assertEquals("A text post  from h11", p.getString("matn"));
		assertEquals("ali", p.getString("username"));
	}

	@Test
	public void emptyAndLongTextsAreRefused() throws Exception {
		open("ali", "Ali Ahmadi", new Intent());
		// Six asterisks alone are refused as empty, the same as blank text.
		send("******");
		host.idle(300);
		assertTrue(shows(screen, "CommentTextNotNull"));
		// 1501 characters are refused as too long, and the composer stays open.
		send(new String(new char[1501]).replace('\0', 'a'));
		host.idle(300);
		assertTrue(shows(screen, "TextIsLong"));
		assertTrue(host.current() == screen);
	}

	@Test
	public void notLoggedInGoesBackToMain() throws Exception {
		host = new AppHost();
		// The composer is launched directly without the login setup done by open, and it sends the
		// user back to main with FoSendPostIfReg.
		host.launch(send_matn_.class, new Intent());
		assertTrue(host.waitFor(() -> host.current() instanceof main));
		assertEquals(text("FoSendPostIfReg"), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void aBlockedUserGetsTheBlockedDialog() throws Exception {
		open("spam", "Spam Sender", new Intent());
		// The server refuses this user, so the app shows the Account_blocked dialog, and its
		// negative button leaves the composer.
		send("buy now");
		assertTrue(host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& text("Account_blocked").equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()))));
		host.idle(100);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertTrue(host.waitFor(() -> host.current() != screen));
	}

	@Test
	public void sharedTextFillsTheEditorAndIsPostedPrivately() throws Exception {
		// An ACTION_SEND intent with EXTRA_TEXT fills the editor with the shared text.
		open("zahra", "Zahra Karimi", new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "Shared from another app"));
		assertEquals("Shared from another app", screen._matn_nazar.getText());
		screen._privatepost.getObject().performClick();
		screen._send_send.getObject().performClick();
		assertTrue(host.waitFor(() -> host.current() != screen));
		// A post from a share closes the composer without opening home.
		assertTrue(!(host.current() instanceof home));
		JSONObject p = newest();
		assertEquals("Shared from another app", p.getString("matn"));
		// Toggling privatepost stores the post with PrivatePost "1".
		assertEquals("1", p.getString("PrivatePost"));
	}

	/** Picks a small PNG for the post, as the picker and crop app return it; gives its bytes. */
	private byte[] pickPicture() {
		screen._select_image.getObject().performClick();
		// The pick intent carries an "output" Uri, and the picked image is written to that path.
		Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		Bitmap b = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
		b.eraseColor(0xFF3366CC);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		b.compress(Bitmap.CompressFormat.PNG, 100, png);
		// The 30x30 PNG is written while the screen is paused, so resuming loads it as if a crop
		// app had returned it.
		returnTo(screen, () -> {
			try {
				Files.write(new File(((Uri) pick.getParcelableExtra("output")).getPath()).toPath(), png.toByteArray());
			} catch (java.io.IOException e) {
				throw new RuntimeException(e);
			}
		});
		assertTrue(host.waitFor(() -> screen._aks_2.getObject().getDrawable() != null));
		// Once an image is loaded, del_image is shown so it can be removed.
		assertEquals(View.VISIBLE, screen._del_image.getObject().getVisibility());
		return png.toByteArray();
	}

	@Test
	public void imagePostUploadsThePickedPicture() throws Exception {
		open("reza", "Reza Moradi", new Intent());
		byte[] png = pickPicture();
		send("My picture");
		// upload2 gains a parent while the upload overlay is shown.
		assertTrue(host.waitFor(() -> screen._upload2.getObject().getParent() != null));
		assertTrue(host.waitFor(() -> host.current() instanceof home));
		// The progress bar ends at 100 after a finished upload.
		assertEquals(100, screen._uploadprogressbar1.getProgress());
		JSONObject p = newest();
		assertEquals("My picture", p.getString("matn"));
		HttpURLConnection c = (HttpURLConnection) new URL(standin.Hosts.route(p.getString("image_post"))).openConnection();
		try (InputStream in = c.getInputStream()) {
			// The image served at the post's image_post URL must match the picked PNG byte for
			// byte.
			assertTrue(java.util.Arrays.equals(png, in.readAllBytes()));
		}
	}

	@Test
	public void aRefusedImagePostTakesTheUploadOverlayAway() throws Exception {
		open("spam", "Spam Sender", new Intent());
		pickPicture();
		send("buy now");
		assertTrue(host.waitFor(() -> screen._upload2.getObject().getParent() != null));
		// When the server refuses the post, the upload overlay is hidden and Error is shown.
		assertTrue(host.waitFor(() -> !screen._uploadpanel.getVisible()));
		assertTrue(shows(screen, "Error"));
	}

	/** The device's media store: answers the _data (file path) of one video. */
	public static class Media extends ContentProvider {
		/**
		 * Set before the provider is created. Every query answers one row whose _data is this
		 * path, whatever the Uri.
		 */
		static String path;
		public boolean onCreate() { return true; }
		public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
			MatrixCursor c = new MatrixCursor(new String[] { "_data" });
			c.addRow(new Object[] { path });
			return c;
		}
		public String getType(Uri u) { return "video/mp4"; }
		public Uri insert(Uri u, ContentValues v) { return null; }
		public int delete(Uri u, String s, String[] a) { return 0; }
		public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
	}

	@Test
	public void videoPostUploadsTheChosenVideo() throws Exception {
		open("ali", "Ali Ahmadi", new Intent());
		File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
		// 4096 zero bytes make a 4 KB file for the size check.
		Files.write(clip.toPath(), new byte[4096]);
		Media.path = clip.getAbsolutePath();
		Robolectric.buildContentProvider(Media.class).create("media");
		// the device's decoder: a 2 s clip of 16x16 whose middle frame is the thumbnail
		for (int[] m : new int[][] { { MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, 16 },
				{ MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, 16 }, { MediaMetadataRetriever.METADATA_KEY_DURATION, 2000 } })
			ShadowMediaMetadataRetriever.addMetadata(clip.getAbsolutePath(), m[0], String.valueOf(m[1]));
		// The frame time is 1,000,000 microseconds, which is 1 s and the middle of the 2000 ms
		// clip.
		ShadowMediaMetadataRetriever.addFrame(clip.getAbsolutePath(), 1000000, Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888));
		// a limit of 0 KB refuses the 4 KB clip; the default 20 MB takes it
		for (String limit : new String[] { "0", "20" }) {
			home._size_move = limit;
			screen._select_video.getObject().performClick();
			Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			// The result Uri's id, 7, does not matter, because the provider answers every query
			// with the clip's path.
			returnTo(screen, () -> shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK,
					new Intent().setData(Uri.parse("content://media/external/video/media/7"))));
			host.idle(200);
			if (limit.equals("0"))
				assertTrue(AppHost.visibleTexts(screen.getWindow().getDecorView()).toString().contains(text("SizeIsOK")));
		}
		assertTrue(host.waitFor(() -> screen._aks_2.getObject().getDrawable() != null));
		send("My video");
		assertTrue(host.waitFor(() -> host.current() instanceof home));
		JSONObject p = newest();
		assertEquals("My video", p.getString("matn"));
		// A local video is stored with a Move_post name ending in .mp4.
		assertTrue(p.getString("Move_post").endsWith(".mp4"));
	}

	private static EditText field(View v) {
		// A depth-first search for the first EditText in the dialog, or null when there is none.
		if (v instanceof EditText)
			return (EditText) v;
		for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
			EditText e = field(((android.view.ViewGroup) v).getChildAt(i));
			if (e != null)
				return e;
		}
		return null;
	}

	@Test
	public void aparatLinkIsReadAndPosted() throws Exception {
		open("ali", "Ali Ahmadi", new Intent());
		for (String link : new String[] { "http://example.com/v/x", "http://www.aparat.com/v/UpKvW" }) {
			screen._aparat_link.getObject().performClick();
			host.idle(100);
			AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
			field(d.getWindow().getDecorView()).setText(link);
			d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			host.idle(300);
			// A link without "aparat.com/" shows AparatLinkError. The accepted link sets the move
			// and image links used below.
			if (!link.contains("aparat.com/"))
				assertTrue(shows(screen, "AparatLinkError"));
		}
		assertTrue(host.waitFor(() -> screen._image_link.endsWith(".jpg")));
		assertEquals("https://www.aparat.com/UpKvW.mp4", screen._move_link);
		send("An Aparat clip");
		assertTrue(host.waitFor(() -> host.current() instanceof home));
		JSONObject p = newest();
		assertEquals("https://www.aparat.com/UpKvW.mp4", p.getString("Move_post"));
		// The image link is made the same way, with .jpg in place of .mp4.
		assertEquals("https://www.aparat.com/UpKvW.jpg", p.getString("image_post"));
	}

	@Test
	public void helpPlaysTheClipInPlayMove() throws Exception {
		open("ali", "Ali Ahmadi", new Intent());
		screen._aparat_help.getObject().performClick();
		// The help button opens play_move. Waiting for its _vv to be initialized means the video
		// view is set up.
		assertTrue(host.waitFor(() -> host.current() instanceof play_move && play_move.mostCurrent != null
				&& play_move.mostCurrent._vv != null && play_move.mostCurrent._vv.IsInitialized()));
		android.widget.VideoView v = play_move.mostCurrent._vv.getObject();
		// The player's Uri is home._move_link passed through standin.Hosts.route, so playback goes
		// to the same server.
		assertEquals(standin.Hosts.route(home._move_link), shadowOf(v).getVideoURIString());
		assertTrue(v.isPlaying());
	}
}
