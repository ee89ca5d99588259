/*
 * Keeps decoded bitmaps in a process-wide LRU cache keyed by string and shared through the
 * companion instance. The capacity is chosen once, at construction, from whether the device
 * reports low RAM. get and put pass straight to androidx LruCache, so eviction follows its
 * least-recently-used order.
 */
package app.ninepatch

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap

import androidx.collection.LruCache

import com.zy.gamlib.base.BaseApplication

class BitmapCache {

    /**
     * No sizeOf override is given, so each entry counts as 1 and the capacity is 20 or 30 bitmaps,
     * not bytes.
     */
    private val cache: LruCache<String, Bitmap> = LruCache(computeCacheSize())

    private fun computeCacheSize(): Int {
        return try {
            val defaultSize = 30
            (BaseApplication.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                    .run {
                        // smaller cache on low-RAM devices
                        if (isLowRamDevice) 20 else defaultSize
                    }
        } catch (e: Throwable) {
            // Any failure while looking up the ActivityManager falls back to the default of 30
            // entries.
            e.printStackTrace()
            30
        }
    }

    operator fun get(key: String): Bitmap? {
        return cache.get(key)
    }

    fun put(key: String, patch: Bitmap): Bitmap? {
        // Returns the bitmap previously stored under key, or null if there was none.
        return cache.put(key, patch)
    }

    /**
     * The single shared cache; NinePatchBuilder stores both decoded files and mirrored copies
     * here.
     */
    companion object CacheAccessor {
        @JvmStatic
        val instance = BitmapCache()
    }
}
