/* Stand-in for AndroidAutoSize (me.jessyan.autosize), which the registry does not serve: only the members this app calls. */
package me.jessyan.autosize.internal;

/** Marker for pages that keep the system density. */
public interface CancelAdapt {
}
