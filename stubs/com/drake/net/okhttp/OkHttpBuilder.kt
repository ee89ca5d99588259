/* Stand-in for drake Net (com.drake.net), which the registry does not serve: only the members this app calls. */
package com.drake.net.okhttp

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import okhttp3.OkHttpClient

/** Turns Net's call logging on or off. */
fun OkHttpClient.Builder.setDebug(debug: Boolean): OkHttpClient.Builder {
    NetConfig.debug = debug
    return this
}

/** Makes [converter] the one every request's answer goes through. */
fun OkHttpClient.Builder.setConverter(converter: NetConverter): OkHttpClient.Builder {
    NetConfig.converter = converter
    return this
}
