/* Stand-in for the TRTC show-live module (com.tencent.liteav.showlive), whose source is not in this tree: only the members this app calls. */
package com.tencent.liteav.showlive.ui.utils;

import android.net.Uri;

import java.util.Map;

public class URLUtils {
    /* Puts every query parameter of the url into params (decoded); a url without a query adds nothing. */
    public static void parseURLParams(String url, Map<String, String> params) {
        if (url == null || params == null) return;
        int q = url.indexOf('?');
        if (q < 0 || q == url.length() - 1) return;
        String query = url.substring(q + 1);
        int hash = query.indexOf('#');
        if (hash >= 0) query = query.substring(0, hash);
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(Uri.decode(k), Uri.decode(v));
        }
    }
}
