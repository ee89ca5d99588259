package com.zy.pelsatec.family

import com.google.gson.reflect.TypeToken
import com.zy.pelsatec.network.model.GamResponse

/**
 * 反序列化时需要用到, 加一层才能拿到泛型类型
 */
class FetchMyFamilyType : TypeToken<GamResponse<MyFamilyWrap>>()
