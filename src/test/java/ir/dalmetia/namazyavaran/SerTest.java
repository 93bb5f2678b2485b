/*
 * Each test seeds posts on the server that every test in this JVM shares, logs in as ali, opens
 * ser and searches through the keyboard's search action. It then checks the rows that ser puts
 * under _ulv_new_ser's ScrollView. Checks go both ways: against the screen through rows() and
 * matn(), and against the server through ProfileTest.call and ProfileTest.postField.
 */
package ir.dalmetia.namazyavaran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** ser: searching posts (search.php), the next page, no match, like, the menu's Report; st started on pause. */
@RunWith(RobolectricTestRunner.class)
public class SerTest {
	private final AppHost host = new AppHost();

	/** n posts by ali holding a new word; returns the word. */
	private static String posts(int n) throws Exception {
		// nanoTime makes the word new to this run, so posts that other tests left on the shared
		// server don't match the search.
		String word = "w" + System.nanoTime();
		// The "+" is a form-encoded space, so post i reads "word i". newtime is 1000·i+1, so post
		// 0 gets 1 and post 11 gets 11001, and the tests expect the highest newtime on top.
		for (int i = 0; i < n; i++)
			ProfileTest.call("/plugin/Insert_Text/insert_matn3.php", "username=ali&matn=" + word + "+" + i + "&newtime=" + (1000L * i + 1));
		return word;
	}

	private static ViewGroup rows() {
		return (ViewGroup) ser.mostCurrent._ulv_new_ser.getObject().getChildAt(0);
	}

	private static String matn(int row) {
		return ((TextView) rows().getChildAt(row).findViewById(R.id.matn)).getText().toString();
	}

	/** Opens ser as ali, types the text and presses the keyboard's search key; waits for the answer. */
	private void search(String text) {
		ProfileTest.logIn(host, "ali", "09120000001");
		host.launch(ser.class, new Intent());
		// IsInitialized is true once the edit text's wrapper holds its view, so the text is set
		// only after ser has bound its layout.
		assertTrue(host.waitFor(() -> ser.mostCurrent != null && ser.mostCurrent._edittext_ser.IsInitialized()));
		host.idle(200);
		ser.mostCurrent._edittext_ser.getObject().setText(text);
		ser.mostCurrent._edittext_ser.getObject().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		// Refreshing must already be true right after the action, so the search starts inside the
		// editor-action handling, before any reply.
		assertTrue(ser.mostCurrent._str.getRefreshing());
		assertTrue(host.waitFor(() -> !ser.mostCurrent._str.getRefreshing()));
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp-mdpi")
	public void aSearchShowsARowAPostAndTheNextPage() throws Exception {
		String word = posts(12);
		search(word);
		// Twelve posts match but only ten rows show, because the first page holds ten.
		assertEquals(10, rows().getChildCount());
		assertEquals(word + " 11", matn(0));
		ScrollView sv = ser.mostCurrent._ulv_new_ser.getObject();
		host.idle(200);
		sv.scrollTo(0, sv.getChildAt(0).getHeight());
		// Scrolling by the content's full height reaches the bottom, which loads the second page:
		// 10 + 2 rows.
		assertTrue(host.waitFor(() -> rows().getChildCount() == 12));
		assertEquals(word + " 1", matn(10));
		assertEquals(word + " 0", matn(11));
		// pulled down, the search starts again from its first page
		sv.scrollTo(0, 0);
		host.idle(200);
		ProfileTest.pull(ser.mostCurrent._str.getObject());
		// After the pull the list holds exactly ten rows again, so a refresh replaces the rows
		// instead of appending to them.
		assertTrue(host.waitFor(() -> rows().getChildCount() == 10 && matn(0).equals(word + " 11")));
		// the name opens the author's posts; ser, paused, starts st once per installation
		rows().getChildAt(0).findViewById(R.id.title).performClick();
		assertTrue(host.waitFor(() -> host.current() instanceof post_matn_user && st.mostCurrent != null));
		assertEquals("ali", home._id3);
		// The assertion checks only that st100.txt exists in the internal directory, not how many
		// times st was started.
		assertTrue(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(), "st100.txt"));
	}

	@Test
	public void noMatchShowsNoRows() throws Exception {
		search("nomatch" + System.nanoTime());
		// A fresh word matches nothing, and search() has already seen refreshing end, so zero rows
		// means the list was emptied, not that it is still loading.
		assertEquals(0, rows().getChildCount());
	}

	@Test
	public void likeAndUnlikeARow() throws Exception {
		search(posts(1));
		View like = rows().getChildAt(0).findViewById(R.id.like);
		// The post id is the String tag of the row's imageButton.
		String id = (String) rows().getChildAt(0).findViewById(R.id.imageButton).getTag();
		like.performClick();
		assertTrue(host.waitFor(() -> "1".equals(ser.mostCurrent._pe.getTextOn().toString())));
		// A like sets the post's field 9 on the server to "*ali", and the second click clears it
		// back to "", so the button toggles.
		assertEquals("*ali", ProfileTest.postField(id, 9));
		like.performClick();
		assertTrue(host.waitFor(() -> "0".equals(ser.mostCurrent._pe.getTextOn().toString())));
		assertEquals("", ProfileTest.postField(id, 9));
	}

	@Test
	public void theMenuReportsAPost() throws Exception {
		search(posts(1));
		String id = (String) rows().getChildAt(0).findViewById(R.id.imageButton).getTag();
		ProfileTest.pick(host, rows().getChildAt(0).findViewById(R.id.menu), "Rioprt");
		ProfileTest.answer(host, "offensive");
		// Report_Ok is looked up through ProfileTest.text, so the check follows the app's own
		// string instead of a literal.
		String ok = ProfileTest.text("Report_Ok");
		assertTrue(host.waitFor(() -> AppHost.visibleTexts(host.current().getWindow().getDecorView()).contains(ok)));
		assertEquals("[\"no\"]", ProfileTest.call("/riportha.php", "id_matn1=" + id));
	}

	@Test
	public void theMenuDeletesOnesOwnPost() throws Exception {
		search(posts(1));
		String id = (String) rows().getChildAt(0).findViewById(R.id.imageButton).getTag();
		ProfileTest.pick(host, rows().getChildAt(0).findViewById(R.id.menu), "Delete");
		host.idle(300); // the dialog is shown
		((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
		assertTrue(host.waitFor(() -> AppHost.visibleTexts(host.current().getWindow().getDecorView()).contains("Post deleted")));
		// The test takes an empty body from dl_top_nazarat.php for the id as the sign that the
		// post is gone.
		assertEquals("", ProfileTest.call("/dl_top_nazarat.php", "id=" + id));
	}
}
