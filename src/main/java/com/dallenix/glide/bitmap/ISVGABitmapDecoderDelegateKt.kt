/*
 * Package-level values shared by the bitmap decoder delegate; JvmName fixes the generated class
 * name for Java callers.
 */
@file:JvmName("ISVGABitmapDecoderDelegateKt")

package com.dallenix.glide.bitmap

import com.bumptech.glide.load.ImageHeaderParser.ImageType
import java.util.Collections
import java.util.EnumSet

internal const val TAG = "ISVGABitmapDecoderDelegate"

private val TYPES_THAT_USE_POOL_PRE_KITKAT: Set<ImageType> = Collections.unmodifiableSet(
    EnumSet.of(
        ImageType.JPEG,
        ImageType.PNG_A,
        ImageType.PNG
    )
)
