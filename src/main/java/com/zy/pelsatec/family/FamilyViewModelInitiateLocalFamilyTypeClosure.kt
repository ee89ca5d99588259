/*
 * Captures the full generic type GamResponse<MyFamilyWrap> at runtime for Gson, which erasure
 * would otherwise lose.
 */
package com.zy.pelsatec.family

import com.google.gson.reflect.TypeToken
import com.zy.pelsatec.network.model.GamResponse

class FamilyViewModelInitiateLocalFamilyTypeClosure : TypeToken<GamResponse<MyFamilyWrap>>() {}
