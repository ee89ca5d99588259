/*
 * Routed service that hands out a GameWebFragment for a given URL. Its init needs no setup and
 * does nothing.
 */
package com.zy.pelsatec.ui.mine.web

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zy.pelsatec.feature.api.IGameWebService

@Route(path = "/mine/service/gameWeb")
class GameWebServiceImpl : IGameWebService {
    override fun init(context: Context) {
    }

    override fun createGameWebFragment(url: String): Fragment {
        return GameWebFragment.createInstance(url)
    }

}
