package com.zy.pelsatec.feature.api

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * ARouter provider; callers get the Fragment here and own adding it to a container.
 */
interface IGameWebService : IProvider {
    /** 根据 [url] 创建游戏 WebView Fragment */
    fun createGameWebFragment(url: String): Fragment
}
