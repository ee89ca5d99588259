package com.zy.pelsatec.model

import java.util.ArrayList

/**
 * 首页数据信息
 * @param pagers 顶部tab列表
 */
data class HomePageData(
        val pagers: ArrayList<HomeTopBean>
)
