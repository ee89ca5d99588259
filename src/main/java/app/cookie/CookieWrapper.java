/*
 * Wraps an OkHttp cookie so that hash-based collections treat two cookies as the same when name,
 * domain, path, secure flag and host-only flag match, ignoring value and expiry.
 */
package app.cookie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

public class CookieWrapper {

    /**
     * Must not be reassigned while the wrapper sits in a hash set, since equals and hashCode both
     * read it.
     */
    public Cookie cookie;

    public CookieWrapper(Cookie cookie) {
        this.cookie = cookie;
    }

    public static List<CookieWrapper> fromCookies(Collection<Cookie> cookies) {
        // Keeps the input's iteration order and sizes the list up front.
        List<CookieWrapper> wrappers = new ArrayList<>(cookies.size());
        for (Cookie cookie : cookies)
            wrappers.add(new CookieWrapper(cookie));
        return wrappers;
    }

    @Override
    public boolean equals(Object that) {
        // A null or non-wrapper argument fails this check and gives false. Example: two cookies
        // named sid for the same domain and path but with different values are equal.
        if (!(that instanceof CookieWrapper))
            return false;

        CookieWrapper cookieWrapper = (CookieWrapper) that;
        return cookieWrapper.cookie.name().equals(cookie.name()) &&
                cookieWrapper.cookie.domain().equals(cookie.domain()) &&
                cookieWrapper.cookie.path().equals(cookie.path()) &&
                cookieWrapper.cookie.secure() == cookie.secure() &&
                cookieWrapper.cookie.hostOnly() == cookie.hostOnly();
    }

    @Override
    public int hashCode() {
        // Mixes the same five parts as equals, each step computing 31 * hash + part from a start
        // of 17, so equal wrappers always hash alike.
        int hash = 17;
        hash = 31 * hash + cookie.name().hashCode();
        hash = 31 * hash + cookie.domain().hashCode();
        hash = 31 * hash + cookie.path().hashCode();
        hash = 31 * hash + (cookie.secure() ? 0 : 1);
        hash = 31 * hash + (cookie.hostOnly() ? 0 : 1);
        return hash;
    }

    public Cookie getCookie() {
        return cookie;
    }
}
