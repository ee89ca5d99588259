/* Stand-in for the SVGA Glide plugin (com.dallenix.glide), which the registry does not serve: only the members this app calls. Loading really goes through Glide; the SVGA content renders nothing. */
package com.dallenix.glide

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.SimpleResource
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.utils.log.LogUtils
import java.io.File
import java.io.InputStream

/**
 * Registers SVGAResource decoding with Glide. Glide fetches and caches the file as usual; the
 * decoder does not parse it (the player is a stand-in) and yields a frameless animation.
 */
object SVGAGlideEx {
    private const val TAG = "SVGAGlideEx"

    lateinit var bitmapPool: BitmapPool
    lateinit var arrayPool: ArrayPool
    lateinit var parsers: List<ImageHeaderParser>
    var cacheDir: String = ""
        private set

    @JvmStatic
    fun register(glide: Glide, registry: Registry, cacheDir: String) {
        bitmapPool = glide.bitmapPool
        arrayPool = glide.arrayPool
        parsers = registry.imageHeaderParsers
        this.cacheDir = cacheDir
        registry.append(InputStream::class.java, SVGAResource::class.java, StreamDecoder)
        registry.append(File::class.java, SVGAResource::class.java, FileDecoder)
    }

    private fun decoded(options: Options): Resource<SVGAResource> {
        LogUtils.debug(TAG, "decode tag=${options.get(SVGAExtensions.SVGA_TAG)}")
        return SimpleResource(SVGAResource(SVGAVideoEntity()))
    }

    private object StreamDecoder : ResourceDecoder<InputStream, SVGAResource> {
        override fun handles(source: InputStream, options: Options): Boolean = true

        override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<SVGAResource> =
            decoded(options)
    }

    private object FileDecoder : ResourceDecoder<File, SVGAResource> {
        override fun handles(source: File, options: Options): Boolean = source.isFile

        override fun decode(source: File, width: Int, height: Int, options: Options): Resource<SVGAResource> =
            decoded(options)
    }
}
