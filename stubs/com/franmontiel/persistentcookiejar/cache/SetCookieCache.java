// Stand-in for com.franmontiel.persistentcookiejar.cache.SetCookieCache of PersistentCookieJar: a
// CookieCache holding at most one cookie per name, domain, path, secure and host-only flag.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache implements CookieCache {
	private final Map<String, Cookie> cookies = new LinkedHashMap<>();

	@Override
	public synchronized void addAll(Collection<Cookie> newCookies) {
		for (Cookie c : newCookies)
			cookies.put(c.name() + "|" + c.domain() + "|" + c.path() + "|" + c.secure() + "|" + c.hostOnly(), c);
	}

	@Override
	public synchronized Iterator<Cookie> iterator() {
		return cookies.values().iterator();
	}
}
