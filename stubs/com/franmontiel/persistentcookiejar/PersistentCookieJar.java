// Stand-in for com.franmontiel.persistentcookiejar.PersistentCookieJar of PersistentCookieJar: an
// OkHttp CookieJar that holds cookies in a CookieCache and keeps the persistent ones (those with an
// expiry) in a CookiePersistor, so they survive the process. Session cookies live only in the cache.
package com.franmontiel.persistentcookiejar;

import com.franmontiel.persistentcookiejar.cache.CookieCache;
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class PersistentCookieJar implements CookieJar {
	private final CookieCache cache;
	private final CookiePersistor persistor;

	public PersistentCookieJar(CookieCache cache, CookiePersistor persistor) {
		this.cache = cache;
		this.persistor = persistor;
		cache.addAll(persistor.loadAll());
	}

	@Override
	public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
		cache.addAll(cookies);
		List<Cookie> persistent = new ArrayList<>();
		List<Cookie> session = new ArrayList<>(); // may replace a saved persistent one of the same identity
		for (Cookie c : cookies)
			(c.persistent() ? persistent : session).add(c);
		persistor.saveAll(persistent);
		// Unlike the library, which only saves the persistent cookies, this also deletes the saved
		// entries keyed like the session cookies received.
		persistor.removeAll(session);
	}

	/** The cookies that match url; expired ones are dropped from the cache and the persistor on the way. */
	@Override
	public synchronized List<Cookie> loadForRequest(HttpUrl url) {
		List<Cookie> expired = new ArrayList<>();
		List<Cookie> matching = new ArrayList<>();
		for (Iterator<Cookie> it = cache.iterator(); it.hasNext();) {
			Cookie c = it.next();
			if (c.expiresAt() < System.currentTimeMillis()) {
				expired.add(c);
				it.remove();
			} else if (c.matches(url)) {
				matching.add(c);
			}
		}
		persistor.removeAll(expired);
		return matching;
	}
}
