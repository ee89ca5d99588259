/* Stand-in for drake Net (com.drake.net), which the registry does not serve: only the members this app calls. */
package com.drake.net.exception;

/** The request address is not a valid http(s) URL, so no request could be built. */
public class URLParseException extends Exception {
    public URLParseException(String message, Throwable cause) {
        super(message, cause);
    }

    public URLParseException(String message) {
        super(message);
    }
}
