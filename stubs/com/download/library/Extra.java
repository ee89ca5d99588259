/* Stand-in for the Justson downloader (com.download.library), which the registry does not serve: only the members this app uses (the type handed to download callbacks). */
package com.download.library;

public class Extra {
}
