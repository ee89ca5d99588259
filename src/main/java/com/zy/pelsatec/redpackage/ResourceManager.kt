/*
 * Prefetches red-packet images into Glide's cache through one shared instance. prepareAppResource
 * runs once per process. On an IO coroutine it loads each http cover URL in four forms and then
 * sets a stored flag. It also caches eight SVGA modals and noble images whose URLs come from
 * getResourceUrl.
 */
package com.zy.pelsatec.redpackage

import android.annotation.SuppressLint
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.dallenix.glide.SVGAImageViewDrawableTarget
import com.zy.pelsatec.m.GlobalGamRepository
import com.zy.gamlib.base.BaseApplication
import app.image.ImageLoader2
import com.bumptech.glide.signature.ObjectKey
import com.zy.gamlib.base.ktx.launchIo
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import log.Logger2
import storage.KeyValueStore

class ResourceManager {
    /**
     * The request handle from downloadOnly is not kept, and this lint suppression allows that.
     */
    @SuppressLint("CheckResult")
    private fun downloadResource(url: String) {
        Logger2.info("downloadResource:$url")
        Glide.with(BaseApplication.application)
            .load(url)
            .downloadOnly(FileDownloadTarget())
    }

    /**
     * Set before any work starts, so later calls return at once even if the first run failed or is
     * still running.
     */
    private var prepared: Boolean = false

    /**
     * Maps an id and a type to a noble image URL. Ids not listed ignore the type: for example, id
     * 4 gives .../right/4.png.
     */
    fun getResourceUrl(id: Int, type: Int): String {
        return when (id) {
            1 -> {
                "https://files.redpacket.example/decorate/noble/right/1/${type}.png"
            }
            2 -> {
                "https://files.redpacket.example/decorate/noble/right/2/${type}.png"
            }
            3 -> {
                "https://files.redpacket.example/decorate/noble/right/3/${type}.png"
            }
            8 -> {
                "https://files.redpacket.example/decorate/noble/right/8/${type}.png"
            }
            9 -> {
                "https://files.redpacket.example/decorate/noble/right/9/${type}.png"
            }
            11 -> {
                // Types below 5 become 1: type 3 gives .../11/1.png, and type 8 gives
                // .../11/8.png.
                val top = if (type < 5) 1 else type
                "https://files.redpacket.example/decorate/noble/right/11/${top}.png"
            }
            13 -> {
                "https://files.redpacket.example/decorate/noble/right/13/${type}.png"
            }
            15 -> {
                "https://files.redpacket.example/decorate/noble/right/15/${type}.png"
            }
            18 -> {
                "https://files.redpacket.example/decorate/noble/right/18/${type - 1}.png"
            }
            else -> {
                "https://files.redpacket.example/decorate/noble/right/${id}.png"
            }
        }
    }

    fun prepareAppResource() {
        if (prepared) {
            return
        }
        prepared = true

        launchIo {
            // When this stored flag is set, the whole coroutine returns and skips the SVGA and
            // noble loads as well.
            if (KeyValueStore.getInstance()
                    .getBoolean("red_package_cover_cache", false)
            ) {
                return@launchIo
            }

            GlobalGamRepository.getInstance().getRedPackageCoverList()
                .catch { it.printStackTrace() }
                .collect {
                    it.data?.urls?.onEach { url ->
                        if (url.contains("http")) {
                            downloadResource(url)
                            downloadResource(url.toBaseImageUrl())
                            downloadResource(url.toMsgMirImageUrl())
                            downloadResource(url.toMsgImageUrl())
                        }
                    }
                    // The stored flag is written only inside collect, so a flow error leaves it
                    // false and a later process tries again.
                    Thread.sleep(4000)
                    KeyValueStore.getInstance()
                        .putBoolean("red_package_cover_cache", true)
                }

            // Loads modals 1 to 8 into a throwaway ImageView built on the top activity, only to
            // cache them.
            for (i in 1 until 9) {
                val s1 =
                    "https://media.redpacket.example/decorate/noble/modal/$i.svga"
                ImageLoader2.withContext(BaseApplication.application)
                    .asSvgaResource()
                    .load(s1)
                    .signature(ObjectKey(s1))
                    .into(
                        SVGAImageViewDrawableTarget(ImageView(ActivityUtils.getTopActivity()))
                    )
            }

            for (i in 1 until 24) {
                // Ids 1 to 4 use type 1 and ids 5 to 23 use type 8; for example, id 9 gives
                // .../9/8.png.
                val type = if (i < 5) 1 else 8
                val url = getResourceUrl(i, type)
                Logger2.info("download resource url:$url")
                downloadResource(url)
            }
            delay(3000)
        }
    }

    companion object {
        private val INSTANCE2 = ResourceManager()

        @JvmStatic
        fun getInstance() = INSTANCE2
    }
}
