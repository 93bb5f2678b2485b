/*
 * Drives a user's profile screen post_matn_user and the own-posts screen show_allpost_me against
 * the test server. newUser registers a unique user and seeds posts with rising times. logIn goes
 * through main's real log-in panel (or the guest button), and open then sets home._id3 to the
 * profile and launches the screen. Row 0 of each list is the profile header, and the later rows
 * are posts with the newest first, 10 per page. The static helpers take the host as a parameter so
 * they can be used without an instance.
 */
package ir.dalmetia.namazyavaran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** post_matn_user and show_allpost_me: a user's header and posts, following, and each post's views. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
	private final AppHost host = new AppHost();

	static String call(String path, String form) throws Exception {
		return TopUserTest.call(path, form);
	}

	/** A new user (phone = user name) with n posts "post 0".."post n-1" (the newest last). */
	static String newUser(int n) throws Exception {
		// The nanoTime suffix keeps user names unique across tests that share the server. Because
		// the phone equals the user name, logIn(host, u, u) works.
		String u = "u" + System.nanoTime();
		call("/register.php", "user=" + u + "&name=Name" + u + "&phone=" + u + "&catagory=x");
		for (int i = 0; i < n; i++)
			call("/plugin/Insert_Text/insert_matn3.php", "username=" + u + "&name=Name" + u + "&matn=post+" + i
					+ "&newtime=" + (1000L * i + 1) + "&image_name4=" + (i == 0 ? "http://appserver.example/android/NamazYavaran/p.png" : ""));
		return u;
	}

	/** Logs a seed user in through main's log-in panel (or goes on as the guest when user is null). */
	static void logIn(AppHost host, String user, String phone) {
		host.launch(main.class, new Intent());
		// Waits until the guest button is initialized, which means main's layout is loaded.
		assertTrue(host.waitFor(() -> main.mostCurrent != null && main.mostCurrent._guest_btn.IsInitialized()));
		main m = main.mostCurrent;
		if (user == null) {
			m._guest_btn.getObject().performClick();
		} else {
			// The login panel has to be opened before its fields are filled and sent.
			m._go_login.getObject().performClick();
			m._login_user.getObject().setText(user);
			m._login_phone.getObject().setText(phone);
			m._login_btn.getObject().performClick();
		}
		assertTrue(host.waitFor(() -> host.current() instanceof home1));
		// Gives home1's own start-up work time to run before the test goes on.
		host.idle(300);
	}

	private static ViewGroup rows() {
		return (ViewGroup) post_matn_user.mostCurrent._ulv_new.getObject().getChildAt(0);
	}

	private static View row(int i, int id) {
		// Reads the view by id inside row i. A row that is not listed yet throws, so callers wait
		// on the row count first.
		return rows().getChildAt(i).findViewById(id);
	}

	private post_matn_user open(String user, String phone, String profile, int rowsWanted) {
		logIn(host, user, phone);
		home._id3 = profile;
		host.launch(post_matn_user.class, new Intent());
		// rowsWanted counts the header plus the listed posts. A nonzero _add6 is also awaited
		// before the screen is used.
		assertTrue(host.waitFor(() -> post_matn_user.mostCurrent != null && rows().getChildCount() >= rowsWanted
				&& post_matn_user._add6 != 0));
		return post_matn_user.mostCurrent;
	}

	private boolean shows(String stringName) {
		// Resolves the string by resource name in the current activity and matches it inside the
		// joined visible texts, so a substring match is enough.
		String text = host.current().getString(host.current().getResources().getIdentifier(stringName, "string", host.current().getPackageName()));
		return host.waitFor(() -> AppHost.visibleTexts(host.current().getWindow().getDecorView()).toString().contains(text));
	}

	/** Pulls the list down past the trigger, as a finger does. */
	static void pull(View str) {
		// The same drag as NazaratTest.pull: from y 5 to y 300 in one gesture over 150 ms.
		long t = android.os.SystemClock.uptimeMillis();
		str.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 50, 5, 0));
		str.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 50, 150, 0));
		str.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_MOVE, 50, 300, 0));
		str.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 150, android.view.MotionEvent.ACTION_UP, 50, 300, 0));
	}

	static String text(String key) {
		return new anywheresoftware.b4a.object.XmlLayoutBuilder().GetString(key);
	}

	/** Taps the row's menu glyph and picks the bottom sheet's item titled with the string key. */
	static void pick(AppHost host, View menu, String key) {
		menu.performClick();
		View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
		java.util.ArrayList<View> found = new java.util.ArrayList<>();
		// findViewsWithText matches views whose text contains the label, ignoring case. The first
		// match's parent gets the click, and there must be at least one match.
		sheet.findViewsWithText(found, text(key), View.FIND_VIEWS_WITH_TEXT);
		((View) found.get(0).getParent()).performClick();
		host.idle(200); // the choice is raised as a posted event
	}

	static String postField(String id, int field) throws Exception {
		// Returns one field of the server's post array by index. Field 9 holds the likers checked
		// in likeAndUnlikeRow1.
		return new org.json.JSONArray(call("/dl_top_nazarat.php", "id=" + id)).getString(field);
	}

	/**
	 * The fixed screen size keeps the ScrollView height, and so the scroll arithmetic, the same on
	 * every run.
	 */
	@Test
	@Config(qualifiers = "w360dp-h640dp-mdpi")
	public void profileShowsHeaderPostsNextPageAndRefresh() throws Exception {
		String u = newUser(12);
		// 12 posts give 11 rows on the first page: the header plus 10 posts.
		open("ali", "09120000001", u, 11);
		String header = AppHost.visibleTexts(rows().getChildAt(0)).toString();
		// The header has to show the user's name and the number 12 in Persian digits.
		assertTrue(header, header.contains("Name") && header.contains("۱۲"));
		assertTrue(host.waitFor(() -> ((android.widget.ImageView) row(0, R.id.profile)).getDrawable() != null
				&& ((android.widget.ImageView) row(0, R.id.cover)).getDrawable() != null));
		// The newest post, post 11, comes first under the header.
		assertEquals("post 11", ((TextView) row(1, R.id.matn)).getText().toString());
		assertTrue(((TextView) row(1, R.id.textView2)).getText().toString().contains(text("Score")));
		ScrollView sv = post_matn_user.mostCurrent._ulv_new.getObject();
		host.idle(200);
		sv.scrollTo(0, sv.getChildAt(0).getHeight());
		// Scrolling to the end adds the remaining 2 posts, making 13 rows with post 0 last.
		assertTrue(host.waitFor(() -> rows().getChildCount() == 13));
		assertEquals("post 0", ((TextView) row(12, R.id.matn)).getText().toString());
		// Its newtime is the current clock, far above 11001, so this post becomes the newest.
		call("/plugin/Insert_Text/insert_matn3.php", "username=" + u + "&matn=newest&newtime=" + System.currentTimeMillis());
		sv.scrollTo(0, 0);
		host.idle(200);
		pull(post_matn_user.mostCurrent._str.getObject());
		// The pull reloads from the first page: 11 rows, with the new post at row 1.
		assertTrue(host.waitFor(() -> rows().getChildCount() == 11 && "newest".equals(((TextView) row(1, R.id.matn)).getText().toString())));
	}

	/** Two scroll events before the page's reply ask for one page; a reload on resume or pull starts at the first post. */
	@Test
	@Config(qualifiers = "w360dp-h640dp-mdpi")
	public void oneNextPageAtATimeAndAResumeOrPullReloadsFromTheStart() throws Exception {
		// u has 25 posts, which fill three pages. v has 3 posts and is the profile the first
		// screen is switched to while nazarat is open.
		String u = newUser(25), v = newUser(3);
		open(u, u, u, 11);
		// When the profile screen resumes, it reloads v from its start: a header plus 3 posts,
		// with post 2 first.
		pageTwiceAndResume(ProfileTest::rows, post_matn_user.mostCurrent._ulv_new, v, "post 2", 4);
		host.launch(show_allpost_me.class, new Intent());
		assertTrue(host.waitFor(() -> show_allpost_me.mostCurrent != null && ownRows().getChildCount() == 11));
		// show_allpost_me keeps listing the logged-in user's own posts after _id3 is set to v: 11
		// rows starting at post 24.
		pageTwiceAndResume(ProfileTest::ownRows, show_allpost_me.mostCurrent._ulv_new, v, "post 24", 11);
		// with a later page listed, a pull reloads show_allpost_me from its first post
		ScrollView sv = show_allpost_me.mostCurrent._ulv_new.getObject();
		host.idle(200);
		sv.scrollTo(0, sv.getChildAt(0).getHeight());
		// One more page makes 21 rows before the pull.
		assertTrue(host.waitFor(() -> ownRows().getChildCount() == 21));
		sv.scrollTo(0, 0);
		host.idle(200);
		pull(show_allpost_me.mostCurrent._str.getObject());
		assertTrue(host.waitFor(() -> ownRows().getChildCount() == 11 && "post 24".equals(((TextView) ownRows().getChildAt(1).findViewById(R.id.matn)).getText().toString())));
	}

	private void pageTwiceAndResume(java.util.function.Supplier<ViewGroup> rows, flm.b4a.ultimatelistview.UltimateListViewWrapper list,
			String otherProfile, String firstPost, int rowsAfter) {
		ScrollView sv = list.getObject();
		host.idle(200);
		// end is the content height minus the viewport height, which is the largest scroll
		// position. Two scroll events, 100 px apart, then come before the page reply.
		int end = sv.getChildAt(0).getHeight() - sv.getHeight();
		sv.scrollTo(0, end - 100);
		sv.scrollTo(0, end);
		assertTrue(host.waitFor(() -> rows.get().getChildCount() >= 21));
		host.idle(500);
		// After extra idle time there are still exactly 21 rows, so only one page was added. Rows
		// 1 to 20 hold post 24 down to post 5.
		assertEquals(21, rows.get().getChildCount());
		assertEquals("post 5", ((TextView) rows.get().getChildAt(20).findViewById(R.id.matn)).getText().toString());
		rows.get().getChildAt(1).findViewById(R.id.imageButton).performClick();
		assertTrue(host.waitFor(() -> host.current() instanceof nazarat));
		home._id3 = otherProfile;
		// Finishing nazarat resumes the list screen, which reloads from its first page while
		// home._id3 now names otherProfile.
		host.current().finish();
		assertTrue(host.waitFor(() -> rows.get().getChildCount() == rowsAfter
				&& firstPost.equals(((TextView) rows.get().getChildAt(1).findViewById(R.id.matn)).getText().toString())));
	}

	@Test
	public void followAndUnfollow() throws Exception {
		String u = newUser(1);
		open("ali", "09120000001", u, 2);
		assertEquals(2, post_matn_user._add6);
		row(0, R.id.add).performClick();
		assertTrue(shows("AddOnLIstF"));
		// After the follow, donbal_chek returns the followed user and the follower. After the
		// unfollow, both are empty strings.
		assertEquals("[\"" + u + "\",\"ali\"]", call("/donbal_chek.php", "user_1=ali&user_2=" + u));
		row(0, R.id.add).performClick();
		assertTrue(shows("DelOnListF"));
		assertEquals("[\"\",\"\"]", call("/donbal_chek.php", "user_1=ali&user_2=" + u));
	}

	@Test
	public void theGuestIsSentBackToMainToFollow() throws Exception {
		String u = newUser(1);
		open(null, null, u, 2);
		row(0, R.id.add).performClick();
		// Tapping follow as a guest goes back to main, which shows the Donbal_reg_no message.
		assertTrue(host.waitFor(() -> host.current() instanceof main));
		assertEquals(text("Donbal_reg_no"), shadowOf((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getMessage().toString());
		// No follow of u is recorded under that user name.
		assertEquals("[\"\",\"\"]", call("/donbal_chek.php", "user_1=مهمان&user_2=" + u));
	}

	@Test
	public void followingOneselfIsRefused() throws Exception {
		// ali opens ali's own profile, so the follow button answers with Donbal_no and records
		// nothing.
		open("ali", "09120000001", "ali", 2);
		row(0, R.id.add).performClick();
		assertTrue(shows("Donbal_no"));
		assertEquals("[\"\",\"\"]", call("/donbal_chek.php", "user_1=ali&user_2=ali"));
		// one's own page, after another user's profile was opened
		String u = newUser(1);
		// home._id3 names another user, but show_allpost_me still lists ali's page, and its follow
		// button is still refused.
		home._id3 = u;
		host.launch(show_allpost_me.class, new Intent());
		assertTrue(host.waitFor(() -> show_allpost_me.mostCurrent != null && ownRows().getChildCount() >= 1 && show_allpost_me._add6 != 0));
		ownRows().getChildAt(0).findViewById(R.id.add).performClick();
		assertTrue(shows("Donbal_no"));
		assertEquals("[\"\",\"\"]", call("/donbal_chek.php", "user_1=ali&user_2=" + u));
	}

	@Test
	public void likeAndUnlike() throws Exception {
		String u = newUser(1);
		open(u, u, u, 2);
		// The server keeps the likers in field 9 as the user name with a leading '*'.
		likeAndUnlikeRow1(ProfileTest::rows, post_matn_user.mostCurrent._ulv_new, "*" + u);
		host.launch(show_allpost_me.class, new Intent());
		assertTrue(host.waitFor(() -> show_allpost_me.mostCurrent != null && ownRows().getChildCount() == 2));
		likeAndUnlikeRow1(ProfileTest::ownRows, show_allpost_me.mostCurrent._ulv_new, "*" + u);
	}

	/** Likes, then unlikes, row 1: the toggle, the server and the redrawn row show the count. */
	private void likeAndUnlikeRow1(java.util.function.Supplier<ViewGroup> rows, flm.b4a.ultimatelistview.UltimateListViewWrapper list, String likers) throws Exception {
		// The comments icon's tag carries the post id that the server is asked about.
		String id = (String) rows.get().getChildAt(1).findViewById(R.id.imageButton).getTag();
		for (String count : new String[] { "1", "0" }) { // the row shows it in Persian digits
			android.widget.ToggleButton like = rows.get().getChildAt(1).findViewById(R.id.like);
			like.performClick();
			assertTrue(host.waitFor(() -> count.equals(like.getText().toString())));
			assertEquals(count.equals("1") ? likers : "", postField(id, 9));
			assertEquals(count.equals("1"), like.isChecked());
			// Redraws the list so textView4 is built again from the new count.
			list.RefreshContent();
			host.idle(100);
			String shown = ((TextView) rows.get().getChildAt(1).findViewById(R.id.textView4)).getText().toString();
			// The redrawn row shows the count in Persian digits, while the toggle's own text uses
			// Latin digits.
			assertTrue(shown, shown.startsWith(count.equals("1") ? "۱" : "۰"));
		}
	}

	@Test
	public void theCommentsIconOpensNazarat() throws Exception {
		open("ali", "09120000001", newUser(1), 2);
		String id = (String) row(1, R.id.imageButton).getTag();
		row(1, R.id.imageButton).performClick();
		assertTrue(host.waitFor(() -> host.current() instanceof nazarat));
		// The comments icon hands its post id to nazarat through home._tagg_send.
		assertEquals(id, home._tagg_send);
	}

	@Test
	public void theImageOpensShowImage() throws Exception {
		open("ali", "09120000001", newUser(1), 2);
		row(1, R.id.image_post).performClick();
		assertTrue(host.waitFor(() -> host.current() instanceof show_image));
		// Only post 0 was seeded with an image URL, and it is this row's image.
		assertEquals("http://appserver.example/android/NamazYavaran/p.png", home._image_post_1);
	}

	@Test
	public void theMenuReportsAPost() throws Exception {
		open("ali", "09120000001", newUser(1), 2);
		String id = (String) row(1, R.id.imageButton).getTag();
		pick(host, row(1, R.id.menu), "Rioprt");
		answer(host, "spam here");
		assertTrue(shows("Report_Ok"));
		// For a post that has been reported, the server answers this query with ["no"].
		assertEquals("[\"no\"]", call("/riportha.php", "id_matn1=" + id));
	}

	@Test
	public void showAllpostMeShowsOnesOwnPostsAndDeletesOne() throws Exception {
		String u = newUser(2);
		logIn(host, u, u);
		host.launch(show_allpost_me.class, new Intent());
		// Two posts give 3 rows. Row 1 is post 1, the newer one.
		assertTrue(host.waitFor(() -> show_allpost_me.mostCurrent != null && ownRows().getChildCount() == 3));
		assertEquals("post 1", ((TextView) ownRows().getChildAt(1).findViewById(R.id.matn)).getText().toString());
		String id = (String) ownRows().getChildAt(1).findViewById(R.id.imageButton).getTag();
		pick(host, ownRows().getChildAt(1).findViewById(R.id.menu), "Delete");
		host.idle(300); // the dialog is shown
		// The Delete choice asks for confirmation in an AlertDialog, and its positive button
		// confirms.
		android.app.AlertDialog d = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
		d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
		assertTrue(host.waitFor(() -> AppHost.visibleTexts(host.current().getWindow().getDecorView()).contains("Post deleted")));
		// Once the post is deleted, the server answers with an empty body for its id.
		assertEquals("", call("/dl_top_nazarat.php", "id=" + id));
	}

	private static ViewGroup ownRows() {
		return (ViewGroup) show_allpost_me.mostCurrent._ulv_new.getObject().getChildAt(0);
	}

	@Test
	public void theMenuBlocksTheAuthor() throws Exception {
		String u = newUser(1);
		open("ali", "09120000001", u, 2);
		pick(host, row(1, R.id.menu), "User_BlockIng");
		assertTrue(shows("Blocking"));
		// The server answers ["no"] for an existing block between ali and u.
		assertEquals("[\"no\"]", call("/plugin/Ignore_User/Blocking.php", "user_me=ali&user_Blocking=" + u));
	}

	@Test
	public void theMenuSharesAndCopiesTheText() throws Exception {
		open("ali", "09120000001", newUser(1), 2);
		pick(host, row(1, R.id.menu), "Share");
		// host.outside collects the intents sent out of the app, and the last one is the share
		// chooser.
		Intent chooser = host.outside.get(host.outside.size() - 1);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("post 0 ", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
		pick(host, row(1, R.id.menu), "Copy_Text");
		assertTrue(shows("Copy_Text_Ok"));
		android.content.ClipboardManager cm = (android.content.ClipboardManager) host.current().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
		assertEquals("post 0 ", cm.getPrimaryClip().getItemAt(0).getText().toString());
	}

	/** Types the answer into the latest (input) dialog and presses its positive button. */
	static void answer(AppHost host, String text) {
		host.idle(300); // the dialog is shown
		android.app.AlertDialog d = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
		// A breadth-first walk over the dialog's view tree that fills every EditText found, not
		// just the first.
		java.util.ArrayDeque<View> q = new java.util.ArrayDeque<>(java.util.List.of(d.getWindow().getDecorView()));
		while (!q.isEmpty()) {
			View v = q.poll();
			if (v instanceof android.widget.EditText)
				((android.widget.EditText) v).setText(text);
			if (v instanceof ViewGroup)
				for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
					q.add(((ViewGroup) v).getChildAt(i));
		}
		d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
	}
}
