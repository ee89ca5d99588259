/*
 * Holds per-page state for a web page: a loading flag, named boolean states and an optional URL.
 * Its page-lifecycle hooks do nothing here until a subclass overrides them.
 */
package com.zy.gamlib.web

import com.huantansheng.easyphotos.models.album.entity.Photo

open class WebBridge {

    var loading: Boolean = false

    val states = HashMap<String, Boolean>()

    private var url: String? = null

    fun getUrlOr(fallback: String): String {
        // A null, empty or whitespace-only url falls back to the given value.
        return url?.takeIf { it.isNotBlank() } ?: fallback
    }

    fun setUrl(url: String?) {
        this.url = url
    }

    open fun getPageType(): Int = 1

    open fun getPhotos(): ArrayList<Photo>? = null

    open fun onPageStarted(url: String) {}

    open fun onPageFinished(url: String) {}

    open fun onResume() {}

    open fun onDestroy() {}

    // 清除所有状态
    open fun clearStates() {
        states.clear()
    }

}
