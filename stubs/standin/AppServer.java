// Stand-in for the app's server (all_d_cod._hostname = http://appserver.example/android/NamazYavaran)
// and for the ZarinPal payment gateway, which can't be had. A plain JDK HTTP server on 127.0.0.1 that
// keeps what it is sent in memory and answers each path in the format the app's handler parses.
package standin;

/*
 * Paths, after /android/NamazYavaran/ (request fields -> reply). "<hr> arrays" = JSON arrays joined by
 * <hr>, read by position. Pages: limitval2 = row count (0 or missing = all), offsetval2 = rows to skip.
 *   home_app/slider_top.php         user, type, catagory -> <hr> arrays [post id, image URL] of slider posts
 *   ads/ads.php                      -> <hr> arrays [store package, image URL]
 *   ZarinPalMerchantID.php           -> merchant id
 *   plugin/Insert_Text/insert_zarinpal_data.php  name, Fathername, catagory, price, telnumber, RefId
 *                                    -> "New record created successfully" | "Error: ..."
 *   image_top_user.html (GET)        -> image URL
 *   top_user.php (GET)               limitval2, offsetval2 -> <hr> arrays [username, image URL, name, score]
 *   plugin/Ignore_User/dl_uclick.php user -> <hr> arrays [block id, name, username, image URL]
 *   plugin/Ignore_User/Delete_Ignore_User.php  id, user_me, user_g -> "Record deleted successfully" | "Error: ..."
 *   plugin/Ignore_User/Blocking.php  user_Blocking, user_me -> ["ok"] | ["no"] (already blocked)
 *   up_profile.php                   user_name, app_id, name, me1_, profile_aks, cover_aks -> "ok" | "error"
 *   up.php (multipart)               file image, imagenameg -> "ok move the file" | "error" (kept as up/NAME)
 *   delete_account.php               user -> "ok" | "error"
 *   plugin/Msg_To_Admin/Msg_To_Suport.php  name, tahsilat, ..., smatn, ... -> text for a toast
 *   plugin/Insert_Text/insert_matn3.php    form or multipart (files imageg, move) -> "New record created
 *                                    successfully" | "User Is Kickid" | "Error: ..."
 *   activecheck.php                  sn -> "User Is Kickid" | "active"
 *   dl_top_nazarat.php               id -> [id, name, text, username, likes, comments, time, image URL,
 *                                    serial, likers *u1*u2, tags, author's score]
 *   plugin/comments/comments2.php    id, limitval2, offsetval2, user -> [{coment, name, coment_id, matn_id,
 *                                    username}, ...] | "error" (no such post)
 *   plugin/comments/delete_coment.php  id_matn, id_1 -> ["message"]
 *   riportha.php                     matn_riport2, id_matn1, user_2 (or user_1_), matn -> ["ok"] | ["no"]
 *   plugin/like/like.php, plugin/like/unlike.php  user_1 ("*" prefix allowed), user_2, post_ids, name_me
 *                                    -> the post's like count
 *   test.php                         user_name -> count<hr>followers<hr>following<hr>name<hr>image URL<hr>
 *                                    cover URL<hr>about me<hr>-<hr>username | "error"
 *   show_user_post.php               user_name, limitval2, offsetval2, user, catagory -> <hr> arrays
 *                                    [as dl_top_nazarat..., private flag 1/0, author's score]
 *   donbal_chek.php                  user_1, user_2 -> [followed, follower] ("","" when not following)
 *   insert_likeha.php                user_name1, user_name2, name_me, del1=1 to unfollow -> same as donbal_chek
 *   delete_payamak.php               user_1, id_1 -> ["message"]
 *   plugin/Search/search.php         limitval2, offsetval2, matn_ser -> [{zaman1, likee, score, serial,
 *                                    likeid, name, coment_number, id, image_post, matn, Tagha, username}, ...]
 *   up/NAME, up_image_post/NAME, up_move/NAME, any other *.png|jpg|jpeg|gif (GET) -> the stored upload,
 *                                    else a generated solid-colour PNG
 * Extra paths, for modules missing from the code:
 *   register.php                     user, name, phone, catagory -> "ok" | "exists" | "error" (empty field)
 *   login.php                        user, phone -> [user, name, phone, catagory, about me] | "no"
 *   home_app/new_post.php            limitval2, offsetval2, user -> as search.php, newest first, plus the keys
 *                                    all_d_cod._dl_post reads: Move_post, new_time, PrivatePost ("1"/"0")
 *   plugin/comments/send_coment.php  id_matn, coment, name, username -> "ok" | "error"
 *   heyat.php                        limitval2, offsetval2 -> <hr> arrays [id, title, place, time, image URL]
 * At www.aparat.com (any host is routed here):
 *   v/ID                             -> a video page whose og:video and og:image links are ID.mp4 and ID.jpg
 * Payment gateway (at the server root):
 *   /pg/rest/WebGate/PaymentRequest.json (JSON MerchantID, Amount, ...) -> {"Status":100,"Authority":"A..."}
 *   /pg/StartPay/AUTHORITY          -> an HTML page linking to CallbackURL?Authority=..&Status=OK|NOK
 *   /pg/rest/WebGate/PaymentVerification.json (JSON Authority, MerchantID, Amount)
 *                                    -> {"Status":-21,"RefID":0} unless markPaid/markAllPaid, then
 *                                       {"Status":100,"RefID":n} (101 on a repeated verification)
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

public class AppServer {
	static final String HOST = "http://appserver.example/android/NamazYavaran/";
	static final String PREFIX = "/android/NamazYavaran/";
	static final String SEED = "stubs/standin/seed.txt";
	static final String PRIVATE_TEXT = "این پست خصوصیه"; // "this post is private", as ser.java looks for

	static class User { String user, name, phone, catagory, about = "", profile = "", cover = "", sn = ""; }
	static class Post {
		int id; long time; boolean priv, slider;
		String user, name, matn, image = "", move = "", catagory = "", serial = "";
		final Set<String> likers = new LinkedHashSet<>();
	}
	static class Comment { int id, post; String user, name, text; }
	static class Block { int id; String me, who; }
	static class Payment { String authority, callback; long amount, refId; }
	record Part(String filename, byte[] data) {}
	record Reply(int status, String type, byte[] body) {}

	private static final Object LOCK = new Object();
	private static HttpServer server;
	private static int port;
	private static Path uploadDir;
	private static int seq;
	private static String merchantId = "", topImage = "";
	private static boolean allPaid;
	private static final Map<String, User> users = new LinkedHashMap<>();
	private static final List<Post> posts = new ArrayList<>();
	private static final List<Comment> comments = new ArrayList<>();
	private static final Set<String> follows = new LinkedHashSet<>(); // follower + "\n" + followed
	private static final List<Block> blocks = new ArrayList<>();
	private static final List<Map<String, String>> reports = new ArrayList<>(), messages = new ArrayList<>(),
			payRecords = new ArrayList<>();
	private static final List<String[]> ads = new ArrayList<>(), heyats = new ArrayList<>();
	private static final Set<String> kicked = new HashSet<>(), paid = new HashSet<>();
	private static final Map<String, Payment> payments = new HashMap<>();
	private static final Map<String, Path> uploads = new HashMap<>();

	public static int start() {
		return start(0);
	}

	private static synchronized int start(int wanted) {
		if (server != null)
			return port;
		try {
			uploadDir = Files.createTempDirectory("standin-uploads");
			uploadDir.toFile().deleteOnExit();
			seed();
			server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), wanted), 0);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		server.createContext("/", AppServer::handle);
		server.setExecutor(Executors.newFixedThreadPool(4, r -> {
			Thread t = new Thread(r, "standin-server");
			t.setDaemon(true);
			return t;
		}));
		Thread starter = new Thread(server::start); // the dispatcher thread inherits daemon, so no JVM waits on it
		starter.setDaemon(true);
		starter.start();
		try {
			starter.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		port = server.getAddress().getPort();
		System.setProperty(Hosts.PROPERTY, "http://127.0.0.1:" + port);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
		return port;
	}

	/** A test's stand-in for the payer: PaymentVerification.json then reports this authority as paid. */
	public static void markPaid(String authority) {
		synchronized (LOCK) { paid.add(authority); }
	}

	public static void markAllPaid(boolean all) {
		synchronized (LOCK) { allPaid = all; }
	}

	/** The questions Msg_To_Suport.php has recorded, oldest first (a test reads them back). */
	public static List<Map<String, String>> messages() {
		synchronized (LOCK) { return new ArrayList<>(messages); }
	}

	public static void main(String[] a) throws InterruptedException {
		start(a.length > 0 ? Integer.parseInt(a[0]) : 0);
		System.out.println(System.getProperty(Hosts.PROPERTY));
		Thread.currentThread().join(); // serve until killed
	}

	// ---- HTTP ----

	private static void handle(HttpExchange ex) {
		try {
			String path = ex.getRequestURI().getPath().replaceAll("/+", "/"); // absolute (proxy) form too
			Map<String, String> f = new HashMap<>();
			Map<String, Part> files = new HashMap<>();
			form(ex.getRequestURI().getRawQuery(), f);
			byte[] body = ex.getRequestBody().readAllBytes();
			String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
			if (type.startsWith("multipart/form-data"))
				multipart(body, ex.getRequestHeaders().getFirst("Content-Type"), f, files);
			else if (type.contains("json"))
				json(new String(body, StandardCharsets.UTF_8), f);
			else if (body.length > 0)
				form(new String(body, StandardCharsets.UTF_8), f);
			Reply r;
			synchronized (LOCK) {
				r = path.startsWith("/pg/") ? gateway(path, f)
						: dispatch(path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : path.substring(1), f, files);
			}
			ex.getResponseHeaders().set("Content-Type", r.type);
			// a session cookie for a client that has none (what Fastnet.WithCookieManager keeps)
			String cookie = ex.getRequestHeaders().getFirst("Cookie");
			if (cookie == null || !cookie.contains("PHPSESSID="))
				ex.getResponseHeaders().add("Set-Cookie", "PHPSESSID=" + Long.toHexString(new java.util.Random().nextLong()) + "; Path=/; Max-Age=86400");
			ex.sendResponseHeaders(r.status, r.body.length == 0 ? -1 : r.body.length);
			ex.getResponseBody().write(r.body);
		} catch (Exception e) {
			e.printStackTrace();
			try { ex.sendResponseHeaders(500, -1); } catch (IOException ignored) { }
		} finally {
			ex.close();
		}
	}

	private static Reply dispatch(String path, Map<String, String> f, Map<String, Part> files) throws IOException {
		String me = f.getOrDefault("user", "");
		switch (path) {
		case "home_app/slider_top.php": {
			String cat = f.getOrDefault("catagory", "");
			return text(hr(newest().stream().filter(p -> p.slider && !p.priv && !p.image.isEmpty()
					&& (cat.isEmpty() || p.catagory.isEmpty() || p.catagory.equals(cat)))
					.map(p -> arr(p.id, p.image)).collect(Collectors.toList())));
		}
		case "ads/ads.php":
			return text(hr(ads.stream().map(ad -> arr(ad[0], url(ad[1]))).collect(Collectors.toList())));
		case "ZarinPalMerchantID.php":
			return text(merchantId);
		case "plugin/Insert_Text/insert_zarinpal_data.php":
			if (empty(f, "name", "price", "RefId"))
				return text("Error: name, price and RefId are needed");
			payRecords.add(f);
			return text("New record created successfully");
		case "image_top_user.html":
			return text(url(topImage));
		case "top_user.php":
			return text(hr(page(users.values().stream()
					.sorted(Comparator.comparingInt(AppServer::score).reversed().thenComparing(u -> u.user))
					.collect(Collectors.toList()), f).stream()
					.map(u -> arr(u.user, avatar(u.user), u.name, score(u))).collect(Collectors.toList())));
		case "plugin/Ignore_User/dl_uclick.php":
			return text(hr(blocks.stream().filter(b -> b.me.equals(me))
					.map(b -> arr(b.id, nameOf(b.who, b.who), b.who, avatar(b.who))).collect(Collectors.toList())));
		case "plugin/Ignore_User/Delete_Ignore_User.php":
			return text(blocks.removeIf(b -> String.valueOf(b.id).equals(f.get("id")) && b.me.equals(f.get("user_me")))
					? "Record deleted successfully" : "Error: no such block");
		case "plugin/Ignore_User/Blocking.php": {
			String who = f.getOrDefault("user_Blocking", ""), by = f.getOrDefault("user_me", "");
			if (who.isEmpty() || by.isEmpty())
				return text(arr("error"));
			if (blocked(by, who))
				return text(arr("no"));
			Block b = new Block();
			b.id = ++seq; b.me = by; b.who = who;
			blocks.add(b);
			return text(arr("ok"));
		}
		case "up_profile.php": {
			User u = users.get(f.getOrDefault("user_name", ""));
			if (u == null)
				return text("error");
			if (!f.getOrDefault("name", "").isEmpty())
				u.name = f.get("name");
			u.about = f.getOrDefault("me1_", u.about);
			u.profile = f.getOrDefault("profile_aks", u.profile);
			u.cover = f.getOrDefault("cover_aks", u.cover);
			return text("ok");
		}
		case "up.php": {
			Part img = files.get("image");
			if (img == null || img.data.length == 0)
				return text("error: no file");
			keep("up/" + fileName(f.get("imagenameg"), img), img);
			return text("ok move the file");
		}
		case "delete_account.php": {
			String u = f.getOrDefault("user", "");
			if (users.remove(u) == null)
				return text("error: no such user");
			List<Integer> gone = posts.stream().filter(p -> p.user.equals(u)).map(p -> p.id).collect(Collectors.toList());
			posts.removeIf(p -> p.user.equals(u));
			comments.removeIf(c -> c.user.equals(u) || gone.contains(c.post));
			posts.forEach(p -> p.likers.remove(u));
			follows.removeIf(x -> Arrays.asList(x.split("\n")).contains(u));
			blocks.removeIf(b -> b.me.equals(u) || b.who.equals(u));
			return text("ok");
		}
		case "plugin/Msg_To_Admin/Msg_To_Suport.php":
			if (empty(f, "smatn"))
				return text("Error: the message text is empty");
			messages.add(f);
			return text("Message " + messages.size() + " received; a counsellor will answer.");
		case "plugin/Insert_Text/insert_matn3.php":
			return insertPost(f, files);
		case "activecheck.php":
			return text(isKicked("", f.getOrDefault("sn", "")) ? "User Is Kickid" : "active");
		case "dl_top_nazarat.php": {
			Post p = post(f.get("id"));
			if (p == null)
				return text("");
			Object[] r = Arrays.copyOf(row(p), 12); // nazarat reads the author's score at [11], as search.php's "score"
			r[11] = users.containsKey(p.user) ? score(users.get(p.user)) : 0;
			return text(arr(r));
		}
		case "plugin/comments/comments2.php": {
			Post p = post(f.get("id"));
			if (p == null)
				return text("error");
			return text("[" + page(comments.stream().filter(c -> c.post == p.id && !blocked(me, c.user))
					.collect(Collectors.toList()), f).stream()
					.map(c -> obj("coment", c.text, "name", nameOf(c.user, c.name), "coment_id", c.id,
							"matn_id", c.post, "username", c.user))
					.collect(Collectors.joining(",")) + "]");
		}
		case "plugin/comments/delete_coment.php":
			return text(arr(comments.removeIf(c -> String.valueOf(c.id).equals(f.get("id_1"))
					&& String.valueOf(c.post).equals(f.get("id_matn"))) ? "Comment deleted" : "Comment not found"));
		case "riportha.php": {
			String id = f.getOrDefault("id_matn1", "");
			if (reports.stream().anyMatch(r -> r.get("id_matn1").equals(id)))
				return text(arr("no"));
			Map<String, String> r = new HashMap<>(f);
			r.put("id_matn1", id);
			reports.add(r);
			return text(arr("ok"));
		}
		case "plugin/like/like.php":
		case "plugin/like/unlike.php": {
			Post p = post(f.get("post_ids"));
			String u = f.getOrDefault("user_1", "").replaceFirst("^\\*", "");
			if (p == null || u.isEmpty())
				return text("error");
			if (path.endsWith("unlike.php"))
				p.likers.remove(u);
			else
				p.likers.add(u);
			return text(String.valueOf(p.likers.size()));
		}
		case "test.php": {
			String n = f.getOrDefault("user_name", "");
			User u = users.get(n);
			if (u == null)
				return text("error");
			return text(String.join("<hr>", String.valueOf(posts.stream().filter(p -> p.user.equals(n)).count()),
					String.valueOf(follows.stream().filter(x -> x.endsWith("\n" + n)).count()),
					String.valueOf(follows.stream().filter(x -> x.startsWith(n + "\n")).count()),
					plain(u.name), avatar(n), u.cover.isEmpty() ? "" : url(u.cover), plain(u.about), "-", n));
		}
		case "show_user_post.php": {
			String n = f.getOrDefault("user_name", "");
			return text(hr(page(newest().stream().filter(p -> p.user.equals(n) && !blocked(me, n))
					.collect(Collectors.toList()), f).stream().map(p -> arr(withScore(row(p), p))).collect(Collectors.toList())));
		}
		case "donbal_chek.php":
			return text(followPair(f.getOrDefault("user_1", ""), f.getOrDefault("user_2", "")));
		case "insert_likeha.php": {
			String a = f.getOrDefault("user_name1", ""), b = f.getOrDefault("user_name2", "");
			if ("1".equals(f.get("del1")))
				follows.remove(a + "\n" + b);
			else if (!a.isEmpty() && !b.isEmpty() && !a.equals(b))
				follows.add(a + "\n" + b);
			return text(followPair(a, b));
		}
		case "delete_payamak.php": {
			Post p = post(f.get("id_1"));
			if (p == null)
				return text(arr("Post not found"));
			if (!p.user.equals(f.get("user_1")))
				return text(arr("Only the author can delete this post"));
			posts.remove(p);
			comments.removeIf(c -> c.post == p.id);
			return text(arr("Post deleted"));
		}
		case "plugin/Search/search.php": {
			String q = f.getOrDefault("matn_ser", "").trim().toLowerCase();
			return text("[" + page(newest().stream().filter(p -> q.isEmpty() || (p.name + " " + p.user + " "
					+ nameOf(p.user, p.name) + (p.priv ? "" : " " + p.matn)).toLowerCase().contains(q))
					.collect(Collectors.toList()), f).stream().map(p -> postObject(p, false))
					.collect(Collectors.joining(",")) + "]");
		}
		case "register.php": {
			if (empty(f, "user", "name", "phone", "catagory"))
				return text("error");
			if (users.containsKey(f.get("user")))
				return text("exists");
			User u = new User();
			u.user = f.get("user"); u.name = f.get("name"); u.phone = f.get("phone"); u.catagory = f.get("catagory");
			users.put(u.user, u);
			return text("ok");
		}
		case "login.php": {
			User u = users.get(f.getOrDefault("user", ""));
			if (u == null || !u.phone.equals(f.get("phone")))
				return text("no");
			return text(arr(u.user, u.name, u.phone, u.catagory, u.about));
		}
		case "home_app/new_post.php":
			return text("[" + page(newest().stream().filter(p -> !blocked(me, p.user)).collect(Collectors.toList()), f)
					.stream().map(p -> postObject(p, true)).collect(Collectors.joining(",")) + "]");
		case "plugin/comments/send_coment.php": {
			Post p = post(f.get("id_matn"));
			if (p == null || empty(f, "coment"))
				return text("error");
			Comment c = new Comment();
			c.id = ++seq; c.post = p.id; c.text = f.get("coment");
			c.user = f.getOrDefault("username", ""); c.name = f.getOrDefault("name", c.user);
			comments.add(c);
			return text("ok");
		}
		case "heyat.php":
			return text(hr(page(heyats, f).stream().map(h -> arr(h[0], h[1], h[2], h[3], h[4].isEmpty() ? "" : url(h[4])))
					.collect(Collectors.toList())));
		default:
			Path kept = uploads.get(path);
			if (kept != null)
				return new Reply(200, mime(path), Files.readAllBytes(kept));
			if (path.matches("(?i).*\\.(png|jpe?g|gif)"))
				return new Reply(200, "image/png", png(path));
			if (path.matches("v/[A-Za-z0-9]+")) { // an aparat.com video page: send_matn_ reads its og:video and og:image links
				String v = "https://www.aparat.com/" + path.substring(2);
				return new Reply(200, "text/html; charset=utf-8", ("<html><head><meta property=\"og:video\" content=\"" + v
						+ ".mp4\"><meta property=\"og:image\" content=\"" + v + ".jpg\"></head></html>").getBytes(StandardCharsets.UTF_8));
			}
			return new Reply(404, "text/plain; charset=utf-8", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
		}
	}

	private static Reply insertPost(Map<String, String> f, Map<String, Part> files) throws IOException {
		String user = f.getOrDefault("username", ""), sn = f.getOrDefault("sn", "");
		User u = users.get(user);
		if (u != null && !sn.isEmpty())
			u.sn = sn; // the device of a kicked user is then refused by activecheck.php too
		if (isKicked(user, sn))
			return text("User Is Kickid");
		Part img = files.get("imageg"), move = files.get("move");
		if (user.isEmpty() || (f.getOrDefault("matn", "").isEmpty() && img == null && move == null))
			return text("Error: username and a text or a file are needed");
		if (u == null) { // the app only posts for a logged-in user; keep an account for one the store lacks
			u = new User();
			u.user = user; u.name = f.getOrDefault("name", user); u.phone = ""; u.catagory = f.getOrDefault("catagory", "");
			u.sn = sn;
			users.put(user, u);
		}
		Post p = newPost(user, f.getOrDefault("name", u.name), f.getOrDefault("matn", ""));
		p.serial = sn;
		p.catagory = f.getOrDefault("catagory", "");
		p.priv = f.getOrDefault("PrivatePost", "").matches("(?i)true|1");
		p.slider = "1".equals(f.get("slider"));
		try { p.time = Long.parseLong(f.getOrDefault("newtime", "")); } catch (NumberFormatException e) { /* now */ }
		if (img != null && img.data.length > 0)
			p.image = url(keep("up_image_post/" + fileName(f.get("imagenameg"), img), img));
		else
			p.image = f.getOrDefault("image_name4", "");
		if (move != null && move.data.length > 0) {
			String ext = move.filename.contains(".") ? move.filename.substring(move.filename.lastIndexOf('.')) : ".mp4";
			p.move = url(keep("up_move/" + fileName(f.getOrDefault("moveName", "move" + p.id) + ext, move), move));
		} else
			p.move = f.getOrDefault("move_link", "");
		return text("New record created successfully");
	}

	private static Reply gateway(String path, Map<String, String> f) {
		String type = "application/json; charset=utf-8";
		if (path.equals("/pg/rest/WebGate/PaymentRequest.json")) {
			long amount = num(f.get("Amount"), 0);
			// Any non-empty MerchantID is accepted here, whereas ZarinPal also checks it against
			// its registered merchants.
			if (f.getOrDefault("MerchantID", "").isEmpty() || amount <= 0)
				return new Reply(200, type, "{\"Status\":-1,\"Authority\":\"\"}".getBytes(StandardCharsets.UTF_8));
			Payment p = new Payment();
			p.authority = "A" + String.format("%035d", ++seq);
			p.amount = amount;
			p.callback = f.getOrDefault("CallbackURL", "");
			payments.put(p.authority, p);
			return new Reply(200, type, ("{\"Status\":100,\"Authority\":" + jsonString(p.authority) + "}").getBytes(StandardCharsets.UTF_8));
		}
		if (path.equals("/pg/rest/WebGate/PaymentVerification.json")) {
			// An authority counts as paid only after markPaid or markAllPaid, whereas ZarinPal
			// reports whether the payer completed the payment on its StartPay page.
			Payment p = payments.get(f.getOrDefault("Authority", ""));
			int status;
			if (p == null)
				status = -11;
			else if (!allPaid && !paid.contains(p.authority))
				status = -21;
			else if (p.refId != 0)
				status = 101;
			else {
				status = 100;
				p.refId = 100000000L + ++seq;
			}
			return new Reply(200, type, ("{\"Status\":" + status + ",\"RefID\":" + (status >= 100 ? p.refId : 0) + "}")
					.getBytes(StandardCharsets.UTF_8));
		}
		// ZarinPal's StartPay page takes the card payment and then redirects to CallbackURL by
		// itself. This page only links there, with Status OK for an authority marked paid and NOK
		// otherwise.
		if (path.startsWith("/pg/StartPay/")) {
			Payment p = payments.get(path.substring("/pg/StartPay/".length()));
			if (p == null)
				return new Reply(404, "text/html; charset=utf-8", "<html><body>Unknown payment</body></html>".getBytes(StandardCharsets.UTF_8));
			String back = p.callback + (p.callback.contains("?") ? "&" : "?") + "Authority=" + p.authority
					+ "&Status=" + (allPaid || paid.contains(p.authority) ? "OK" : "NOK");
			return new Reply(200, "text/html; charset=utf-8", ("<html><body><p>Payment " + p.authority + ", amount "
					+ p.amount + "</p><a href=\"" + back.replace("&", "&amp;") + "\">Return to the app</a></body></html>")
					.getBytes(StandardCharsets.UTF_8));
		}
		return new Reply(404, type, "{\"Status\":-1}".getBytes(StandardCharsets.UTF_8));
	}

	// ---- store helpers ----

	private static Post newPost(String user, String name, String matn) {
		Post p = new Post();
		p.id = ++seq; p.user = user; p.name = name; p.matn = matn; p.time = System.currentTimeMillis();
		posts.add(p);
		return p;
	}

	private static List<Post> newest() {
		List<Post> l = new ArrayList<>(posts);
		l.sort(Comparator.comparingLong((Post p) -> p.time).thenComparingInt(p -> p.id).reversed());
		return l;
	}

	private static Post post(String id) {
		return posts.stream().filter(p -> String.valueOf(p.id).equals(id)).findFirst().orElse(null);
	}

	private static boolean blocked(String me, String who) {
		return blocks.stream().anyMatch(b -> b.me.equals(me) && b.who.equals(who));
	}

	private static boolean isKicked(String user, String sn) {
		return kicked.contains(user) || (!sn.isEmpty() && (kicked.contains(sn)
				|| users.values().stream().anyMatch(u -> sn.equals(u.sn) && kicked.contains(u.user))));
	}

	/** Score: posts + likes received + followers. */
	private static int score(User u) {
		return (int) (posts.stream().filter(p -> p.user.equals(u.user)).mapToLong(p -> 1 + p.likers.size()).sum()
				+ follows.stream().filter(x -> x.endsWith("\n" + u.user)).count());
	}

	private static String nameOf(String user, String fallback) {
		User u = users.get(user);
		return u != null ? u.name : fallback;
	}

	private static String avatar(String user) {
		User u = users.get(user);
		return u != null && !u.profile.isEmpty() ? url(u.profile) : HOST + "up/" + user + ".png";
	}

	private static String followPair(String follower, String followed) {
		return follows.contains(follower + "\n" + followed) ? arr(followed, follower) : arr("", "");
	}

	/** [id, name, text, username, likes, comments, time, image, serial, likers, tags, private flag]. */
	private static Object[] row(Post p) {
		return new Object[] { p.id, nameOf(p.user, p.name), p.matn, p.user, p.likers.size(), commentCount(p),
				time(p.time), p.image, p.serial, likers(p), tags(p), p.priv ? 1 : 0 };
	}

	/** The row plus the author's score (post_matn_user shows it on each row). */
	private static Object[] withScore(Object[] row, Post p) {
		Object[] r = Arrays.copyOf(row, row.length + 1);
		r[row.length] = users.containsKey(p.user) ? score(users.get(p.user)) : 0;
		return r;
	}

	private static String postObject(Post p, boolean feed) {
		boolean hide = !feed && p.priv; // search has no viewer, so it never shows a private post's content
		List<Object> kv = new ArrayList<>(Arrays.asList("zaman1", time(p.time), "likee", p.likers.size(),
				"score", users.containsKey(p.user) ? score(users.get(p.user)) : 0, "serial", p.serial, "likeid", likers(p),
				"name", nameOf(p.user, p.name), "coment_number", commentCount(p), "id", p.id,
				"image_post", hide ? "" : p.image, "matn", hide ? PRIVATE_TEXT : p.matn, "Tagha", tags(p), "username", p.user));
		if (feed)
			kv.addAll(Arrays.asList("Move_post", p.move, "new_time", p.time, "PrivatePost", p.priv ? 1 : 0));
		return obj(kv.toArray());
	}

	private static long commentCount(Post p) {
		return comments.stream().filter(c -> c.post == p.id).count();
	}

	private static String likers(Post p) {
		return p.likers.stream().map(u -> "*" + u).collect(Collectors.joining());
	}

	private static String tags(Post p) {
		Matcher m = Pattern.compile("#[^\\s#]+").matcher(p.matn);
		List<String> t = new ArrayList<>();
		while (m.find())
			t.add(m.group());
		return String.join(" ", t);
	}

	private static String time(long ms) {
		return DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm").format(Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()));
	}

	private static <T> List<T> page(List<T> all, Map<String, String> f) {
		int off = (int) Math.max(0, num(f.get("offsetval2"), 0)), lim = (int) num(f.get("limitval2"), 0);
		return off >= all.size() ? List.of() : all.subList(off, lim > 0 ? Math.min(all.size(), off + lim) : all.size());
	}

	private static String keep(String rel, Part part) throws IOException {
		Path file = uploadDir.resolve(rel.replace('/', '_'));
		Files.write(file, part.data);
		file.toFile().deleteOnExit();
		uploads.put(rel, file);
		return rel;
	}

	private static String fileName(String wanted, Part part) {
		String n = wanted == null || wanted.isBlank() ? part.filename : wanted;
		n = n.replaceAll(".*[/\\\\]", "").replaceAll("[^\\w.\\-]", "_");
		return n.isEmpty() || n.startsWith(".") ? "file" + (++seq) + n : n;
	}

	private static String url(String s) {
		return s.isEmpty() || s.matches("(?i)[a-z]+://.*") ? s : HOST + s;
	}

	private static boolean empty(Map<String, String> f, String... keys) {
		return Arrays.stream(keys).anyMatch(k -> f.getOrDefault(k, "").trim().isEmpty());
	}

	private static long num(String s, long dflt) {
		try { return (long) Double.parseDouble(s.trim()); } catch (RuntimeException e) { return dflt; }
	}

	// ---- seed ----

	private static void seed() throws IOException {
		Path file = Paths.get(SEED);
		if (!Files.isRegularFile(file))
			return;
		List<String[]> lines = Files.readAllLines(file, StandardCharsets.UTF_8).stream()
				.filter(l -> !l.isBlank() && !l.startsWith("#")).map(l -> l.split("\\|", -1)).collect(Collectors.toList());
		long now = System.currentTimeMillis();
		int n = (int) lines.stream().filter(l -> l[0].equals("post")).count();
		synchronized (LOCK) {
			for (String[] l : lines) {
				String[] v = Arrays.copyOf(l, 7);
				for (int i = 0; i < v.length; i++)
					v[i] = v[i] == null ? "" : v[i].trim();
				switch (v[0]) {
				case "merchant": merchantId = v[1]; break;
				case "topimage": topImage = v[1]; break;
				case "kick": kicked.add(v[1]); break;
				case "user": {
					User u = new User();
					u.user = v[1]; u.name = v[2]; u.phone = v[3]; u.catagory = v[4]; u.about = v[5];
					users.put(u.user, u);
					break;
				}
				case "post": {
					Post p = newPost(v[1], nameOf(v[1], v[1]), v[2]);
					p.image = url(v[3]); p.priv = v[4].equals("1"); p.slider = v[5].equals("1");
					p.time = now - 3_600_000L * n--;
					break;
				}
				case "comment": {
					Comment c = new Comment();
					c.id = ++seq; c.post = Integer.parseInt(v[1]); c.user = v[2]; c.name = nameOf(v[2], v[2]); c.text = v[3];
					comments.add(c);
					break;
				}
				case "like": post(v[1]).likers.add(v[2]); break;
				case "follow": follows.add(v[1] + "\n" + v[2]); break;
				case "block": {
					Block b = new Block();
					b.id = ++seq; b.me = v[1]; b.who = v[2];
					blocks.add(b);
					break;
				}
				case "ad": ads.add(new String[] { v[1], v[2] }); break;
				case "heyat": heyats.add(new String[] { String.valueOf(heyats.size() + 1), v[1], v[2], v[3], v[4] }); break;
				default: System.err.println("standin seed: unknown record " + v[0]);
				}
			}
		}
	}

	// ---- request parsing ----

	private static void form(String s, Map<String, String> out) {
		if (s == null || s.isEmpty())
			return;
		for (String pair : s.split("&")) {
			int eq = pair.indexOf('=');
			String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
			if (!k.isEmpty())
				out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
		}
	}

	/** A flat JSON object (the gateway's bodies): string, number, true/false/null values. */
	private static void json(String s, Map<String, String> out) {
		String str = "\"((?:[^\"\\\\]|\\\\.)*)\"";
		Matcher m = Pattern.compile(str + "\\s*:\\s*(?:" + str + "|([^,}\\s]+))").matcher(s);
		while (m.find())
			out.put(unescape(m.group(1)), m.group(2) != null ? unescape(m.group(2)) : m.group(3));
	}

	private static String unescape(String s) {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c != '\\' || i + 1 >= s.length()) {
				b.append(c);
				continue;
			}
			char e = s.charAt(++i);
			switch (e) {
			case 'n': b.append('\n'); break;
			case 'r': b.append('\r'); break;
			case 't': b.append('\t'); break;
			case 'b': b.append('\b'); break;
			case 'f': b.append('\f'); break;
			case 'u': b.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16)); i += 4; break;
			default: b.append(e);
			}
		}
		return b.toString();
	}

	private static void multipart(byte[] body, String contentType, Map<String, String> f, Map<String, Part> files) {
		Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
		if (!bm.find())
			return;
		byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
		byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
		int pos = indexOf(body, delim, 0);
		while (pos >= 0) {
			int start = pos + delim.length;
			if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-')
				break;
			int headEnd = indexOf(body, blank, start);
			int next = headEnd < 0 ? -1 : indexOf(body, delim, headEnd + blank.length);
			if (next < 0)
				break;
			String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
			int end = Math.max(headEnd + blank.length,
					body[next - 1] == '\n' ? (body[next - 2] == '\r' ? next - 2 : next - 1) : next);
			byte[] data = Arrays.copyOfRange(body, headEnd + blank.length, end);
			Matcher name = Pattern.compile("(?i)(?:^|[;\\s])name=\"([^\"]*)\"").matcher(head);
			Matcher file = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(head);
			if (name.find()) {
				if (file.find())
					files.put(name.group(1), new Part(file.group(1), data));
				else
					f.put(name.group(1), new String(data, StandardCharsets.UTF_8));
			}
			pos = next;
		}
	}

	private static int indexOf(byte[] hay, byte[] needle, int from) {
		outer:
		for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
			for (int j = 0; j < needle.length; j++)
				if (hay[i + j] != needle[j])
					continue outer;
			return i;
		}
		return -1;
	}

	// ---- replies ----

	private static Reply text(String s) {
		return new Reply(200, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
	}

	private static String hr(List<String> pieces) {
		return String.join("<hr>", pieces);
	}

	private static String arr(Object... v) {
		return Arrays.stream(v).map(AppServer::jsonString).collect(Collectors.joining(",", "[", "]"));
	}

	private static String obj(Object... kv) {
		StringBuilder b = new StringBuilder("{");
		for (int i = 0; i < kv.length; i += 2)
			b.append(i == 0 ? "" : ",").append(jsonString(kv[i])).append(':').append(jsonString(kv[i + 1]));
		return b.append('}').toString();
	}

	/** A JSON string. '<' and '>' are escaped too, so no value can hold the <hr> separator. */
	private static String jsonString(Object o) {
		String s = String.valueOf(o);
		StringBuilder b = new StringBuilder("\"");
		for (char c : s.toCharArray()) {
			switch (c) {
			case '"': b.append("\\\""); break;
			case '\\': b.append("\\\\"); break;
			case '\n': b.append("\\n"); break;
			case '\r': b.append("\\r"); break;
			case '\t': b.append("\\t"); break;
			default:
				if (c < 0x20 || c == '<' || c == '>')
					b.append(String.format("\\u%04x", (int) c));
				else
					b.append(c);
			}
		}
		return b.append('"').toString();
	}

	/** A field of the plain test.php reply, which is split on <hr>. */
	private static String plain(String s) {
		return s.replace("<hr>", " ");
	}

	private static String mime(String path) {
		String p = path.toLowerCase();
		return p.endsWith(".png") ? "image/png" : p.matches(".*\\.jpe?g") ? "image/jpeg" : p.endsWith(".gif") ? "image/gif"
				: p.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
	}

	/** A small solid-colour PNG, its colour taken from the name. */
	private static byte[] png(String name) throws IOException {
		BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
		int[] px = new int[64 * 64];
		Arrays.fill(px, Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f));
		img.setRGB(0, 0, 64, 64, px, 0, 64);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return out.toByteArray();
	}
}
