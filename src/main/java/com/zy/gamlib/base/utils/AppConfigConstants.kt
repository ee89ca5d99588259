/*
 * Declares one compile-time constant naming the app configuration, "appconfig".
 */
package com.zy.gamlib.base.utils

object AppConfigConstants {
    const val CONFIG_NAME = "appconfig"
}
