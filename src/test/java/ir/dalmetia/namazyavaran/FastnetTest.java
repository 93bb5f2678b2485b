/*
 * Uses the Fastnet HTTP library the way a module does. Each request is built with this class's BA
 * and an event prefix, and the library raises events on static subs named from the prefix and
 * event, passing the request's tag. The subs append tag-and-result strings to events. await steps
 * the AppHost until an entry with a given prefix appears and returns the rest of it. The tests
 * cover POST as text and as JSON, uploading then downloading one file, the cookie manager, an
 * image view loaded from a URL, and the error event.
 */
package ir.dalmetia.namazyavaran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.telrozo.sh.fastnet.Fastnet;
import com.telrozo.sh.fastnet.PersianNetIMG;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Fastnet as a module uses it: its events reach this module's subs (below) with the request's tag. */
@RunWith(RobolectricTestRunner.class)
public class FastnetTest {
	/**
	 * Static because the subs are static, and cleared each time an instance is built.
	 */
	static final ArrayList<String> events = new ArrayList<>();
	/**
	 * The latest sent byte count from upload progress.
	 */
	static long uploaded;

	public static void _net_onpoststringoklistener(String res, String tag) { events.add(tag + ":" + res); }
	public static void _net_onpoststringerrorlistener(com.telrozo.sh.fastnet.Error e, String tag) { events.add(tag + ":error:" + e.getErrorMsage()); }
	public static void _net_onpostjsonobjectoklistener(String json, String tag) { events.add(tag + ":" + json); }
	public static void _net_ongetstringoklistener(String res, String tag) { events.add(tag + ":" + res); }
	public static void _net_onuploadprogress(long sent, long total, String tag) { uploaded = sent; }
	public static void _net_onstringuploadok(String res, String tag) { events.add(tag + ":" + res); }
	/**
	 * The download event records only the saved path, not the tag.
	 */
	public static void _net_ondownloadok(String path, String tag) { events.add("download:" + path); }

	private final AppHost host = new AppHost();
	/**
	 * Built after host, so the module statics are reset first; its module name is this class.
	 */
	private final BA ba = new BA(RuntimeEnvironment.getApplication(), null, null, "ir.dalmetia.namazyavaran", FastnetTest.class.getName());
	/**
	 * Base address for every request to the app's server paths.
	 */
	private final String site = "http://appserver.example/android/NamazYavaran";

	{
		ba.loadHtSubs(FastnetTest.class);
		events.clear();
	}

	private String await(String prefix) {
		assertTrue(host.waitFor(() -> events.stream().anyMatch(e -> e.startsWith(prefix))));
		// Returns the first matching entry without its prefix; if waitFor times out, the assertion
		// fails first.
		return events.stream().filter(e -> e.startsWith(prefix)).findFirst().get().substring(prefix.length());
	}

	@Test
	public void postAsStringAndAsJson() throws Exception {
		new Fastnet().initialize(ba, "net").BuildPostQuery(site + "/ZarinPalMerchantID.php", "mid").executRequesAsString();
		assertTrue(await("mid:").trim().length() > 0);
		// A JSON request whose reply must carry Status 100.
		JSONObject pay = new JSONObject().put("MerchantID", "m1").put("Amount", 1000).put("CallbackURL", "sampleapp://app");
		new Fastnet().initialize(ba, "net").BuildPostQuery("https://www.zarinpal.com/pg/rest/WebGate/PaymentRequest.json", "pay")
				.addJSONParametrs(pay).executRequestAsJSONObject();
		assertEquals(100, new JSONObject(await("pay:")).getInt("Status"));
		// a prefix with capitals still reaches the module's lower-case subs
		new Fastnet().initialize(ba, "Net").BuildGetQuery(site + "/image_top_user.html", "caps").executRequesAsString();
		assertTrue(await("caps:").trim().length() > 0);
	}

	@Test
	public void uploadThenDownloadTheSameFile() throws Exception {
		java.io.File f = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "up.png");
		// The content is not a real image; the server only stores and serves the bytes, so the
		// download must match exactly.
		byte[] data = "not really a png".getBytes("UTF-8");
		java.nio.file.Files.write(f.toPath(), data);
		new Fastnet().initialize(ba, "net").BuildUploadQuery(site + "/up.php", "up").addMultipartFile("image", f.getPath())
				.addMultipartParameter("imagenameg", "fastnet_test.png").startUploadAsString();
		// The upload reply must contain the server's success text, and the progress sub must have
		// reported some bytes sent.
		assertTrue(await("up:").contains("ok move the file"));
		assertTrue(uploaded > 0);
		new Fastnet().initialize(ba, "net").buildDownloadQuery(site + "/up/fastnet_test.png", 1, 2, false, 1).startDownload();
		String path = await("download:");
		assertEquals(new String(data, "UTF-8"), new String(java.nio.file.Files.readAllBytes(new java.io.File(path).toPath()), "UTF-8"));
	}

	@Test
	public void cookieManagerKeepsTheSessionCookie() throws Exception {
		// One Fastnet instance serves both requests, so they share its cookie store.
		Fastnet net = new Fastnet().initialize(ba, "net").WithCookieManager();
		net.Build();
		net.BuildPostQuery(site + "/ads/ads.php", "a1").executRequesAsString();
		await("a1:");
		net.BuildPostQuery(site + "/ads/ads.php", "a2").executRequesAsString();
		await("a2:");
		// the second request sent the cookie back, so the server gave no new one
		assertEquals(1, net.getAllCoocies().size());
		assertEquals("PHPSESSID", net.getAllCoocies().get(0).getName());
		net.shutDown();
	}

	@Test
	public void imageViewShowsTheImageAtAUrl() throws Exception {
		PersianNetIMG img = new PersianNetIMG();
		// Set up with the img prefix, then given a designer base panel, a label and empty
		// properties, as a layout would create it.
		img._initialize(ba, null, "img");
		PanelWrapper base = new PanelWrapper();
		base.Initialize(ba, "");
		LabelWrapper label = new LabelWrapper();
		label.Initialize(ba, "");
		Map props = new Map();
		props.Initialize();
		img.DesignerCreateView(base, label, props);
		img.setImageUrl(site + "/icon_min.png");
		// The image view is the first child added to the base panel.
		ImageView v = (ImageView) base.getObject().getChildAt(0);
		assertTrue(host.waitFor(() -> v.getDrawable() != null));
	}

	@Test
	public void anErrorReachesTheErrorEvent() {
		new Fastnet().initialize(ba, "net").BuildPostQuery(site + "/no_such_page.php", "bad").executRequesAsString();
		// A page that does not exist must end in the error sub, whose entry starts with the tag
		// followed by error.
		assertNotNull(await("bad:error:"));
	}
}
