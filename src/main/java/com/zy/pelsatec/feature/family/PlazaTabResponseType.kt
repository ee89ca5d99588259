package com.zy.pelsatec.feature.family

import com.google.gson.reflect.TypeToken
import com.zy.pelsatec.family.PlazaTab
import com.zy.pelsatec.network.model.GamResponse

/**
 * 数据类型
 */
class PlazaTabResponseType : TypeToken<GamResponse<PlazaTab>>() {}
