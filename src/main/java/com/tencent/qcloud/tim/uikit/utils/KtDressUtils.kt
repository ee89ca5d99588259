/*
 * Picks decoration URLs and a text colour out of a list of Decorate records by their numeric type,
 * and derives variant image URLs by inserting suffixes before the extension. Each getter scans the
 * list in order, skips null entries and answers from the first entry whose type matches. The
 * avatar uses type 2, the bubble getters and font colour use type 3, and the designation uses type
 * 4. The bubble variants pass the type-3 URL through get2xImage, getMirImage or get2xMirImage.
 * downloadBubble separately queues a file download into the app's files directory.
 */
package com.tencent.qcloud.tim.uikit.utils

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.core.Decorate
import com.download.library.DownloadImpl
import java.io.File

object KtDressUtils {

    /**
     * The target path is filesDir plus the URL's file name, so two URLs ending in the same file
     * name write to the same path. The download is queued rather than run inline, with its
     * indicator turned off.
     */
    fun downloadBubble(context: Context, url: String) {
        DownloadImpl.getInstance(BaseApplication.context).with(url).setEnableIndicator(false)
            .target(File(Utils.getApp().filesDir.toString() + File.separator + FileUtils.getFileName(url))).enqueue()
    }

    /**
     * 获取头像url
     */
    fun getHeadAvatarUrl(decorateResources: List<Decorate?>? = null): String? {

        // A null list, or a list with no type-2 entry, returns null.
        if (decorateResources != null) {
            for (decorate in decorateResources) {
                if (decorate == null) {
                    continue
                }
                if (decorate.type == 2) {
                    // Returns the first type-2 entry's url even when that url is null. Any later
                    // type-2 entries are never examined.
                    return decorate.url
                }
            }
        }

        return null
    }

    /**
     * 获取气泡背景url
     */
    fun getBubbleUrl(decorateResources: List<Decorate?>? = null): String? {

        if (decorateResources != null) {
            for (decorate in decorateResources) {
                if (decorate == null) {
                    continue
                }
                if (decorate.type == 3) {
                    return decorate.url
                }
            }
        }

        return null
    }

    /**
     * 获取高清气泡背景url
     */
    fun getBubbleHUrl(decorateResources: List<Decorate?>? = null): String? {

        if (decorateResources != null) {
            for (decorate in decorateResources) {
                if (decorate == null) {
                    continue
                }
                if (decorate.type == 3) {
                    // A null url becomes an empty string, which get2xImage returns unchanged. So
                    // this case yields "" rather than null.
                    return get2xImage(decorate.url ?: "")
                }
            }
        }

        return null
    }

    /**
     * 获取镜像气泡背景url
     */
    fun getBubbleReverseUrl(decorateResources: List<Decorate?>? = null): String? {

        if (decorateResources != null) {
            for (decorate in decorateResources) {
                if (decorate == null) {
                    continue
                }
                if (decorate.type == 3) {
                    // Same null handling as getBubbleHUrl: a type-3 entry with a null url gives
                    // "".
                    return getMirImage(decorate.url ?: "")
                }
            }
        }

        return null
    }

    /**
     * 获取高清镜像气泡背景url
     */
    fun getBubbleReverseHUrl(decorateResources: List<Decorate?>? = null): String? {

        if (decorateResources != null) {
            for (decorate in decorateResources) {
                if (decorate == null) {
                    continue
                }
                if (decorate.type == 3) {
                    return get2xMirImage(decorate.url ?: "")
                }
            }
        }

        return null
    }

    /**
     * 获取气泡字体颜色
     */
    fun getBubbleFontColor(decorateResources: List<Decorate?>? = null): String {

        if (decorateResources != null) {
            for (decorate in decorateResources) {
                if (decorate == null) {
                    continue
                }
                if (decorate.type == 3) {
                    // The default colour covers two cases: no type-3 entry at all, and a type-3
                    // entry whose fontColor is null. This method never returns null.
                    return decorate.fontColor ?: "#181818"
                }
            }
        }

        return "#181818"
    }

    /**
     * 获取称号url
     */
    fun getDesignationUrl(decorateResources: List<Decorate?>? = null): String? {

        if (decorateResources != null) {
            for (decorate in decorateResources) {
                if (decorate == null) {
                    continue
                }
                if (decorate.type == 4) {
                    return decorate.url
                }
            }
        }

        return null
    }

    /**
     * Inserts "_mir" before the extension, so "a/b.png" becomes "a/b_mir.png". Matching is
     * case-sensitive, so ".PNG" and other extensions come back unchanged.
     */
    fun getMirImage(url: String): String{
        return if (TextUtils.isEmpty(url)){
            url
        } else if (url.endsWith(".png")) {
            // Because the URL ends with ".png", lastIndexOf finds that trailing extension even if
            // ".png" appears earlier. For example, "x.png.png" becomes "x.png_mir.png".
            val cutIndex = url.lastIndexOf(".png")
            url.substring(0, cutIndex) + "_mir.png"
        } else if (url.endsWith(".jpg")) {
            val cutIndex = url.lastIndexOf(".jpg")
            url.substring(0, cutIndex) + "_mir.jpg"
        } else {
            url
        }
    }

    /**
     * Same suffix rule as getMirImage with "_hd", so "pic.jpg" becomes "pic_hd.jpg".
     */
    fun get2xImage(url: String): String{
        return if (TextUtils.isEmpty(url)){
            url
        } else if (url.endsWith(".png")) {
            val cutIndex = url.lastIndexOf(".png")
            url.substring(0, cutIndex) + "_hd.png"
        } else if (url.endsWith(".jpg")) {
            val cutIndex = url.lastIndexOf(".jpg")
            url.substring(0, cutIndex) + "_hd.jpg"
        } else {
            url
        }
    }

    /**
     * "pic.png" becomes "pic_hd_mir.png", the same result as getMirImage(get2xImage(url)).
     */
    fun get2xMirImage(url: String): String{
        return if (TextUtils.isEmpty(url)){
            url
        } else if (url.endsWith(".png")) {
            val cutIndex = url.lastIndexOf(".png")
            url.substring(0, cutIndex) + "_hd_mir.png"
        } else if (url.endsWith(".jpg")) {
            val cutIndex = url.lastIndexOf(".jpg")
            url.substring(0, cutIndex) + "_hd_mir.jpg"
        } else {
            url
        }
    }
}
