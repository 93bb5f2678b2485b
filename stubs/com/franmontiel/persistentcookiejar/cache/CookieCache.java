// Stand-in for com.franmontiel.persistentcookiejar.cache.CookieCache of PersistentCookieJar: the
// in-memory cookies of a PersistentCookieJar. Iterating may remove cookies.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

/**
 * The library's CookieCache also declares clear().
 */
public interface CookieCache extends Iterable<Cookie> {
	/** A cookie with the same name, domain, path, secure and host-only flag as one held replaces it. */
	void addAll(Collection<Cookie> cookies);
}
