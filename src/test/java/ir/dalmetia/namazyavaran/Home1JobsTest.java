/*
 * Drives home1's taps under Robolectric: slides, ads, category panels, the gatherings button,
 * social icons, consultation panels and the tuition payment. Each test checks the result against
 * what the server answers for the same request. Every test starts from home() on its own AppHost,
 * which enters as the guest and waits for the slides. server() and first() fetch expected values
 * straight from the routed server, so assertions follow its data rather than fixed strings.
 * Screens home1 starts are seen in the application's started-activity queue, and intents that
 * leave the app are seen in host.outside. The payment tests share pay(), which depends on
 * paymentDialog() having waited for the merchant id.
 */
package ir.dalmetia.namazyavaran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.TextView;


import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.AppServer;

/** The jobs of home1's screen beyond building it, each from home1 against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class Home1JobsTest {
	/**
	 * A fresh host per test instance keeps screens and outside intents from one test out of the
	 * next.
	 */
	private final AppHost host = new AppHost();

	/** home1 as the guest sees it, once the server's slides (and the rest of the screen) are there. */
	private home1 home() {
		StartTest.enterAsGuest(host);
		assertTrue(host.waitFor(() -> host.current() instanceof home1));
		// Waiting for _allbaner to be positive, not just for home1 to be current, ensures the
		// slide reply has arrived and been counted, so the pager's children exist before a test
		// taps them.
		assertTrue(host.waitFor(() -> home1._allbaner > 0));
		return (home1) host.current();
	}

	private static String server(String pathAndQuery) throws Exception {
		// The URL goes through standin.Hosts.route so the request reaches the same server the app
		// uses, and the whole body is read as UTF-8; a failed connection throws and fails the
		// test.
		return new String(new URL(standin.Hosts.route(all_d_cod._hostname + pathAndQuery)).openStream().readAllBytes(), "UTF-8");
	}

	private static String first(String hrArrays, int index) throws Exception {
		// Replies hold JSON arrays separated by "<hr>"; only the first array is parsed and index
		// picks one of its fields, so "[\"7\",\"x\"]<hr>[...]" with index 0 gives "7".
		return new JSONArray(hrArrays.split("<hr>")[0]).get(index).toString();
	}

	private static Intent started() {
		// peek leaves the intent on the queue, unlike getNextStartedActivity in the consultation
		// test, which takes each one off so the next pass sees the next intent.
		return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
	}

	/**
	 * Depth-first search for the first TextView whose text equals s exactly; null when nothing
	 * matches, which makes a following performClick throw.
	 */
	private static TextView text(View v, String s) {
		if (v instanceof TextView && ((TextView) v).getText().toString().equals(s))
			return (TextView) v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				TextView t = text(((ViewGroup) v).getChildAt(i), s);
				if (t != null)
					return t;
			}
		return null;
	}

	private static ArrayList<String> rows(ListView lv) {
		ArrayList<String> out = new ArrayList<>();
		// Reads the adapter's items rather than drawn rows, so items scrolled out of view still
		// count.
		for (int i = 0; i < lv.getAdapter().getCount(); i++)
			out.add(lv.getAdapter().getItem(i).toString());
		return out;
	}

	private static ArrayList<String> query(String sql, String arg) {
		ArrayList<String> out = new ArrayList<>();
		// The cursor is closed by try-with-resources; only the first column of each row is
		// collected.
		try (android.database.Cursor c = main._mybank.ExecQuery2(sql, new String[] { arg })) {
			while (c.moveToNext())
				out.add(c.getString(0));
		}
		return out;
	}

	@Test
	public void aSlideOpensNazaratOnItsPost() throws Exception {
		home1 h = home();
		// Tapping the first slide must pass field 0 of the slider reply's first array through
		// home._tagg_send.
		h._pa.getObject().get(0).performClick();
		assertEquals(first(server("/home_app/slider_top.php?catagory="), 0), home._tagg_send);
		assertEquals(nazarat.class.getName(), started().getComponent().getClassName());
	}

	@Test
	public void aSecondSliderReplyStillTurnsOnePageAnInterval() throws Exception {
		home();
		// Calling the listener directly delivers the slider reply a second time; after 5000 ms of
		// looper time the position must have moved by exactly one page, wrapping modulo _allbaner,
		// so with 3 slides position 2 goes to 0.
		home1._download_onpoststringoklistener(server("/home_app/slider_top.php?catagory="), "dl_aks_aslide");
		int before = home1._posations3;
		shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(5000));
		assertEquals((before + 1) % home1._allbaner, home1._posations3);
	}

	@Test
	public void anAdOpensItsStorePage() throws Exception {
		home1 h = home();
		// The ad list must be filled before the banner's first child, the strip with one view per
		// ad, is tapped.
		assertTrue(host.waitFor(() -> h._itemlist_ads.getSize() > 0));
		ViewGroup strip = (ViewGroup) h._ads_baner.getObject().getChildAt(0);
		strip.getChildAt(0).performClick();
		assertTrue(host.waitFor(() -> host.outside.size() == 1));
		// The store link is the fixed prefix followed by field 0 of the ad reply's first array.
		assertEquals("bazaar://details?id=" + first(server("/ads/ads.php"), 0), host.outside.get(0).getDataString());
	}

	private static ViewGroup categories(home1 h) {
		// Returns the content of the first HorizontalScrollView in the scroll panel, whose
		// children are the category buttons in order.
		ViewGroup panel = h._scrollview1.getPanel().getObject();
		for (int i = 0;; i++)
			if (panel.getChildAt(i) instanceof HorizontalScrollView)
				return (ViewGroup) ((ViewGroup) panel.getChildAt(i)).getChildAt(0);
	}

	@Test
	public void eachCategoryListsItsOfflineTexts() {
		home1 h = home();
		HashSet<String> seen = new HashSet<>();
		for (int i = 0; i < 7; i++) {
			categories(h).getChildAt(i).performClick();
			// Waiting for afterFirstLayout as well ensures the list has been built before it is
			// read.
			assertTrue(host.waitFor(() -> host.current() instanceof ofline_list_by_catagory && ofline_list_by_catagory.afterFirstLayout));
			ofline_list_by_catagory o = (ofline_list_by_catagory) host.current();
			// Button i must set the list screen's _positions to i and home1._catagory to the label
			// that screen shows.
			assertEquals(i, ofline_list_by_catagory._positions);
			assertEquals(home1._catagory, o._lbl_catagory.getText());
			ArrayList<String> titles = query("SELECT title FROM ofline WHERE catagory = ?", home1._catagory);
			// At least two titles per category are needed, since the text test opens row 1.
			assertTrue(titles.size() >= 2);
			// The list must match the database titles for that category in the order the query
			// returns them.
			assertEquals(titles, rows(o._lv_ofline.getObject()));
			seen.add(home1._catagory);
			o.finish();
			// Waiting until home1 is current and no longer paused makes the next tap land on a
			// resumed activity.
			assertTrue(host.waitFor(() -> host.current() == h && !home1.processBA.isActivityPaused()));
		}
		// Seven distinct category names prove each button chose its own category.
		assertEquals(7, seen.size());
	}

	@Test
	public void anOfflineTextOpensWithItsText() {
		home1 h = home();
		categories(h).getChildAt(2).performClick();
		assertTrue(host.waitFor(() -> host.current() instanceof ofline_list_by_catagory && ofline_list_by_catagory.afterFirstLayout));
		ListView lv = ((ofline_list_by_catagory) host.current())._lv_ofline.getObject();
		String title = rows(lv).get(1);
		// performItemClick with position 1 and id 1 fires the list's item-click listener as a real
		// tap would.
		lv.performItemClick(lv.getAdapter().getView(1, null, lv), 1, 1);
		assertTrue(host.waitFor(() -> host.current() instanceof ofline_act_matn && ofline_act_matn.afterFirstLayout));
		ofline_act_matn m = (ofline_act_matn) host.current();
		assertEquals(title, m._lbl_title.getText());
		// The body shown must be the matn column of the first row with that title.
		assertEquals(query("SELECT matn FROM ofline WHERE title = ?", title).get(0), m._lbl_matn.getText());
	}

	@Test
	public void theHeyatButtonListsTheServersGatherings() throws Exception {
		home1 h = home();
		text(h._scrollview1.getObject(), "هیأت کجا بریم").performClick();
		// Each "<hr>"-separated part of the reply is one gathering; waiting until the list size
		// equals the part count ensures all of them arrived.
		String[] heyats = server("/heyat.php?limitval2=10&offsetval2=0").split("<hr>");
		assertTrue(host.waitFor(() -> host.current() instanceof heat_act && heat_act.afterFirstLayout && heat_act.mostCurrent._list_heyat[0].getSize() == heyats.length));
		ArrayList<String> shown = AppHost.visibleTexts(host.current().getWindow().getDecorView());
		for (String heyat : heyats) {
			JSONArray a = new JSONArray(heyat);
			// A row's text joins fields 1, 2 and 3 of the gathering's array with line breaks and
			// the place and time labels.
			assertTrue(shown.contains(a.getString(1) + "\nمکان: " + a.getString(2) + "\nزمان: " + a.getString(3)));
		}
	}

	/** Taps the view and checks that it opens this page in another app. */
	private void opens(View v, String page) {
		// Recording the size before the tap lets the check look at only the intent this tap added,
		// so several calls can run in one test.
		int n = host.outside.size();
		v.performClick();
		assertTrue(host.waitFor(() -> host.outside.size() == n + 1));
		assertEquals(Intent.ACTION_VIEW, host.outside.get(n).getAction());
		assertEquals(page, host.outside.get(n).getDataString());
	}

	@Test
	public void socialLinksOpenTheirPages() {
		home1 h = home();
		View panel = h._scrollview1.getObject();
		// Taken before the taps so the last check can prove no tap, captions included, opened a
		// new dialog.
		Object dialog = ShadowDialog.getLatestDialog();
		opens(panel.findViewWithTag("telegram"), "https://t.me/sample_channel");
		opens(panel.findViewWithTag("insta"), "https://instagram.com/p/BaeLlBun_b5/");
		opens(panel.findViewWithTag("web"), "http://site.example");
		// the captions under the icons open pages too, not the payment dialog
		opens(text(panel, "تلگرام"), "https://t.me/sample_user");
		opens(text(panel, "اینستاگرام"), "https://instagram.com/p/BaeLlBun_b5/");
		assertSame(dialog, ShadowDialog.getLatestDialog());
	}

	@Test
	public void theConsultationPanelsOpenMoshavereOnTheirForm() {
		home1 h = home();
		String[] words = { "مشاوره تحصیلی", "مشاوره خانواده", "مشاوره اعتقادی", "احکام شرعی" };
		for (int i = 0; i < 4; i++) {
			((View) text(h._activity.getObject(), words[i]).getParent()).performClick();
			assertEquals(String.valueOf(i + 1), home1._pnlname);
			// Taking the intent off the queue makes the next pass read the intent of the next
			// panel.
			Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			assertEquals(moshavere.class.getName(), started.getComponent().getClassName());
		}
	}

	/** Opens the tuition dialog from the zarinpal icon, once the merchant id has come. */
	private AlertDialog paymentDialog(home1 h) throws Exception {
		TextView caption = text(h._scrollview1.getObject(), "پرداخت شهریه");
		ViewGroup panel = (ViewGroup) caption.getParent();
		// The payment icon is the sibling just before the caption in the same panel, hence
		// indexOfChild minus one.
		panel.getChildAt(panel.indexOfChild(caption) - 1).performClick();
		// The merchant id arrives by its own request; the dialog is only read after it is set and
		// equal to the server's trimmed reply.
		assertTrue(host.waitFor(() -> !home1._zarinpalmerchantid_string.isEmpty()));
		assertEquals(server("/ZarinPalMerchantID.php").trim(), home1._zarinpalmerchantid_string);
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	/** Fills the dialog, continues to the gateway's page, and comes back to home1 as the browser's link does. */
	private void pay(home1 h) throws Exception {
		AlertDialog d = paymentDialog(h);
		h._lbname.setText("Ali Ahmadi");
		h._lbname_father.setText("Hasan");
		h._lbmobile.setText("09120000001");
		// All four fields get valid values so validation passes and the positive button goes on to
		// the gateway.
		h._sp_toman.setText("50000");
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertTrue(host.waitFor(() -> host.outside.size() == 1));
		String page = host.outside.get(0).getDataString();
		assertTrue(page.startsWith("https://www.zarinpal.com/pg/StartPay/A"));
		// The gateway page is fetched through the same routing, and the first href in it is taken
		// as the return link.
		Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(new String(new URL(standin.Hosts.route(page)).openStream().readAllBytes(), "UTF-8"));
		assertTrue(link.find());
		// The link comes from an HTML attribute, so "&amp;" is turned back into "&" before parsing
		// it as a URI.
		Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse(link.group(1).replace("&amp;", "&")));
		Instrumentation in = org.robolectric.shadows.ShadowInstrumentation.getInstrumentation();
		// Pause, new intent, then resume follow the order the framework uses when a running
		// activity receives a new intent.
		in.callActivityOnPause(h);
		in.callActivityOnNewIntent(h, back);
		in.callActivityOnResume(h);
	}

	@Test
	public void paymentRefusesAnEmptyField() throws Exception {
		home1 h = home();
		AlertDialog d = paymentDialog(h);
		// Only the name is filled, so the press must be refused with the validation toast.
		h._lbname.setText("Ali Ahmadi");
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals("شماره تلفن همراه اشتباه است", ShadowToast.getTextOfLatestToast());
		// Idling 300 ms gives any late send time to happen before asserting that nothing left the
		// app.
		host.idle(300);
		assertTrue(host.outside.isEmpty());
	}

	@Test
	public void anUnpaidPaymentIsNotDone() throws Exception {
		home1 h = home();
		pay(h);
		// Without markAllPaid the server reports the payment unpaid, so the failure toast is
		// expected.
		assertTrue(host.waitFor(() -> "پرداخت انجام نشد :(".equals(ShadowToast.getTextOfLatestToast())));
	}

	@Test
	public void aPaidPaymentIsRecordedWithItsTrackingCode() throws Exception {
		home1 h = home();
		// markAllPaid changes server state shared by every test; the finally block resets it even
		// when an assertion fails, so later tests don't see payments as paid.
		AppServer.markAllPaid(true);
		try {
			pay(h);
			assertTrue(host.waitFor(() -> AppHost.visibleTexts(h.getWindow().getDecorView()).contains("با موفقیت ثبت شد")));
			AlertDialog code = (AlertDialog) ShadowDialog.getLatestDialog();
			// The message must be the caption followed by digits, then a line break and one more
			// line.
			assertTrue(shadowOf(code).getMessage().toString().matches("کد پیگیری شما: \\d+\n.*"));
		} finally {
			AppServer.markAllPaid(false);
		}
	}
}
