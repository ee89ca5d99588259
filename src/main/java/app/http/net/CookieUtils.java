/*
 * Turns each Apache cookie in a list into a Set-Cookie style string and hands it to g_2.b, keyed
 * either by the cookie's dot-prefixed domain or by the request URL, as a config switch decides.
 * When asked to, it also collects trimmed name/value pairs into one map that is passed to i_2.g
 * under the key a0_2.y(url), and it calls g_2.c once after the loop. The reset methods clear
 * cookies through NetSettings and g_2.h().d() and record the outcome under "R_COOKIE" in the
 * transport stats. resetCookieIfSessionExpired decides whether to reset from a config flag, a0_2.H
 * on the API name and whether an ALIPAYJSESSIONID cookie is present.
 */
package app.http.net;

import android.content.Context;
import android.text.TextUtils;

import app.dtn.ConfigCenter;

import com.alipay.mobile.common.transport.config.TransportConfigureItem;
import com.alipay.mobile.common.transport.http.g_2;
import com.alipay.mobile.common.transport.utils.a0_2;
import com.alipay.mobile.common.transport.utils.i_2;
import com.alipay.mobile.common.transport.utils.u_2;
import com.alipay.mobile.common.transport.utils.z_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.cookie.Cookie;
import org.apache.http.impl.cookie.DateUtils;

import transport.TransportContext;

import network.NetSettings;

/**
 * Utility class dealing with http cookie
 */
public class CookieUtils {

    private static final String TAG = "HttpWorkerCookieUtils";
    
    /**
     * Set cookies to cache.
     * 
     * @param cookies Cookie list.
     * @param context context object.
     * @param saveBizCookieKV whether to save KV to BizCookie map.
     * @param url request's Url. 
     */
    @SuppressWarnings({"deprecation", "unchecked"})
	public static void setCookies(final List<Cookie> cookies, Context context, boolean saveBizCookieKV, String url){
        // Read once per call, so every cookie in the list is keyed the same way even if the switch
        // changes during the loop.
        boolean setCookieWithDomain =
                ConfigCenter.getInstance().getBoolean(TransportConfigureItem.SET_COOKIE_KEY_USE_DOMAIN_SWITCH, "T");
        // Insertion order is kept, so pairs are stored in the order the cookies arrived; a later
        // cookie with the same trimmed name overwrites the value but keeps the first position.
        Map<String, String> bizCookies = new LinkedHashMap<String, String>();
        for (final Cookie cookie : cookies) {
            // set the cookie to BizCookieMap
            if (saveBizCookieKV && !TextUtils.isEmpty(cookie.getName()) && !TextUtils.isEmpty(cookie.getValue())) {
                // Only this map gets trimmed names and values; the cookie string built below uses
                // them untrimmed.
                bizCookies.put(cookie.getName().trim(), cookie.getValue().trim());
            }

            // cookie string format
            final StringBuilder sb = new StringBuilder();
            // Example: name "sid", value "abc", domain "example.com", path "/", secure and not
            // HttpOnly gives "sid=abc; domain=example.com; path=/; Secure".
            sb.append(cookie.getName()).append("=").append(cookie.getValue());
            if (!TextUtils.isEmpty(cookie.getDomain())) {
                sb.append("; domain=").append(cookie.getDomain());
            }
            if (!TextUtils.isEmpty(cookie.getPath())) {
                sb.append("; path=").append(cookie.getPath());
            }
            if (cookie.getExpiryDate() != null) {
                String expires = null;
                try {
                    // If formatting the expiry date throws, only the expires attribute is dropped
                    // and the cookie is still stored.
                    expires = DateUtils.formatDate(cookie.getExpiryDate(), "EEE, dd-MMM-yyyy HH:mm:ss z");
                    sb.append("; expires=").append(expires);
                } catch (Throwable e) {
                    z_2.l(TAG, "expires format exception. " + e.toString());
                }
            }
			if (cookie.isSecure()) {
				sb.append("; Secure");
			}
			// Whether "; HttpOnly" is appended depends only on u_2.l for this cookie.
			if (u_2.l(cookie)) {
				sb.append("; HttpOnly");
			}
            String cookieString = sb.toString();
            
            String cookieKey = null;
            // Key choice: domain "example.com" becomes ".example.com", ".example.com" stays as it
            // is, and an empty domain falls back to the full url.
            if(setCookieWithDomain){
            	cookieKey = cookie.getDomain();
            	if(TextUtils.isEmpty(cookieKey)){
            		cookieKey = url;
            	} else {
            		if (!cookieKey.startsWith(".")) {
            			cookieKey = "." + cookieKey;
            		}
            	}
            	
            	// set the cookie to HttpCache
            	z_2.b(TAG, "set cookie. key=" + cookieKey + "  cookie=" + cookieString + " .url=" + url);
            	g_2.b(cookieKey, cookieString, context);
            } else {
            	z_2.b(TAG, "set cookie. key=" + url + "  cookie=" + cookieString);
            	// With the switch off, every cookie is keyed by the url, whatever its domain.
            	g_2.b(url, cookieString, context);
            }
        }

        // persist the cookie KV to BizCookieMap
        if (!bizCookies.isEmpty()) {
            // Reached only when saveBizCookieKV is true and at least one cookie had both a
            // non-empty name and a non-empty value.
            com.alipay.mobile.common.transport.http.i_2.g(a0_2.y(url), bizCookies);
        }
        
        // clear biz cookies imediately after persisted.
        bizCookies.clear();

        // persist the cookies
        g_2.c();
    }

