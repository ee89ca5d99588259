/* Stand-in for drake Net (com.drake.net), which the registry does not serve: only the members this app calls. */
package com.drake.net.exception;

import okhttp3.Response;

/** The response body could not be written to the download file. */
public class DownloadFileException extends NetException {
    private final Response response;
    private final Object tag;

    public DownloadFileException(Response response, String message, Throwable cause, Object tag) {
        super(response.request(), message, cause);
        this.response = response;
        this.tag = tag;
    }

    public DownloadFileException(Response response, String message, Throwable cause) {
        this(response, message, cause, null);
    }

    public DownloadFileException(Response response, String message) {
        this(response, message, null, null);
    }

    public DownloadFileException(Response response) {
        this(response, null, null, null);
    }

    public Response getResponse() {
        return response;
    }

    public Object getTag() {
        return tag;
    }
}
