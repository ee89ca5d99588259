/* Stand-in for the SVGA Glide plugin (com.dallenix.glide), which the registry does not serve: only the members this app calls. Loading really goes through Glide; the SVGA content renders nothing. */
package com.dallenix.glide;

import com.opensource.svgaplayer.SVGAVideoEntity;

/** What an SVGA request decodes to: the (frameless) parsed animation. */
public class SVGAResource {
    private final SVGAVideoEntity videoItem;

    public SVGAResource(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }
}
