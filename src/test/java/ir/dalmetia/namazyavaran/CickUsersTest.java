/*
 * Robolectric tests for the screen listing the users the logged-in user blocked. Each test blocks
 * users through the server's blocking endpoint and launches main so the process is set up. It then
 * sets the logged-in user in home's statics, launches cick_users, and waits until its first list
 * holds the expected count. Rows are read from the list's ScrollView, and texts are matched
 * against what the window shows.
 */
package ir.dalmetia.namazyavaran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** cick_users: the users that the logged-in user blocked, and unblocking one. */
@RunWith(RobolectricTestRunner.class)
public class CickUsersTest {
	/** zahra (a seed user) blocks ali and reza, logs in, and opens her list of blocked users. */
	private static cick_users open(AppHost host) throws Exception {
		// Blocking happens on the server before any screen opens, so the first load already
		// includes both users.
		for (String who : new String[] { "ali", "reza" })
			TopUserTest.call("/plugin/Ignore_User/Blocking.php", "user_Blocking=" + who + "&user_me=zahra");
		host.launch(main.class, new Intent());
		host.idle(100);
		// logged in as zahra, as main leaves it for a user in login1
		home._username_me1 = "zahra";
		home._name_me = "Zahra Karimi";
		host.launch(cick_users.class, new Intent());
		// At least two, because the check needs only both blocked users loaded.
		assertTrue(host.waitFor(() -> loaded(host) >= 2));
		return (cick_users) host.current();
	}

	/** How many users the current cick_users shows (0 while it is not up). */
	private static int loaded(AppHost host) {
		cick_users c = cick_users.mostCurrent;
		// Counts only when the newest cick_users is the foreground activity and its lists exist;
		// the size of _list_new[0] is the number of loaded users.
		return c == host.current() && c != null && c._list_new != null ? c._list_new[0].getSize() : 0;
	}

	/** The rows of the current cick_users list. */
	private static ArrayList<View> rows() {
		ArrayList<View> out = new ArrayList<>();
		// The ScrollView's single child holds the rows directly.
		ViewGroup list = (ViewGroup) cick_users.mostCurrent._ulv_new.getObject().getChildAt(0);
		for (int i = 0; i < list.getChildCount(); i++)
			out.add(list.getChildAt(i));
		return out;
	}

	private static String shown(AppHost host) {
		return String.join("|", AppHost.visibleTexts(host.current().getWindow().getDecorView()));
	}

	@Test
	public void listShowsTheUsersBlockedThroughBlocking() throws Exception {
		AppHost host = new AppHost();
		open(host);
		String texts = shown(host);
		assertTrue(texts, texts.contains("علی احمدی") && texts.contains("Reza Moradi"));
		// one row for each user the server lists
		String reply = TopUserTest.call("/plugin/Ignore_User/dl_uclick.php", "user=zahra");
		// The reply separates users with <hr>, so the number of pieces must match the number of
		// rows.
		assertEquals(reply.split("<hr>").length, rows().size());
	}

	@Test
	public void unblockingRemovesTheUserFromTheList() throws Exception {
		AppHost host = new AppHost();
		cick_users first = open(host);
		ViewGroup ali = null;
		for (View row : rows())
			if (String.join("", AppHost.visibleTexts(row)).contains("علی احمدی"))
				ali = (ViewGroup) row;
		// the transparent overlay on top of the row takes the tap
		ViewGroup holder = (ViewGroup) ali.getChildAt(0);
		// The last child of the row's first child is the overlay; tapping it opens the confirm
		// dialog.
		holder.getChildAt(holder.getChildCount() - 1).performClick();
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		// The dialog is taken before idling, and idling lets it finish showing so its button can
		// be clicked.
		host.idle(100); // the dialog is shown
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		String ok = RuntimeEnvironment.getApplication().getString(R.string.UnBlock_usre_ok);
		// The success text from resources must appear, and then a new cick_users instance must
		// replace the first and reload.
		assertTrue(host.waitFor(() -> shown(host).contains(ok)));
		assertTrue(host.waitFor(() -> host.current() != first && loaded(host) >= 1));
		String texts = shown(host);
		assertTrue(texts, texts.contains("Reza Moradi"));
		assertFalse(texts, texts.contains("علی احمدی"));
	}

	@Test
	@Config(qualifiers = "w360dp-h240dp-mdpi")
	public void theNextPageAddsOnlyTheUsersNotYetListed() throws Exception {
		AppHost host = new AppHost();
		// A new user name each run, so this user's list holds only the eight blocked here.
		String me = "cu" + System.nanoTime();
		for (int i = 0; i < 8; i++)
			TopUserTest.call("/plugin/Ignore_User/Blocking.php", "user_Blocking=" + me + "b" + i + "&user_me=" + me);
		host.launch(main.class, new Intent());
		host.idle(100);
		home._username_me1 = me;
		host.launch(cick_users.class, new Intent());
		assertTrue(host.waitFor(() -> loaded(host) == 8));
		// one more blocked user; at the end of the list the next page (the server's whole list) adds just that one
		TopUserTest.call("/plugin/Ignore_User/Blocking.php", "user_Blocking=" + me + "new&user_me=" + me);
		ScrollView sv = cick_users.mostCurrent._ulv_new.getObject();
		host.idle(200);
		// Scrolling to the child's full height reaches the end of the list, which asks for the
		// next page.
		sv.scrollTo(0, sv.getChildAt(0).getHeight());
		assertTrue(host.waitFor(() -> loaded(host) == 9));
		// Idling again and rechecking shows that no duplicate arrives late: exactly nine entries
		// and nine rows.
		host.idle(200);
		assertEquals(9, loaded(host));
		assertEquals(9, rows().size());
		assertTrue(String.join("", AppHost.visibleTexts(rows().get(8))).contains(me + "new"));
	}
}
