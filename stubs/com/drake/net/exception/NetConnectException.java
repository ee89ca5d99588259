/* Stand-in for drake Net (com.drake.net), which the registry does not serve: only the members this app calls. */
package com.drake.net.exception;

import okhttp3.Request;

/** The connection to the server could not be made. */
public class NetConnectException extends NetException {
    public NetConnectException(Request request, String message, Throwable cause) {
        super(request, message, cause);
    }

    public NetConnectException(Request request, String message) {
        super(request, message, null);
    }

    public NetConnectException(Request request) {
        super(request, null, null);
    }
}
