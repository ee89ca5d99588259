/*
 * Path of an effect folder inside the application's cache directory.
 */
package com.tencent.qcloud.tuicore.effect

import com.zy.gamlib.base.BaseApplication
import java.io.File

val APP_EFFECT_DIR = BaseApplication.getInstance().cacheDir.path + File.separator + "effect"
