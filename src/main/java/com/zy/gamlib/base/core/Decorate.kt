package com.zy.gamlib.base.core

/**
 * Fields are nullable with defaults so Gson can fill it from partial JSON.
 */
class Decorate {
    var userId: String? = null
    var name: String? = null
    var url: String? = null
    /** Animated (dynamic) resource of the decoration; url is the static image. */
    var url2: String? = null
    var type: Int = 0
    var decorateId: Int = 0
    var fontColor: String? = null
}
