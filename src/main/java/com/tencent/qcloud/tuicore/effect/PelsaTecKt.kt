/*
 * Builds the path of an "effect" folder inside the app's cache directory.
 */
@file:JvmName("PelsaTecKt")

package com.tencent.qcloud.tuicore.effect

import com.zy.gamlib.base.BaseApplication
import java.io.File

/**
 * Computed once when this file's class loads; it builds the path string but never creates the
 * directory.
 */
val APP_EFFECT_DIR = BaseApplication.context.cacheDir.path + File.separator + "effect"