    /**
     * Reset cookies.
     * 
     * @param apiName operate type.
     */
    public static void resetCookie(String apiName, TransportContext transportContext) {
        // An empty argument returns at once, so nothing is cleared and no stats entry is written.
        if(TextUtils.isEmpty(apiName)){
            return;
        }
        z_2.h(TAG, "reset cookie. API=" + apiName);
        // Cookies are cleared in two places, and only the boolean from g_2.h().d() decides whether
        // "T" or "F" is recorded under R_COOKIE.
        NetSettings.clearCookies();
        boolean success = g_2.h().d();
        if (!success) {
	        i_2.g(transportContext.getStats(), "R_COOKIE", "T");
	        z_2.h(TAG, "reset cookie success!");
        } else {
	        i_2.g(transportContext.getStats(), "R_COOKIE", "F");
	        z_2.h(TAG, "reset cookie fail!");
        }
    }
    
    /**
     * If the api check fails, then reset cookie; if server return ALIPAYJSESSIONID, then reset cookie.
     * @param cookies
     * @param originUrl
     * @param apiName
     */
    @SuppressWarnings("deprecation")
	public static void resetCookieIfSessionExpired(List<Cookie> cookies, String originUrl, TransportContext transportContext, String apiName){
        // switch for forced cookie reset
        if(!ConfigCenter.getInstance().getBoolean(TransportConfigureItem.FORCE_RESET_COOKIE,"T")){
            // With the flag off, neither reset path runs.
            return;
        }
        // When a0_2.H rejects the API name, the reset is unconditional; otherwise it happens only
        // if a response cookie is named ALIPAYJSESSIONID, ignoring case.
        if (!a0_2.H(apiName)) {
            // originUrl fills resetCookie's apiName parameter, so an empty originUrl makes the
            // reset a no-op.
            resetCookie(originUrl, transportContext);
        } else {
            for (final Cookie cookie : cookies) {
                final String name = cookie.getName();
                if (!TextUtils.isEmpty(name)&&name.equalsIgnoreCase("ALIPAYJSESSIONID")) {
                    resetCookie(originUrl, transportContext);
                    // Stops after the first match, so a call triggers at most one reset even when
                    // several cookies match.
                    break;
                }
            }
        }
    }
}
