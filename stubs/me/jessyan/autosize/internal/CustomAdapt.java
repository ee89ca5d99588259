/* Stand-in for AndroidAutoSize (me.jessyan.autosize), which the registry does not serve: only the members this app calls. */
package me.jessyan.autosize.internal;

/** Implemented by pages that adapt to their own design size. */
public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
