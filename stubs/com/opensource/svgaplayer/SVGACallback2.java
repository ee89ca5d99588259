/* Stand-in for SVGAPlayer (com.opensource.svgaplayer), which the registry does not serve: only the members this app calls. It renders nothing. */
package com.opensource.svgaplayer;

/** Callback of the Glide SVGA target: every member has an empty default. */
public interface SVGACallback2 {
    default void onStart() {
    }

    default void onFinished() {
    }

    default void onFailure() {
    }
}
