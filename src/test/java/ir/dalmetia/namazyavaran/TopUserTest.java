/*
 * Fills the server with users, opens top_user after main, and compares its rows with
 * top_user.php's own pages, which call() fetches from the same server. rows() reads the name
 * labels under the ScrollView's child. The paging test scrolls that ScrollView to its bottom, and
 * the tap and banner tests follow the screen into post_matn_user and show_image. Those two check
 * the values left in home._id3 and home._image_post_1.
 */
package ir.dalmetia.namazyavaran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** top_user: the ranking from top_user.php, its next page, a tap on a name, and the banner. */
@RunWith(RobolectricTestRunner.class)
public class TopUserTest {
	static String call(String path, String form) throws Exception {
		standin.AppServer.start(); // a test may call the server before it opens the app
		HttpURLConnection c = (HttpURLConnection) new URL(standin.Hosts.route("http://appserver.example/android/NamazYavaran" + path)).openConnection();
		// With no form the request keeps HttpURLConnection's default GET; with one it is a POST of
		// the given form text.
		if (form != null) {
			c.setRequestMethod("POST");
			c.setDoOutput(true);
			c.getOutputStream().write(form.getBytes("UTF-8"));
		}
		// getInputStream throws on an error status, so a failing server call fails the test.
		try (InputStream in = c.getInputStream()) {
			return new String(in.readAllBytes(), "UTF-8");
		}
	}

	/** Starts the app and opens top_user once its first page is shown. */
	private static top_user open(AppHost host) {
		host.launch(main.class, new Intent());
		host.idle(100);
		host.launch(top_user.class, new Intent());
		// The wait ends once _list_new[0] holds at least one entry, and the tests read rows only
		// after that.
		assertTrue(host.waitFor(() -> top_user.mostCurrent._list_new[0].getSize() > 0));
		return (top_user) host.current();
	}

	/** The name labels of the list's rows, in screen order. */
	private static ArrayList<TextView> rows() {
		ArrayList<TextView> out = new ArrayList<>();
		ViewGroup list = (ViewGroup) top_user.mostCurrent._ulv_new.getObject().getChildAt(0);
		for (int i = 0; i < list.getChildCount(); i++) {
			View label = list.getChildAt(i).findViewById(R.id.textView);
			// Children without an R.id.textView view are skipped, so only rows carrying a name
			// label are counted.
			if (label != null)
				out.add((TextView) label);
		}
		return out;
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp-mdpi")
	public void listShowsUsersInScoreOrderAndLoadsTheNextPage() throws Exception {
		AppHost host = new AppHost();
		long t = System.nanoTime();
		// nanoTime keeps these user names apart from those made by other runs on the shared
		// server.
		for (int i = 0; i < 8; i++) // twelve users at least: two pages
			call("/register.php", "user=tu" + t + i + "&name=Top" + i + "&phone=0912" + i + "&catagory=x");
		open(host);
		String[] page1 = call("/top_user.php?limitval2=10&offsetval2=0", null).split("<hr>");
		ArrayList<TextView> shown = rows();
		assertEquals(10, shown.size());
		// Scores must not rise down the list. last starts at Integer.MAX_VALUE, so the first row
		// always passes; scores 50, 40, 40 pass, while 40, 50 fail.
		int last = Integer.MAX_VALUE;
		for (int i = 0; i < 10; i++) {
			org.json.JSONArray u = new org.json.JSONArray(page1[i]);
			String text = shown.get(i).getText().toString();
			// A row's text must contain element 2 of its JSON array, and element 3 written as ":
			// <value> ".
			assertTrue(text, text.contains(u.getString(2)) && text.contains(": " + u.getString(3) + " "));
			assertTrue(u.getInt(3) <= last);
			last = u.getInt(3);
		}
		// the first row's medals come from the assets
		View row = ((ViewGroup) top_user.mostCurrent._ulv_new.getObject().getChildAt(0)).getChildAt(1);
		// The medal drawable may appear after the row itself, so the test waits for it instead of
		// reading it at once.
		assertTrue(host.waitFor(() -> ((ImageView) row.findViewById(R.id.medal5)).getDrawable() != null));
		// scrolled to the end, the list asks for the next page
		ScrollView sv = top_user.mostCurrent._ulv_new.getObject();
		host.idle(200);
		sv.scrollTo(0, sv.getChildAt(0).getHeight());
		// scrolling on before the reply asks for nothing more
		sv.scrollTo(0, sv.getScrollY() - 1);
		sv.scrollTo(0, sv.getChildAt(0).getHeight());
		int more = call("/top_user.php?limitval2=10&offsetval2=10", null).split("<hr>").length;
		// Exactly 10 + more rows are expected: a second request from the repeated scroll would add
		// that page twice.
		assertTrue(host.waitFor(() -> rows().size() == 10 + more));
		assertEquals(10 + more, top_user.mostCurrent._list_new[2].getSize());
		// on to the end of the ranking: the empty page past the last user adds nothing
		for (int n = -1; n != rows().size(); host.idle(300)) {
			n = rows().size();
			sv.scrollTo(0, sv.getScrollY() - 1);
			sv.scrollTo(0, sv.getChildAt(0).getHeight());
		}
		// After the empty page past the end, _list_new[2] must still equal the rows shown.
		assertEquals(rows().size(), top_user.mostCurrent._list_new[2].getSize());
	}

	@Test
	public void tappingANameOpensThatUsersPosts() throws Exception {
		AppHost host = new AppHost();
		open(host);
		// With limitval2=1 the reply is a single JSON array, not "<hr>"-separated pieces; its
		// element 0 is what the tap must leave in home._id3.
		String first = new org.json.JSONArray(call("/top_user.php?limitval2=1&offsetval2=0", null)).getString(0);
		rows().get(0).performClick();
		assertTrue(host.waitFor(() -> host.current() instanceof post_matn_user));
		assertEquals(first, home._id3);
	}

	@Test
	public void theBannerOpensShowImageOnItsImage() throws Exception {
		AppHost host = new AppHost();
		open(host);
		ViewGroup list = (ViewGroup) top_user.mostCurrent._ulv_new.getObject().getChildAt(0);
		// Child 0 of the list is a group whose own first child is the banner image.
		ImageView banner = (ImageView) ((ViewGroup) list.getChildAt(0)).getChildAt(0);
		assertTrue(host.waitFor(() -> banner.getDrawable() != null));
		banner.performClick();
		assertTrue(host.waitFor(() -> host.current() instanceof show_image));
		// Newlines are stripped from the file's body before it is compared with
		// home._image_post_1.
		String url = call("/image_top_user.html", null).replace("\n", "");
		assertEquals(url, home._image_post_1);
		// the image shows in the zoomable PhotoView
		assertTrue(host.waitFor(() -> show_image.mostCurrent._pv != null && show_image.mostCurrent._pv._jopv.getObject() instanceof ImageView
				&& ((ImageView) show_image.mostCurrent._pv._jopv.getObject()).getDrawable() != null));
		assertTrue(show_image.mostCurrent._pv._canzoom());
	}
}
