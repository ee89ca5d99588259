/*
 * Decodes bitmaps from a file path: the interface's decodeBitmapFrom calls onDecode first for
 * bounds only, when both requested sizes are positive, and again for pixels, while getImageType
 * reopens the file to read its header.
 */
package com.dallenix.glide.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.ImageHeaderParserUtils
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.dallenix.glide.SVGAGlideEx
import java.io.File
import java.io.FileInputStream
import java.io.IOException

object SVGAGlideBitmapFileDecoderDelegate : ISVGABitmapDecoderDelegate<String> {
    @Throws(IOException::class)
    override fun getImageType(data: String): ImageType {
        // A fresh stream is opened on each call and closed by use, so reading the header leaves
        // later decodes of the same path unaffected.
        return RecyclableBufferedInputStream(
            FileInputStream(File(data)),
            SVGAGlideEx.arrayPool
        ).use {
            ImageHeaderParserUtils.getType(
                SVGAGlideEx.parsers,
                it,
                SVGAGlideEx.arrayPool
            )
        }
    }

    override fun onDecode(data: String, options: BitmapFactory.Options): Bitmap? {
        return BitmapFactory.decodeFile(data, options)
    }
}
