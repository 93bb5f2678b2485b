// Stand-in for com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor of
// PersistentCookieJar: a CookiePersistor on the SharedPreferences file "CookiePersistence". Each
// cookie is one entry, its key naming the cookie and its value the cookie's fields as JSON.
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

import org.json.JSONException;
import org.json.JSONObject;

public class SharedPrefsCookiePersistor implements CookiePersistor {
	private final SharedPreferences prefs;

	public SharedPrefsCookiePersistor(Context context) {
		prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
	}

	/** Every cookie saved, expired or not. An entry that cannot be read back is skipped. */
	@Override
	public List<Cookie> loadAll() {
		List<Cookie> cookies = new ArrayList<>();
		for (Object value : prefs.getAll().values()) {
			try {
				cookies.add(decode((String) value));
			} catch (RuntimeException | JSONException e) {
				// not a cookie written by encode
			}
		}
		return cookies;
	}

	@Override
	public void saveAll(Collection<Cookie> cookies) {
		SharedPreferences.Editor editor = prefs.edit();
		for (Cookie c : cookies)
			editor.putString(key(c), encode(c));
		editor.commit();
	}

	@Override
	public void removeAll(Collection<Cookie> cookies) {
		SharedPreferences.Editor editor = prefs.edit();
		for (Cookie c : cookies)
			editor.remove(key(c));
		editor.commit();
	}

	private static String key(Cookie c) {
		// The library's key has no "|hostOnly" suffix, so there a host-only and a domain cookie of
		// one name and path share an entry, but here they do not.
		return (c.secure() ? "https" : "http") + "://" + c.domain() + c.path() + "|" + c.name()
				+ (c.hostOnly() ? "|hostOnly" : "");
	}

	private static String encode(Cookie c) {
		try {
			// Stored as JSON, while the library stores a hex string of a Java-serialized cookie;
			// such an entry fails decode, and loadAll skips it.
			return new JSONObject().put("name", c.name()).put("value", c.value()).put("domain", c.domain())
					.put("path", c.path()).put("expiresAt", c.expiresAt()).put("persistent", c.persistent())
					.put("secure", c.secure()).put("httpOnly", c.httpOnly()).put("hostOnly", c.hostOnly())
					.toString();
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Cookie decode(String text) throws JSONException {
		JSONObject o = new JSONObject(text);
		Cookie.Builder b = new Cookie.Builder().name(o.getString("name")).value(o.getString("value"))
				.path(o.getString("path"));
		if (o.getBoolean("hostOnly"))
			b.hostOnlyDomain(o.getString("domain"));
		else
			b.domain(o.getString("domain"));
		if (o.getBoolean("persistent"))
			b.expiresAt(o.getLong("expiresAt"));
		if (o.getBoolean("secure"))
			b.secure();
		if (o.getBoolean("httpOnly"))
			b.httpOnly();
		return b.build();
	}
}
