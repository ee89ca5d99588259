/* Stand-in for the Justson downloader (com.download.library), which the registry does not serve: only the members this app calls. */
package com.download.library;

/** The downloader's shared helpers (here only the file comparator). */
public final class Runtime {
    private static final Runtime INSTANCE = new Runtime();
    private final FileComparator fileComparator = new FileComparator();

    public static Runtime getInstance() {
        return INSTANCE;
    }

    public FileComparator getFileComparator() {
        return fileComparator;
    }
}
