/*
 * Gson type token that keeps MyFamilyWrap's element type through generic deserialisation.
 */
package com.zy.pelsatec.feature.family

import com.google.gson.reflect.TypeToken
import com.zy.pelsatec.family.MyFamilyWrap
import com.zy.pelsatec.network.model.GamResponse

class ResponseType : TypeToken<GamResponse<MyFamilyWrap>>()
