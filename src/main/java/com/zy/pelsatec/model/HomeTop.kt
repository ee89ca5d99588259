package com.zy.pelsatec.model

import com.zy.pelsatec.model.responseBean.FateMatchResponse

/**
 * 首页顶部tab
 * @param key 类型
 * @param name 名称
 * @param dsp 描述
 * @param icon 图标
 * @param backImg 背景
 * @param jumpType 跳转类型
 * @param jumpUrl 跳转地址
 * @param extra 其他参数
 * @param fateData 配对数据
 */
data class HomeTop(
        val key: String,
        val name: String?,
        val dsp: String?,
        val icon: Any?,
        val backImg: Any?,
        val jumpType: Int?,
        val jumpUrl: String?,
        val extra: String?,
        var fateData: FateMatchResponse?,
)
