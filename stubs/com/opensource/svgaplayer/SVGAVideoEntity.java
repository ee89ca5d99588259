/* Stand-in for SVGAPlayer (com.opensource.svgaplayer), which the registry does not serve: only the members this app calls. It renders nothing. */
package com.opensource.svgaplayer;

/** A parsed animation. This stand-in never decodes the file, so an entity has no frames and no movie data. */
public class SVGAVideoEntity {
    /** The decoded movie description; always null here, as nothing is decoded. */
    public Object getMovieItem() {
        return null;
    }
}
