package com.dallenix.glide.bitmap

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.opensource.svgaplayer.utils.log.LogUtils
import com.dallenix.glide.SVGAGlideEx
import java.io.IOException
import kotlin.math.ceil
import kotlin.math.max

/**
 * SVGAGlide Bitmap 解码代理箭筒
 */
interface ISVGABitmapDecoderDelegate<T> {
    /**
     * Get image type from stream
     */
    @Throws(IOException::class)
    fun getImageType(data: T): ImageType

    /**
     * Optimize create bitmap
     */
    fun onDecode(data: T, ops: BitmapFactory.Options): Bitmap?

    /**
     * Decode bitmap data, now use BitmapFactory
     * @param data data
     * @param reqWidth width now require
     * @param reqHeight height now require
     * @return Bitmap
     * @throws IOException Decode error
     */
    @Throws(IOException::class)
    fun decodeBitmapFrom(data: T, reqWidth: Int, reqHeight: Int): Bitmap? {
        // A bounds-only pass runs only when both requested sizes are positive. Otherwise the first
        // decode is the full decode at RGB_565.
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = (reqWidth > 0 && reqHeight > 0)
            inPreferredConfig = Bitmap.Config.RGB_565
        }
        // With inJustDecodeBounds set, BitmapFactory returns null and only fills outWidth,
        // outHeight and, on API 26+, outConfig.
        val source = onDecode(data, options)
        if (!options.inJustDecodeBounds) {
            // inJustDecodeBounds false 的项 source 有值 直接返回
            return source
        }

        val sourceWidth = options.outWidth
        val sourceHeight = options.outHeight

        // The argument order is height then width, which matches the attachSampleSize parameters.
        options.inSampleSize = attachSampleSize(options, reqHeight, reqWidth)
        options.inJustDecodeBounds = false

        // For the file delegate this opens the file a second time to read its header.
        val type = getImageType(data)
        val sampleSize = options.inSampleSize

        var expectedWidth = 0
        var expectedHeight = 0
        var isInBitmapSet = false

        val isReuseEnabled = shouldUsePool(type)
        if (isReuseEnabled) {
            // If we scaled, we need to know what the underlying size was before we downsampled.
            //  Account for the final density if we downsampled
            val targetWidth = if (reqWidth == Int.MIN_VALUE || reqWidth == 0) {
                sourceWidth
            } else {
                reqWidth
            }
            val targetHeight = if (reqHeight == Int.MIN_VALUE || reqHeight == 0) {
                sourceHeight
            } else {
                reqHeight
            }
            // Calculating scale factor relative to scaled targets
            val densityFactor = getScaleFactor(
                sourceWidth,
                sourceHeight,
                targetWidth,
                targetHeight
            )
            // Both densities come from the same scale factor, so their ratio approximates it. For
            // a factor of 1 they come out equal.
            options.inTargetDensity = adjustTargetDensityForError(densityFactor)
            options.inDensity = getDensityMultiplier(densityFactor)

            // Equal or unset densities would mean no scaling, so both are zeroed to stop
            // BitmapFactory from applying density scaling.
            if (isScaling(options)) {
                options.inScaled = true
            } else {
                options.inTargetDensity = 0
                options.inDensity = 0
            }
            // Scale up or down depending on the densityFactor by width or height (which one doesn't matter,
            // they're in the same ratio)
            val densityMultiplier = if (isScaling(options)) {
                options.inTargetDensity.toFloat() / options.inDensity.toFloat()
            } else {
                1f
            }
            val downsampleFactor = options.inSampleSize.toFloat()

            expectedWidth = Math.round(ceil(sourceWidth / downsampleFactor) * densityMultiplier)
            expectedHeight = Math.round(ceil(sourceHeight / downsampleFactor) * densityMultiplier)
            // A pooled bitmap is requested only for a positive expected size.
            if (expectedWidth > 0 && expectedHeight > 0) {
                isInBitmapSet = setInBitmap(options, expectedWidth, expectedHeight)
            }
        }

