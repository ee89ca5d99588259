/*
 * Captures the full generic type GamResponse<MyFamilyWrap> for Gson, which type erasure would
 * otherwise lose at runtime.
 */
package com.zy.pelsatec.feature.family

import com.google.gson.reflect.TypeToken
import com.zy.pelsatec.family.MyFamilyWrap
import com.zy.pelsatec.network.model.GamResponse

internal class MyFamilyResponseToken : TypeToken<GamResponse<MyFamilyWrap>>()
