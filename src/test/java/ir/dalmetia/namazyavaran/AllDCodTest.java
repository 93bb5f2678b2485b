/*
 * Calls all_d_cod's static helpers directly under Robolectric with a BA whose module is this test
 * class, so callbacks the helpers raise land on the static subs defined here. _dl_post parses a
 * JSON array of posts into thirteen parallel lists and asks the list view for one row per post.
 * The layoutcreator subs record the layout name of each row in rows, so a test can see which
 * layout the mode chose. The other tests check text-to-bitmap drawing, forced layout direction and
 * the default language name.
 */
package ir.dalmetia.namazyavaran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

import java.util.ArrayList;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The helpers of all_d_cod that no screen calls, called as a screen would, with this class as the module. */
@RunWith(RobolectricTestRunner.class)
public class AllDCodTest {
	/**
	 * Layout names in creation order; it is static because the subs that fill it are static, and
	 * it is cleared before each load.
	 */
	static final ArrayList<String> rows = new ArrayList<>();

	/**
	 * Called by name for the layout the mode selects, once per row added.
	 */
	public static void _top_layoutcreator(String layout, PanelWrapper p) { rows.add("top"); }
	public static void _me_layoutcreator(String layout, PanelWrapper p) { rows.add("me"); }
	public static void _move_layoutcreator(String layout, PanelWrapper p) { rows.add("move"); }
	public static void _userlist_layoutcreator(String layout, PanelWrapper p) { rows.add("userlist"); }
	/**
	 * The content fillers do nothing, since only which layout was created is checked.
	 */
	public static void _top_contentfiller(long id, String layout, PanelWrapper p, int position) { }
	public static void _me_contentfiller(long id, String layout, PanelWrapper p, int position) { }
	public static void _move_contentfiller(long id, String layout, PanelWrapper p, int position) { }
	public static void _userlist_contentfiller(long id, String layout, PanelWrapper p, int position) { }

	/**
	 * Field order matters: the host resets the modules' static fields and starts the local server
	 * before the BA below is built.
	 */
	private final AppHost host = new AppHost();
	/**
	 * The module name is this test class, so events raised on this BA look for subs here.
	 */
	private final BA ba = new BA(RuntimeEnvironment.getApplication(), null, null, "ir.dalmetia.namazyavaran", AllDCodTest.class.getName());

	/**
	 * Two posts. The first is by another user, marked private, with an image, a video and tags.
	 * The second is by the logged-in user, public, with empty media fields.
	 */
	private static final String POSTS = "[{\"id\":\"7\",\"name\":\"Ali\",\"matn\":\"secret\",\"username\":\"ali\",\"likee\":\"2\",\"coment_number\":\"1\","
			+ "\"zaman1\":\"t\",\"image_post\":\"http://x/p.png\",\"serial\":\"s\",\"likeid\":\"*me\",\"Tagha\":\"#a\",\"Move_post\":\"http://x/v.mp4\","
			+ "\"score\":\"9\",\"new_time\":\"1\",\"PrivatePost\":\"1\"},{\"id\":\"8\",\"name\":\"Me\",\"matn\":\"open\",\"username\":\"me\",\"likee\":\"0\","
			+ "\"coment_number\":\"0\",\"zaman1\":\"t\",\"image_post\":\"\",\"serial\":\"s\",\"likeid\":\"\",\"Tagha\":\"\",\"Move_post\":\"\","
			+ "\"score\":\"1\",\"new_time\":\"2\",\"PrivatePost\":\"0\"}]";

	/**
	 * The thirteen lists go through _list_initialize with 12 before _dl_post appends one entry per
	 * post to each, so every list ends with two entries.
	 */
	private List[] load(String mode) throws Exception {
		List[] lists = new List[13];
		for (int i = 0; i < 13; i++)
			lists[i] = new List();
		all_d_cod._list_initialize(ba, lists, 12);
		UltimateListViewWrapper lst = new UltimateListViewWrapper();
		lst.Initialize(ba, (byte) 0, 0, "", "lst");
		// Cleared after the list view is set up, so only rows from this _dl_post call are counted.
		rows.clear();
		all_d_cod._dl_post(ba, POSTS, lists, lst, 0, mode);
		return lists;
	}

	@Test
	public void dlPostFillsTheListsAndAddsARowPerPostByMode() throws Exception {
		// Registers this class's subs so the layoutcreator calls reach them.
		ba.loadHtSubs(AllDCodTest.class);
		// Makes the second post, whose username is me, the logged-in user's own.
		home._username_me1 = "me";
		for (String mode : new String[] { "top", "me", "move", "userlist" }) {
			List[] lists = load(mode);
			for (List l : lists)
				assertEquals(2, l.getSize());
			assertEquals(java.util.Arrays.asList(mode, mode), rows);
			// slot 10: the video link in mode "move", the tags otherwise
			assertEquals(mode.equals("move") ? "http://x/v.mp4" : "#a", lists[10].Get(0));
			// another user's private post is hidden, except in one's own list ("me")
			assertEquals(mode.equals("me"), "secret".equals(lists[2].Get(0)));
			// Slot 7 holds the image link, which is emptied for the other user's private post in
			// every mode except me.
			assertEquals(mode.equals("me") ? "http://x/p.png" : "", lists[7].Get(0));
			// The public post keeps its text in every mode.
			assertEquals("open", lists[2].Get(1));
		}
	}

	@Test
	public void textToBitmapDrawsTheTextOnA32DipBitmap() throws Exception {
		// Draws one character at size 20 in an opaque color; the bitmap must be 32 dip square
		// whatever the text is.
		Bitmap b = all_d_cod._texttobitmap(ba, "\uE87D", 20, 0xFFFF0000).getBitmap();
		assertEquals(Common.DipToCurrent(32), b.getWidth());
		assertEquals(Common.DipToCurrent(32), b.getHeight());
		// Any non-transparent pixel counts as drawn, so the check does not depend on the glyph's
		// shape.
		boolean drawn = false;
		for (int x = 0; x < b.getWidth() && !drawn; x++)
			for (int y = 0; y < b.getHeight() && !drawn; y++)
				drawn = b.getPixel(x, y) != 0;
		assertTrue(drawn);
	}

	@Test
	public void layoutDirectionHelpersSetTheViewsDirection() throws Exception {
		ConcreteViewWrapper v = new ConcreteViewWrapper();
		v.setObject(new View(RuntimeEnvironment.getApplication()));
		all_d_cod._forcertlsupported4view(ba, v);
		// Measuring makes the view resolve the direction just set, so getLayoutDirection reflects
		// it.
		v.getObject().measure(0, 0);
		assertEquals(View.LAYOUT_DIRECTION_RTL, v.getObject().getLayoutDirection());
		all_d_cod._forceltrsupported4view(ba, v);
		v.getObject().measure(0, 0);
		assertEquals(View.LAYOUT_DIRECTION_LTR, v.getObject().getLayoutDirection());
	}

	@Test
	public void defaultLanguageNamesTheDefaultLocale() throws Exception {
		// The helper must return exactly the default locale's display name, and that name must not
		// be empty.
		assertEquals(Locale.getDefault().getDisplayName(), all_d_cod._getdefaultlanguage(ba));
		assertNotEquals("", all_d_cod._getdefaultlanguage(ba));
	}
}