        // Decode
        val finalBitmap: Bitmap? = if (isInBitmapSet) {
            // The decode into a reused bitmap is serialized with other users of Glide's shared
            // bitmap drawable lock. The finally block always releases the lock.
            TransformationUtils.getBitmapDrawableLock().lock()
            try {
                LogUtils.debug(
                    TAG,
                    "onDecode use inBitmap expectedWidth:$expectedWidth expectedHeight:$expectedHeight"
                )
                onDecode(data, options)
            } catch (e: IllegalArgumentException) {
                if (options.inBitmap != null) {
                    try {
                        SVGAGlideEx.bitmapPool.put(options.inBitmap)
                        options.inBitmap = null
                        LogUtils.debug(TAG, "onDecode not use inBitmap")
                        onDecode(data, options)
                    } catch (e: IOException) {
                        LogUtils.error(TAG, "onDecode error", e)
                        null
                    }
                } else {
                    null
                }
            } finally {
                TransformationUtils.getBitmapDrawableLock().unlock()
            }
        } else {
            LogUtils.debug(TAG, "onDecode common")
            onDecode(data, options)
        }
        return finalBitmap
    }

    /**
     * Attach sample size
     */
    private fun attachSampleSize(
        options: BitmapFactory.Options,
        reqHeight: Int,
        reqWidth: Int
    ): Int {
        // Calculate inSampleSize
        var inSampleSize = 1
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        // The sample size stays 1 unless the source exceeds the request in at least one dimension.
        // For example, 1000x800 requested at 200x200 gives 4, which decodes to 250x200 and stays
        // at or above the request.
        if (reqHeight > 0 && reqWidth > 0 && (height > reqHeight || width > reqWidth)) {
            val halfHeight = height / 2
            val halfWidth = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight &&
                (halfWidth / inSampleSize) >= reqWidth
            ) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * Get Bitmap from glide pool
     */
    @TargetApi(26)
    private fun setInBitmap(options: BitmapFactory.Options, width: Int, height: Int): Boolean {
        val isPoolReady = try {
            SVGAGlideEx.bitmapPool
            true
        } catch (e: UninitializedPropertyAccessException) {
            false
        }
        return if (isPoolReady) {
            var config: Bitmap.Config? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // HARDWARE bitmaps cannot serve as inBitmap.
                if (options.inPreferredConfig == Bitmap.Config.HARDWARE) {
                    return false
                }
                config = options.outConfig
            }
            // getDirty keeps the old pixel content, and the decode overwrites it.
            options.inBitmap = SVGAGlideEx.bitmapPool.getDirty(
                width,
                height,
                config ?: options.inPreferredConfig
            )
            true
        } else {
            false
        }
    }

    /**
     * Returns the density multiplier that was used to create the given scale factor.
     */
    private fun getDensityMultiplier(adjustedScaleFactor: Float): Int {
        val densityMultiplier: Float = if (adjustedScaleFactor <= 1.0) {
            adjustedScaleFactor
        } else {
            1 / adjustedScaleFactor
        }

        // Scaling by Int.MAX_VALUE keeps the density ratio precise in integers. For example, 0.25
        // gives 536870912.
        return Math.round(Int.MAX_VALUE * densityMultiplier)
    }

    private fun getScaleFactor(
        sourceWidth: Int,
        sourceHeight: Int,
        requestedWidth: Int,
        requestedHeight: Int
    ): Float {
        val widthPercentage = requestedWidth / sourceWidth.toFloat()
        val heightPercentage = requestedHeight / sourceHeight.toFloat()
        // If either side is requested at or above its source size, there is no scaling. Otherwise
        // the larger ratio is used, so 1000x800 to 200x200 gives 0.25.
        return if (widthPercentage >= 1 || heightPercentage >= 1) {
            1f
        } else {
            max(widthPercentage, heightPercentage)
        }
    }

    /**
     * Returns `true` if the given [BitmapFactory.Options] will result in the decoded [Bitmap]
     * being scaled either up or down.
     */
    private fun isScaling(options: BitmapFactory.Options): Boolean {
        return options.inTargetDensity > 0 &&
            options.inDensity > 0 &&
            options.inTargetDensity != options.inDensity
    }

    private fun round(value: Float): Int {
        // This rounds half up for non-negative values, so 2.5 becomes 3.
        return (value + .5).toInt()
    }

    private fun shouldUsePool(imageType: ImageType): Boolean {
        // Any bitmap (except HARDWARE bitmaps) can be used as an inBitmap for any other bitmap.
        return true
    }

    /**
     * 处理异常导出的比例错误
     */
    private fun adjustTargetDensityForError(adjustedScaleFactor: Float): Int {
        // The target density is recomputed so that its ratio to the density multiplier offsets
        // integer rounding error.
        val densityMultiplier = getDensityMultiplier(adjustedScaleFactor).toFloat()
        val targetDensity: Int = round(densityMultiplier * adjustedScaleFactor)
        val scaleFactorWithError: Float = targetDensity.toFloat() / densityMultiplier
        return round(adjustedScaleFactor / scaleFactorWithError * targetDensity)
    }
}
