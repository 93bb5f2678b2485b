/*
 * Exercises the home feed: sent posts appear in it, scrolling loads another page with ad rows, and
 * pull-to-refresh reloads. Taps on a row's parts and on the buttons open their screens, drawer
 * items navigate, exit finishes home and home1, and deleting the account returns to main. open()
 * reaches home as a user does, through main (guest or registration) and home1's top logo, and
 * waits for the first page. It keeps the home1 instance in start for the exit test. Posts are
 * inserted through TopUserTest.call before open(), so they are newest when the first page loads.
 * row() counts only rows with a matn view, so ad rows don't shift post indexes.
 */
package ir.dalmetia.namazyavaran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ActionMenuView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** home: the new-posts feed, its pages and refresh, the row, button and drawer navigation, exit, and the deleted account. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	/** Sends a post into the server's store as send_matn_ does, and returns its text. */
	private static String send(String user, String text, String image) throws Exception {
		// Text and image are URL-encoded so spaces and non-ASCII characters survive; the user's
		// name fills both username and name.
		TopUserTest.call("/plugin/Insert_Text/insert_matn3.php", "username=" + user + "&name=" + user + "&matn="
				+ URLEncoder.encode(text, "UTF-8") + "&image_name4=" + URLEncoder.encode(image, "UTF-8") + "&PrivatePost=0&slider=0");
		return text;
	}

	private static JSONObject newest() throws Exception {
		// Asks for a single post at offset 0, the first in the feed's order.
		return new JSONArray(TopUserTest.call("/home_app/new_post.php", "limitval2=1&offsetval2=0&user=")).getJSONObject(0);
	}

	/**
	 * Static so open() can pass the home1 instance to the exit test; each open() overwrites it.
	 */
	private static home1 start;

	/** Opens home (from main, as the guest or as a new user, and home1's logo) once its first page is shown. */
	private static home open(AppHost host) {
		return open(host, null);
	}

	private static home open(AppHost host, String newUser) {
		host.launch(main.class, new Intent());
		assertTrue(host.waitFor(() -> main.mostCurrent != null && main.mostCurrent._guest_btn.IsInitialized()));
		main m = main.mostCurrent;
		if (newUser == null)
			m._guest_btn.getObject().performClick();
		else {
			m._reg_user.setText(newUser);
			m._reg_name.setText(newUser);
			// The phone number is derived from the user name's hashCode, so each new user gets its
			// own.
			m._reg_phone.setText("0935" + newUser.hashCode());
			m._reg_btn.getObject().performClick();
		}
		assertTrue(host.waitFor(() -> host.current() instanceof home1 && home1.mostCurrent._home_logo_top != null));
		start = home1.mostCurrent;
		start._home_logo_top.getObject().performClick();
		// the first request of a run may take a while
		host.waitFor(() -> host.current() instanceof home && home.mostCurrent._list_new != null && !home._loading);
		assertTrue(host.waitFor(() -> host.current() instanceof home && home.mostCurrent._list_new != null
				&& home.mostCurrent._list_new[0].getSize() > 0 && !home._loading));
		return (home) host.current();
	}

	/** The row panel of a post, in screen order (ad rows skipped). */
	private static View row(int post) {
		// The scroll view's first child is the column of rows. n++ == post compares before
		// incrementing, so post 0 is the first row containing a matn view.
		ViewGroup list = (ViewGroup) home.mostCurrent._ulv_new.getObject().getChildAt(0);
		for (int i = 0, n = 0; i < list.getChildCount(); i++)
			if (list.getChildAt(i).findViewById(R.id.matn) != null && n++ == post)
				return list.getChildAt(i);
		return null;
	}

	private static void landsOn(AppHost host, View v, Class<? extends Activity> screen) {
		v.performClick();
		assertTrue(host.waitFor(() -> screen.isInstance(host.current())));
	}

	private static void back(AppHost host) {
		host.current().finish();
		assertTrue(host.waitFor(() -> host.current() instanceof home));
		// Each post's text carries System.nanoTime(), so a match can't come from another test's
		// post.
		host.idle(100); // its resume comes due
	}

	@Test
	public void aSentPostAppearsFirstInTheFeed() throws Exception {
		String text = send("zahra", "home feed " + System.nanoTime(), "");
		AppHost host = new AppHost();
		home h = open(host);
		TextView matn = row(0).findViewById(R.id.matn);
		assertEquals(text, matn.getText().toString());
		// The author line must show the display name the server holds for that user, not the
		// username.
		assertTrue(AppHost.visibleTexts(row(0)).contains("Zahra Karimi"));
		assertTrue(AppHost.visibleTexts(h.layout).contains(text));
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp-mdpi")
	public void scrolledToTheEndTheNextPageLoadsWithAnAdRowEveryTenPosts() throws Exception {
		// Fifteen more posts on top of the seeded ones make at least two pages of ten.
		for (int i = 0; i < 15; i++) // with the seed, two pages at least
			send("reza", "page post " + i, "");
		AppHost host = new AppHost();
		open(host);
		ScrollView sv = home.mostCurrent._ulv_new.getObject();
		// Ten post rows plus one ad row on the first page.
		assertEquals(11, ((ViewGroup) sv.getChildAt(0)).getChildCount());
		// Idling first lets layout give the column a height, so scrolling to it reaches the end
		// and asks for the next page.
		host.idle(200);
		sv.scrollTo(0, sv.getChildAt(0).getHeight());
		assertTrue(host.waitFor(() -> home.mostCurrent._list_new[0].getSize() == 20));
		// Twenty posts and two ad rows once the second page is added.
		assertEquals(22, ((ViewGroup) sv.getChildAt(0)).getChildCount());
		String second = new JSONArray(TopUserTest.call("/home_app/new_post.php", "limitval2=10&offsetval2=10&user="))
				.getJSONObject(0).getString("matn");
		// The eleventh post row, index 10, must be the first post of the server's second page, at
		// offset 10.
		assertEquals(second, ((TextView) row(10).findViewById(R.id.matn)).getText().toString());
	}

	@Test
	public void pullToRefreshReloadsFromTheFirstPage() throws Exception {
		AppHost host = new AppHost();
		open(host);
		String text = send("ali", "after refresh " + System.nanoTime(), "");
		View str = home.mostCurrent._str.getObject();
		long t = SystemClock.uptimeMillis();
		// Down near the top, moves to y=300, then up: a downward drag from the top, which the
		// refresh layout takes as a pull.
		str.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 5, 0));
		str.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 150, 0));
		str.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 50, 300, 0));
		str.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 50, 300, 0));
		assertTrue(host.waitFor(() -> row(0) != null && text.equals(((TextView) row(0).findViewById(R.id.matn)).getText().toString())));
		// After the refresh the list holds exactly one first page, so earlier pages were dropped,
		// not appended.
		assertEquals(new JSONArray(TopUserTest.call("/home_app/new_post.php", "limitval2=10&offsetval2=0&user=")).length(),
				home.mostCurrent._list_new[0].getSize());
	}

	@Test
	public void theNameOpensTheAuthorsPosts() throws Exception {
		send("zahra", "by zahra " + System.nanoTime(), "");
		AppHost host = new AppHost();
		open(host);
		landsOn(host, row(0).findViewById(R.id.title), post_matn_user.class);
		// The name tap must pass the author's username through home._id3.
		assertEquals("zahra", home._id3);
	}

	@Test
	public void theCommentsIconOpensThePostsComments() throws Exception {
		send("ali", "comment me " + System.nanoTime(), "");
		String id = newest().getString("id");
		AppHost host = new AppHost();
		open(host);
		landsOn(host, row(0).findViewById(R.id.imageButton), nazarat.class);
		// The comments icon must pass the post's server id through home._tagg_send.
		assertEquals(id, home._tagg_send);
	}

	@Test
	public void theImageOpensShowImage() throws Exception {
		String url = all_d_cod._hostname + "/up_image_post/home_test.png";
		send("ali", "with image " + System.nanoTime(), url);
		AppHost host = new AppHost();
		open(host);
		landsOn(host, row(0).findViewById(R.id.image_post), show_image.class);
		// The image tap must pass the post's image URL through home._image_post_1.
		assertEquals(url, home._image_post_1);
	}

	@Test
	public void theButtonsOpenSendPostAndSearch() throws Exception {
		AppHost host = new AppHost();
		home h = open(host);
		landsOn(host, h._fab2.getObject(), ser.class);
		back(host);
		// home is read again from host.current() after returning, rather than reusing h.
		landsOn(host, ((home) host.current())._fab1.getObject(), send_matn_.class);
	}

	/** Opens the drawer with the menu button on the toolbar and picks the item with that text. */
	private static void pick(AppHost host, String item) {
		ViewGroup bar = ((home) host.current())._actionbar.getObject();
		// The toolbar's last child, once it is an ActionMenuView with children, holds the menu
		// button; its first child is tapped to open the drawer.
		assertTrue(host.waitFor(() -> bar.getChildAt(bar.getChildCount() - 1) instanceof ActionMenuView
				&& ((ViewGroup) bar.getChildAt(bar.getChildCount() - 1)).getChildCount() > 0));
		((ViewGroup) bar.getChildAt(bar.getChildCount() - 1)).getChildAt(0).performClick();
		assertTrue(host.waitFor(() -> home.mostCurrent._mdb.getDrawerOpen()));
		// The text's grandparent is the view tapped as the drawer row.
		View row = find(host.current().getWindow().getDecorView(), item);
		((View) row.getParent().getParent()).performClick();
	}

	private static View find(View v, String text) {
		if (v instanceof TextView && ((TextView) v).getText().toString().equals(text))
			return v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View f = find(((ViewGroup) v).getChildAt(i), text);
				if (f != null)
					return f;
			}
		return null;
	}

	@Test
	public void theDrawerItemsOpenTheirScreens() throws Exception {
		AppHost host = new AppHost();
		home h = open(host);
		// Items and screens are paired by index; labels come from _languageset, so they follow the
		// current language's strings.
		String[] items = { "TopUser", "home_MyPosts", "Edit_Profile", "Users_kicks" };
		Class<?>[] screens = { top_user.class, show_allpost_me.class, edit_profile.class, cick_users.class };
		for (int i = 0; i < items.length; i++) {
			pick(host, h._languageset.GetString(items[i]));
			Class<?> screen = screens[i];
			assertTrue(host.waitFor(() -> screen.isInstance(host.current())));
			back(host);
		}
	}

	@Test
	public void theExitItemFinishesEveryScreen() throws Exception {
		AppHost host = new AppHost();
		home h = open(host);
		pick(host, h._languageset.GetString("home_Exit"));
		// Exit must finish both home and the home1 that opened it.
		assertTrue(h.isFinishing() && start.isFinishing());
	}

	@Test
	public void afterTheAccountIsDeletedHomeReturnsToMain() throws Exception {
		AppHost host = new AppHost();
		// The modulo keeps the user name short while still varying between runs.
		home h = open(host, "h6del" + System.nanoTime() % 100000);
		pick(host, h._languageset.GetString("Edit_Profile"));
		assertTrue(host.waitFor(() -> host.current() instanceof edit_profile));
		edit_profile e = (edit_profile) host.current();
		String delete = h._languageset.GetString("Delete_Account");
		assertTrue(host.waitFor(() -> find(e.layout, delete) != null));
		find(e.layout, delete).performClick();
		// Deletion takes two confirmations; each idle lets the next dialog show before its button
		// is pressed.
		host.idle(100);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		host.idle(100);
		// The second dialog goes through only after the code shown in _lb is typed into _ed2.
		e._ed2.setText(e._lb.getText());
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertTrue(host.waitFor(() -> host.current() instanceof main && h.isFinishing()));
	}
}
