/*
 * Configures the app-wide Glide instance. Default decoding drops to RGB_565 when the system
 * reports low memory at setup. SVGA support is registered with a cache folder under the app's
 * files directory.
 */
package com.zy.gamlib.base.glide

import android.app.ActivityManager
import android.content.Context
import app.clientlog.BaseLog
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.dallenix.glide.SVGAGlideEx
import java.io.File

@GlideModule
class CustomGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // If the service is unavailable, no default options are set and Glide keeps its own
        // default format.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        if (activityManager != null) {
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)

            val requestOptions = RequestOptions()
                .format(if (memoryInfo.lowMemory) DecodeFormat.PREFER_RGB_565 else DecodeFormat.PREFER_ARGB_8888)

            builder.setDefaultRequestOptions(requestOptions)
        }
    }

    override fun isManifestParsingEnabled(): Boolean {
        // Glide then does not scan the manifest for older-style modules.
        return false
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)
        BaseLog.logBase("registerComponents")
        // SVGA 在 glide 中使用的缓存目录
        val svgaCacheDir = "${context.filesDir.absolutePath}${File.separatorChar}glide-svga"
        SVGAGlideEx.register(glide, registry, svgaCacheDir)
    }
}
