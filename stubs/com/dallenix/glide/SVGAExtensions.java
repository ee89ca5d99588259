/* Stand-in for the SVGA Glide plugin (com.dallenix.glide), which the registry does not serve: only the members this app calls. Loading really goes through Glide; the SVGA content renders nothing. */
package com.dallenix.glide;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.request.BaseRequestOptions;

/** Request helpers for SVGA loads. Each returns the builder or options object it was given. */
public final class SVGAExtensions {
    /** Tag attached to an SVGA request; the decoder reports it in its log. */
    public static final Option<String> SVGA_TAG = Option.memory("com.dallenix.glide.SVGATag");

    private SVGAExtensions() {
    }

    public static RequestBuilder<?> setSVGATag(RequestBuilder<?> builder, String tag) {
        return (RequestBuilder<?>) builder.set(SVGA_TAG, tag);
    }

    public static BaseRequestOptions<?> setSVGATag(BaseRequestOptions<?> options, String tag) {
        return options.set(SVGA_TAG, tag);
    }

    /** SVGAResource decoding is registered with Glide by SVGAGlideEx.register, so the builder needs nothing more. */
    public static RequestBuilder<SVGAResource> asSVGAResource(RequestBuilder<SVGAResource> builder) {
        return builder;
    }
}
