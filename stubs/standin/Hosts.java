// Stand-in: the one setting that points every host the app's code names at the stand-in server on this
// machine. The system property "standin.server" holds its base URL (e.g. http://127.0.0.1:8123); the
// stand-ins that do HTTP pass each URL through route(), which keeps the path and query and swaps the
// scheme and host. Without the property, URLs are left as they are.
package standin;

public class Hosts {
	public static final String PROPERTY = "standin.server";

	public static String route(String url) {
		String base = System.getProperty(PROPERTY);
		if (base == null || url == null || base.isEmpty())
			return url;
		int scheme = url.indexOf("://");
		if (scheme < 0)
			return url;
		int path = url.indexOf('/', scheme + 3);
		return base + (path < 0 ? "/" : url.substring(path));
	}
}
