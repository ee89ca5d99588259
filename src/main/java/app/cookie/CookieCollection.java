/*
 * Iterable cookie container that takes cookies in batches and can be emptied.
 */
package app.cookie;

import java.util.Collection;

import okhttp3.Cookie;

public interface CookieCollection extends Iterable<Cookie> {

    void addAll(Collection<Cookie> cookies);

    void clear();
}
