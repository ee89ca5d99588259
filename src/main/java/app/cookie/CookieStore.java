/*
 * Keeps cookies in a hash set of wrappers, so a cookie with the same identity replaces the stored
 * one. The iterator hands them back unwrapped, and its remove deletes from the store.
 */
package app.cookie;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import okhttp3.Cookie;

public class CookieStore implements CookieCollection {

    public Set<CookieWrapper> cookies = new HashSet<>();

    @Override
    public void addAll(Collection<Cookie> freshCookies) {
        for (CookieWrapper cookieWrapper : CookieWrapper.fromCookies(freshCookies)) {
            // HashSet.add keeps an existing equal element, so the old wrapper is removed first;
            // otherwise a cookie with a new value or expiry would be dropped and the stale one
            // kept. Within one batch, the last of two equal cookies wins.
            cookies.remove(cookieWrapper);
            cookies.add(cookieWrapper);
        }
    }

    @Override
    public void clear() {
        cookies.clear();
    }

    @Override
    public Iterator<Cookie> iterator() {
        return new CookieIterator();
    }

    /**
     * Backed by the live set, so order is unspecified and no expiry check is made; calling addAll
     * or clear mid-iteration makes the HashSet iterator throw ConcurrentModificationException.
     */
    public class CookieIterator implements Iterator<Cookie> {

        public Iterator<CookieWrapper> delegate;

        public CookieIterator() {
            delegate = cookies.iterator();
        }

        @Override
        public Cookie next() {
            CookieWrapper cookieWrapper = delegate.next();
            return cookieWrapper.getCookie();
        }

        @Override
        public boolean hasNext() {
            return delegate.hasNext();
        }

        @Override
        public void remove() {
            delegate.remove();
        }
    }

}
