/*
 * Gson type token for reading a JSON array as List<CustomMessageBean>.
 */
package com.tencent.qcloud.tim.uikit.simple

import com.google.gson.reflect.TypeToken
import com.tencent.qcloud.tim.uikit.modules.bean.CustomMessageBean

internal class AcceptTruthStringList :
    TypeToken<List<CustomMessageBean>>()
