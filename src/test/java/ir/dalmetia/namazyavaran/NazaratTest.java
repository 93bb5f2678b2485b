/*
 * Drives the post screen nazarat and the comment composer nazarat_send through Robolectric, with
 * real HTTP calls to the test server. Each test first seeds a post and its comments over HTTP with
 * post. Then open logs a user in by rewriting main's login1 row and relaunching main, puts the
 * post id into home._tagg_send, and launches nazarat. The list's first child holds every row, so
 * row 0 is the post header and later rows are comments and ad rows. Menu actions are found in the
 * newest dialog by labels that text resolves from string resources. Replies and redraws arrive
 * asynchronously, so most checks poll through host.waitFor.
 */
package ir.dalmetia.namazyavaran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** nazarat (a post with its comments and menus) and nazarat_send (writing a comment), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NazaratTest {
	/**
	 * JUnit builds a new instance for each test method, so every test gets its own AppHost.
	 */
	private final AppHost host = new AppHost();

	private static String call(String path, String body) throws Exception {
		// All requests go through TopUserTest.call, so every test class sends its form bodies the
		// same way.
		return TopUserTest.call(path, body);
	}

	private static String enc(String s) throws Exception {
		// Form encoding turns spaces into '+' and escapes '#', so text such as "Header #tag text"
		// stays one field.
		return URLEncoder.encode(s, "UTF-8");
	}

	/** A new post of user's on the stand-in (as send_matn_ sends one), with n comments of reza's; its id. */
	private static String post(String user, String text, String image, int n) throws Exception {
		// The display name is sent empty. image_name4 carries the image URL, or an empty string
		// for a post without an image.
		call("/plugin/Insert_Text/insert_matn3.php", "name=&username=" + user + "&matn=" + enc(text) + "&image_name4=" + enc(image));
		// Recovers the new post's id from the first entry of a one-item feed page (limit 1, offset
		// 0), so the insert has to be the newest post when this runs.
		String id = new JSONArray(call("/home_app/new_post.php", "limitval2=1&offsetval2=0&user=")).getJSONObject(0).getString("id");
		// Comments are numbered "comment 0" to "comment n-1" in sending order, and all of them
		// come from reza.
		for (int i = 0; i < n; i++)
			call("/plugin/comments/send_coment.php", "id_matn=" + id + "&coment=" + enc("comment " + i) + "&name=Reza&username=reza");
		return id;
	}

	private static String text(String key) {
		// Looks labels up by resource key, so the assertions follow the app's own strings instead
		// of fixed text.
		return new anywheresoftware.b4a.object.XmlLayoutBuilder().GetString(key);
	}

	/** The app started with user logged in (login1 as the log-in screen leaves it), then nazarat for post id. */
	private void open(String user, String id) {
		host.launch(main.class, new Intent());
		// The login1 update below needs main's local database to be open first.
		assertTrue(host.waitFor(() -> main._mybank.IsInitialized() && host.current() != null));
		if (user == null)
			main.mostCurrent._guest_btn.getObject().performClick();
		else {
			// The user's row gets the name user + " N". Relaunching main makes it read the changed
			// row and go on to home1.
			main._mybank.ExecNonQuery2("UPDATE login1 SET user = ?, name = ?, login = ?",
					anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] { user, user + " N", "2" }));
			host.launch(main.class, new Intent());
		}
		assertTrue(host.waitFor(() -> host.current() instanceof home1));
		// nazarat reads the post to show from this static, so it has to be set before the launch.
		home._tagg_send = id;
		host.launch(nazarat.class, new Intent());
		// the first start of a test JVM can take longer than one wait
		java.util.function.BooleanSupplier shown = () -> host.current() instanceof nazarat && nazarat.mostCurrent != null
				&& !nazarat.mostCurrent._str.getRefreshing() && rows().getChildCount() > 0;
		// The condition needs nazarat to be current, the refresh spinner to be stopped and at
		// least one row to be listed. Polling it up to three times allows for a slow first start.
		assertTrue(host.waitFor(shown) || host.waitFor(shown) || host.waitFor(shown));
	}

	private static ViewGroup rows() {
		// The ScrollView has a single child that holds every row, so child i of that group is list
		// row i.
		return (ViewGroup) nazarat.mostCurrent._ulv_new.getObject().getChildAt(0);
	}

	private static View row(int i) {
		return rows().getChildAt(i);
	}

	private static String shown(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	private boolean snackbar(String key) {
		// This passes for any visible view whose text equals the label, and is not limited to a
		// snackbar.
		return host.waitFor(() -> AppHost.visibleTexts(host.current().getWindow().getDecorView()).contains(text(key)));
	}

	/** Taps the sheet's item with that label. */
	private void pick(String key) {
		tap(key);
		// The sheet raises the choice as a posted event, so the looper has to run before the
		// result can be checked.
		host.idle(200);
	}

	private static void tap(String key) {
		// Only the newest dialog is searched, so the sheet must be the last dialog shown.
		ViewGroup sheet = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
		assertTrue(clickText(sheet, text(key)));
	}

	/** Types the report into the Riport_send dialog and sends it. */
	private void report(String why) {
		pick("Rioprt");
		AlertDialog d = dialog();
		find(d.getWindow().getDecorView()).setText(why);
		// Waits until the dialog is showing and its send button is enabled with the typed text
		// before clicking it.
		assertTrue(host.waitFor(() -> d.isShowing() && d.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled()));
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	private static EditText find(View v) {
		// A depth-first search that returns the first EditText in child order, or null when the
		// tree has none.
		if (v instanceof EditText)
			return (EditText) v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			EditText e = find(((ViewGroup) v).getChildAt(i));
			if (e != null)
				return e;
		}
		return null;
	}

	private static boolean clickText(View v, String s) {
		// The label's text has to match exactly. The click goes to the label's parent view, and
		// the search stops at the first match in depth-first order.
		if (v instanceof TextView && ((TextView) v).getText().toString().equals(s))
			return ((View) v.getParent()).performClick();
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				if (clickText(((ViewGroup) v).getChildAt(i), s))
					return true;
		return false;
	}

	private static AlertDialog dialog() {
		return org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void thePostIsTheHeaderWithItsImageThroughPicasso() throws Exception {
		// This post has an image URL and no comments, so the list holds only the header row.
		String id = post("zahra", "Header #tag text", "http://appserver.example/android/NamazYavaran/up_image_post/h.png", 0);
		open("ali", id);
		View h = row(0);
		assertEquals("Zahra Karimi", shown(h, R.id.title));
		assertEquals("Header #tag text", shown(h, R.id.matn));
		assertTrue(shown(h, R.id.textView2).contains(text("Score")));
		ImageView image = h.findViewById(R.id.image_post);
		// The drawable is recognised by the class-name prefix of its toString, which shows that
		// the header image was loaded through Picasso.
		assertTrue(host.waitFor(() -> String.valueOf(image.getDrawable()).startsWith("com.squareup.picasso.PicassoDrawable")));
	}

	@Test
	public void thePostRowAndACommentRowShowEachFilledViewInsideTheRow() throws Exception {
		open("ali", post("zahra", "inside the row", "http://appserver.example/android/NamazYavaran/up_image_post/i.png", 1));
		// Lets layout finish, so the row and view sizes checked below are real ones.
		host.idle(200);
		inside(row(0), R.id.title, R.id.matn, R.id.profile_image, R.id.profile_image1, R.id.image_post, R.id.time, R.id.like,
				R.id.coment, R.id.imageButton, R.id.textView4, R.id.menu, R.id.imageView_time, R.id.textView2);
		inside(row(1), R.id.title, R.id.matn, R.id.profile_image, R.id.menu);
	}

	/** Each view lies inside the row's height, a text view at least one line tall. */
	private static void inside(View row, int... ids) {
		// The row must be laid out with a height before its children can be measured against it.
		assertTrue(row.getHeight() > 0);
		for (int id : ids) {
			View v = row.findViewById(id);
			android.graphics.Rect r = new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight());
			((ViewGroup) row).offsetDescendantRectToMyCoords(v, r);
			// Text views must be at least one line tall and other views at least one pixel, so a
			// collapsed view fails.
			int least = v instanceof TextView ? ((TextView) v).getLineHeight() : 1;
			// The failure message is the view id's resource name, so a failed check names the
			// view.
			assertTrue(row.getResources().getResourceEntryName(id), r.top >= 0 && r.bottom <= row.getHeight() && r.height() >= least);
		}
	}

	@Test
	public void commentsAreRowsWithAnAdRowAfterEverySeventhAndTheirAvatars() throws Exception {
		// With 8 comments the rows are: 0 header, 1 comment 0, 2 ad, 3 to 8 comments 1 to 6, 9
		// comment 7, 10 ad.
		String id = post("ali", "eight comments", "", 8);
		open("ali", id);
		// header, comment 0, ad, comments 1-6, comment 7, ad
		assertEquals(11, rows().getChildCount());
		assertEquals("comment 0", shown(row(1), R.id.matn));
		assertEquals("Reza Moradi", shown(row(1), R.id.title));
		assertEquals("comment 7", shown(row(9), R.id.matn));
		ImageView avatar = row(1).findViewById(R.id.profile_image);
		// The avatar must be the very Bitmap object held as the first entry of imagedownloader3's
		// cache, not just an equal image.
		assertTrue(host.waitFor(() -> imagedownloader3._cache != null && imagedownloader3._cache.getSize() > 0
				&& ((BitmapDrawable) avatar.getDrawable()).getBitmap() == imagedownloader3._cache.GetValueAt(0)));
	}

	@Test
	public void scrolledToTheEndTheNextPageOfCommentsLoads() throws Exception {
		// 12 comments fill a first page of 10 and leave 2 for the next page.
		String id = post("ali", "twelve comments", "", 12);
		open("ali", id);
		// _list_nazarat[1] holds the listed comment texts, as Get(11) returning "comment 11" shows
		// below.
		assertEquals(10, nazarat.mostCurrent._list_nazarat[1].getSize());
		ScrollView sv = nazarat.mostCurrent._ulv_new.getObject();
		host.idle(200);
		// Scrolling to the content height puts the view at its end, which asks for the next page.
		sv.scrollTo(0, sv.getChildAt(0).getHeight());
		// another scroll event at the end before the reply asks for no further page
		sv.scrollTo(0, sv.getScrollY() - 1);
		sv.scrollTo(0, sv.getChildAt(0).getHeight());
		// The list grows to 12 and not 14. This shows the repeated end-of-list scroll asked for
		// only one page.
		assertTrue(host.waitFor(() -> nazarat.mostCurrent._list_nazarat[1].getSize() == 12));
		assertEquals("comment 11", nazarat.mostCurrent._list_nazarat[1].Get(11));
		// The offset equals the number of comments before the second page: 10.
		assertEquals(10, nazarat._ioffset3);
		// pulled back at the top, the refresh lists the first page again
		sv.scrollTo(0, 0);
		pull();
		// After the pull the list is back to one page of 10, starting at comment 0.
		assertTrue(host.waitFor(() -> nazarat.mostCurrent._list_nazarat[1].getSize() == 10 && "comment 0".equals(nazarat.mostCurrent._list_nazarat[1].Get(0))));
	}

	private static void pull() {
		// The gesture goes down at y 5, moves to 150 and then 300, and lifts at 300, which is a
		// 295 px drag over 150 ms. All events share the down time t, so they form one gesture.
		View str = nazarat.mostCurrent._str.getObject();
		long t = SystemClock.uptimeMillis();
		str.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 5, 0));
		str.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 150, 0));
		str.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 50, 300, 0));
		str.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 50, 300, 0));
	}

	@Test
	public void pullToRefreshListsANewComment() throws Exception {
		String id = post("ali", "refresh me", "", 1);
		open("ali", id);
		// A second comment is added on the server after the screen has loaded, so only a refresh
		// can show it.
		call("/plugin/comments/send_coment.php", "id_matn=" + id + "&coment=later&name=Z&username=zahra");
		pull();
		// The rows become header, comment 0, the ad after it, and then "later" at row 3.
		assertTrue(host.waitFor(() -> rows().getChildCount() == 4 && "later".equals(shown(row(3), R.id.matn))));
	}

	private nazarat_send write(String user, String id) {
		open(user, id);
		// fab1 opens the composer. Waiting for its _activity to be set means its layout is loaded.
		nazarat.mostCurrent._fab1.getObject().performClick();
		assertTrue(host.waitFor(() -> host.current() instanceof nazarat_send && nazarat_send.mostCurrent._activity != null));
		return nazarat_send.mostCurrent;
	}

	@Test
	public void aWrittenCommentIsListedBackInNazarat() throws Exception {
		String id = post("zahra", "answer me", "", 0);
		nazarat_send s = write("ali", id);
		// label1 shows the post author's name as the server has it for zahra.
		assertEquals("Zahra Karimi", s._label1.getText());
		s._matn_coment.setText("my answer");
		s._send_coment.getObject().performClick();
		// After the send, nazarat is shown again with 3 rows: the header, the new comment and the
		// ad after it.
		assertTrue(host.waitFor(() -> host.current() instanceof nazarat && nazarat.mostCurrent != null
				&& nazarat.mostCurrent._ulv_new != null && rows().getChildCount() == 3 && "my answer".equals(shown(row(1), R.id.matn))));
		// The title shows the server's name for ali and not the "ali N" written to login1, so the
		// name comes from the server.
		assertEquals("علی احمدی", shown(row(1), R.id.title));
	}

	@Test
	public void anEmptyCommentIsRefused() throws Exception {
		nazarat_send s = write("ali", post("zahra", "empty answer", "", 0));
		// Whitespace only counts as empty, and the composer stays open.
		s._matn_coment.setText("  ");
		s._send_coment.getObject().performClick();
		assertTrue(snackbar("CommentTextNotNull"));
		assertTrue(host.current() instanceof nazarat_send);
	}

	@Test
	public void theCommentButtonOpensNothingForAGuest() throws Exception {
		open(null, post("zahra", "guest view", "", 0));
		nazarat.mostCurrent._fab1.getObject().performClick();
		// Gives any screen start time to happen before checking that nazarat is still current.
		host.idle(300);
		assertTrue(host.current() instanceof nazarat);
	}

	@Test
	public void reportingACommentFromItsMenu() throws Exception {
		open("ali", post("zahra", "report a comment", "", 1));
		// Row 1 is the comment, so this is the comment's own menu, not the post's.
		row(1).findViewById(R.id.menu).performClick();
		report("spam words");
		assertTrue(snackbar("Report_Ok"));
	}

	@Test
	public void reportingAReportedPostSaysAlreadyReported() throws Exception {
		String id = post("zahra", "reported before", "", 0);
		// Seeds an earlier report of the post, so the report made through the app meets an
		// existing one.
		call("/riportha.php", "matn_riport2=bad&id_matn1=" + id + "&user_2=zahra&matn=x");
		open("ali", id);
		row(0).findViewById(R.id.menu).performClick();
		report("again");
		assertTrue(snackbar("Report_already_exists"));
	}

	@Test
	public void blockingTheAuthorFromThePostMenu() throws Exception {
		String id = post("zahra", "block me", "", 0);
		// reza is neither the author nor the first blocker, so the first block succeeds and the
		// second one meets the existing block.
		open("reza", id);
		row(0).findViewById(R.id.menu).performClick();
		pick("User_BlockIng");
		assertTrue(snackbar("Blocking"));
		row(0).findViewById(R.id.menu).performClick();
		pick("User_BlockIng");
		assertTrue(snackbar("Block_already_exists"));
	}

	@Test
	public void sharingThePostText() throws Exception {
		open("ali", post("zahra", "share this", "", 0));
		row(0).findViewById(R.id.menu).performClick();
		// tap is used instead of pick, and the main looper is advanced by hand before the chooser
		// intent is read.
		tap("Share");
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
		Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		// The shared text carries a trailing space after the post text.
		assertEquals("share this ", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void copyingThePostText() throws Exception {
		open("ali", post("zahra", "copy this", "", 0));
		row(0).findViewById(R.id.menu).performClick();
		pick("Copy_Text");
		assertTrue(snackbar("Copy_Text_Ok"));
		ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
		// The copied text has the same trailing space as the shared text.
		assertEquals("copy this ", cm.getPrimaryClip().getItemAt(0).getText().toString());
	}

	@Test
	public void deletingOwnPostFromThePostMenu() throws Exception {
		// ali is the author here, so the post menu offers Delete.
		String id = post("ali", "delete me", "", 0);
		open("ali", id);
		row(0).findViewById(R.id.menu).performClick();
		pick("Delete");
		// The delete item asks for confirmation in an AlertDialog, and its positive button
		// confirms.
		dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertTrue(host.waitFor(() -> AppHost.visibleTexts(host.current().getWindow().getDecorView()).contains("Post deleted")));
		// Once the post is deleted, the server answers with an empty body for that id.
		assertEquals("", call("/dl_top_nazarat.php", "id=" + id));
	}

	@Test
	public void likingAndUnlikingShowTheCount() throws Exception {
		String id = post("zahra", "like me", "", 0);
		open("ali", id);
		ToggleButton like = row(0).findViewById(R.id.like);
		like.performClick();
		assertTrue(host.waitFor(() -> "1".equals(like.getText().toString())));
		// Index 4 of the server's post array is the like count, which goes from 0 to 1 and back to
		// 0.
		assertEquals(1, new JSONArray(call("/dl_top_nazarat.php", "id=" + id)).getInt(4));
		like.performClick();
		assertTrue(host.waitFor(() -> "0".equals(like.getText().toString())));
		assertEquals(0, new JSONArray(call("/dl_top_nazarat.php", "id=" + id)).getInt(4));
	}

	@Test
	public void theAuthorsNameAndACommentRowOpenTheirProfiles() throws Exception {
		open("ali", post("zahra", "profiles", "", 1));
		// The comment row's panel1 opens the commenter's profile by putting the commenter's user
		// name into home._id3 before post_matn_user starts.
		row(1).findViewById(R.id.panel1).performClick();
		assertEquals("reza", home._id3);
		// getNextStartedActivity consumes the intent it returns, so the second check sees the
		// intent from the second click.
		assertEquals(post_matn_user.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
		row(0).findViewById(R.id.title).performClick();
		assertEquals("zahra", home._id3);
		assertEquals(post_matn_user.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void thePostImageOpensShowImage() throws Exception {
		String url = "http://appserver.example/android/NamazYavaran/up_image_post/big.png";
		open("ali", post("zahra", "big image", url, 0));
		row(0).findViewById(R.id.image_post).performClick();
		// The image click puts its URL into home._image_post_1, and show_image is then opened.
		assertEquals(url, home._image_post_1);
		assertTrue(host.waitFor(() -> host.current() instanceof show_image));
	}
}
