/* Stand-in for drake Net (com.drake.net), which the registry does not serve: only the members this app calls. */
package com.drake.net.exception;

import okhttp3.Request;

/** A cached answer was asked for and none exists. */
public class NoCacheException extends NetException {
    public NoCacheException(Request request, String message, Throwable cause) {
        super(request, message, cause);
    }

    public NoCacheException(Request request, String message) {
        super(request, message, null);
    }

    public NoCacheException(Request request) {
        super(request, null, null);
    }
}
