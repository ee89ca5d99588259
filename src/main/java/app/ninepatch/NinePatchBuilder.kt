/*
 * Builds a NinePatchDrawable at runtime from a plain bitmap, with stretch regions and padding
 * given as fractions of the bitmap's width and height. setFile or setBitmap load the image and
 * record its size, setPadding and the add methods collect layout data, and toNinePatchDrawable
 * then assembles the binary chunk, the pixel padding and the bitmap. With mirroring on, the bitmap
 * is flipped and the horizontal regions and side paddings are mirrored to match.
 */
package app.ninepatch

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import android.util.DisplayMetrics

import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

class NinePatchBuilder(
        var bitmap: Bitmap? = null,
        var width: Int = 0,
        var height: Int = 0,
        var resources: Resources? = null,
        var horizontalMirror: Boolean = false,
        var paddingLeft: Float = 0f,
        var paddingRight: Float = 0f,
        var paddingTop: Float = 0f,
        var paddingBottom: Float = 0f,
        var patchRegionHorizontal: MutableList<PatchRegion> = mutableListOf(),
        var patchRegionVertical: MutableList<PatchRegion> = mutableListOf()
) {

    /**
     * Absolute file path used as the BitmapCache key; only setFile sets it, and the flipped copy
     * is cached under this value plus "_left".
     */
    var cacheKey: String = ""

    fun toNinePatchDrawable(): NinePatchDrawable {
        val chunk = buildChunk()
        val padding = getPadding()
        val mirroredBitmap = getMirroredBitmap()
        // resources is non-null only after setBitmap, setFile or the constructor has supplied it,
        // otherwise !! throws.
        return NinePatchDrawable(
                resources!!,
                mirroredBitmap,
                chunk,
                padding,
                null)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun getMirroredBitmap(): Bitmap? {
        if (!horizontalMirror) {
            return bitmap
        }
        // Inside run, width and height are the bitmap's own properties, not the builder's fields.
        bitmap?.run {
            // cache key and mirror key concat
            val mirrorCacheKey = cacheKey + "_left"
            BitmapCache.instance[mirrorCacheKey]?.also {
                return it
            }

            // Scaling x by -1 flips the image left to right; createBitmap shifts the result back
            // so it covers the same width by height.
            val matrix = Matrix().apply {
                setScale(-1f, 1f)
            }
            return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
                    .also {
                        BitmapCache.instance.put(mirrorCacheKey, it)
                    }
        }

        return null
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun buildChunk(): ByteArray {
        val horizontalIntCount = patchRegionHorizontal.size * 2
        val verticalIntCount = patchRegionVertical.size * 2
        // The buffer is exactly the header's 8 ints plus the region and color ints; e.g. one
        // region per axis gives (2+2+2+2+4+9)*4 = 84 bytes, so array() has no slack.
        val colorIntCount = 9

        // header (4 count bytes + 7 ints) + horizontalIntCount + verticalIntCount + colorIntCount, in ints
        val byteBuffer = ByteBuffer.allocate((2 + 2 + horizontalIntCount + verticalIntCount + 4 + colorIntCount) * 4)
                .order(ByteOrder.nativeOrder())

        // One leading header byte, then three one-byte counts, so each count only fits up to 127
        // ints, that is 63 regions per axis.
        byteBuffer.put(1)

        // horizontal_count
        byteBuffer.put(horizontalIntCount.toByte())
        // vertical_count
        byteBuffer.put(verticalIntCount.toByte())
        // color_count
        byteBuffer.put(colorIntCount.toByte())

        // skip_4byte
        byteBuffer.putInt(0)
        // skip_4byte
        byteBuffer.putInt(0)
        // skip_4byte
        byteBuffer.putInt(0)
        // skip_4byte
        byteBuffer.putInt(0)
        // skip_4byte
        byteBuffer.putInt(0)
        // skip_4byte
        byteBuffer.putInt(0)
        // skip_4byte
        byteBuffer.putInt(0)

        // Mirroring maps each fraction x to 1 - x and walks the list backwards so offsets stay
        // ascending; e.g. width 100 with regions (0.1,0.2),(0.5,0.6) writes 40,50 then 80,90.
        if (horizontalMirror) {
            patchRegionHorizontal.asReversed().forEach {
                byteBuffer.putInt((width * (1 - it.getEnd())).toInt())
                byteBuffer.putInt((width * (1 - it.getStart())).toInt())
            }
        } else {
            patchRegionHorizontal.forEach {
                byteBuffer.putInt((width * it.getStart()).toInt())
                byteBuffer.putInt((width * it.getEnd()).toInt())
            }
        }

        // Vertical regions are never mirrored; pixel values are truncated by toInt.
        patchRegionVertical.forEach {
            byteBuffer.putInt((height * it.getStart()).toInt())
            byteBuffer.putInt((height * it.getEnd()).toInt())
        }

        // Nine color ints, each written as 1, fill the last 36 bytes.
        repeat(colorIntCount) {
            byteBuffer.putInt(1)
        }

        return byteBuffer.array()
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun getPadding(): Rect {
        return Rect().apply {
            // Mirroring swaps the side paddings; e.g. width 200, left 0.1, right 0.25 gives left
            // 50, right 20.
            if (horizontalMirror) {
                left = (width * paddingRight).toInt()
                right = (width * paddingLeft).toInt()
            } else {
                left = (width * paddingLeft).toInt()
                right = (width * paddingRight).toInt()
            }
            top = (height * paddingTop).toInt()
            bottom = (height * paddingBottom).toInt()
        }
    }

    fun setBitmap(bitmap: Bitmap?, resources: Resources, isHorizontalMirror: Boolean = false): NinePatchBuilder {
        this.bitmap = bitmap
        // The density is set on the Bitmap object itself, including one shared from BitmapCache; a
        // null bitmap leaves width and height at 0, which zeroes every chunk offset and padding.
        this.bitmap?.density = DisplayMetrics.DENSITY_XXHIGH
        this.width = bitmap?.width ?: 0
        this.height = bitmap?.height ?: 0
        this.resources = resources
        this.horizontalMirror = isHorizontalMirror
        return this
    }

    fun setFile(resources: Resources, file: File, isHorizontalMirror: Boolean = false): NinePatchBuilder {
        cacheKey = file.absolutePath

        // A cache hit under the same absolute path skips decoding entirely.
        BitmapCache.instance[cacheKey]?.also {
            return setBitmap(it, resources, isHorizontalMirror)
        }

        // decodeFile returns null when the file cannot be decoded, and the catch turns thrown
        // errors into null too; only non-null results are cached.
        bitmap = try {
            BitmapFactory.decodeFile(file.absolutePath)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }

        bitmap?.also {
            BitmapCache.instance.put(cacheKey, it)
        }
        return setBitmap(bitmap, resources, isHorizontalMirror)
    }

    fun setPadding(left: Float, right: Float, top: Float, bottom: Float): NinePatchBuilder {
        this.paddingLeft = left
        this.paddingRight = right
        this.paddingTop = top
        this.paddingBottom = bottom
        return this
    }

    /**
     * Regions are appended in call order with no sorting or de-duplication, and buildChunk writes
     * them in that order.
     */
    fun addHorizontalPatchRegion(vararg patchRegion: PatchRegion): NinePatchBuilder {
        patchRegion.forEach {
            patchRegionHorizontal.add(it)
        }
        return this
    }

    fun addVerticalPatchRegion(vararg patchRegion: PatchRegion): NinePatchBuilder {
        patchRegion.forEach {
            patchRegionVertical.add(it)
        }
        return this
    }

    /**
     * start and end are fractions of the bitmap's width or height; equals and hashCode compare
     * both values.
     */
    class PatchRegion(
            private val start: Float,
            private val end: Float
    ) {

        fun getEnd(): Float {
            return end
        }

        fun getStart(): Float {
            return start
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PatchRegion) return false

            if (start != other.start) return false
            if (end != other.end) return false

            return true
        }

        override fun hashCode(): Int {
            var result = start.hashCode()
            result = 31 * result + end.hashCode()
            return result
        }

        override fun toString(): String {
            return "PatchRegionBean(start=$start, end=$end)"
        }
    }
}
