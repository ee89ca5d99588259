/* Stand-in for SVGAPlayer (com.opensource.svgaplayer), which the registry does not serve: only the members this app calls. It renders nothing. */
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
