// Stand-in for com.franmontiel.persistentcookiejar.persistence.CookiePersistor of PersistentCookieJar:
// where a PersistentCookieJar keeps its persistent cookies between runs.
package com.franmontiel.persistentcookiejar.persistence;

import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

/**
 * The library's CookiePersistor also declares clear().
 */
public interface CookiePersistor {
	List<Cookie> loadAll();

	/** A cookie with the same name, domain, path, secure and host-only flag as one saved replaces it. */
	void saveAll(Collection<Cookie> cookies);

	void removeAll(Collection<Cookie> cookies);
}
