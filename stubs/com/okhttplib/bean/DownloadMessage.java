/* Stand-in for the OkHttp3 util lib (com.okhttplib), which the registry does not serve: only the type this app uses. */
package com.okhttplib.bean;

public class DownloadMessage {
}
