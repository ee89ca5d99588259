package com.zy.pelsatec.feature.family

import android.content.Context
import com.zy.gamlib.base.utils.WebUrlHelper
import com.zy.gamlib.web.TranslucentWebActivity

// Shows the level details of the logged-in user in the translucent web popup.
object LevelModalHelper {

    /**
     * Opens the level details popup: type 1 is the rich level, any other type the charm level.
     * [level] is the level the caller shows; the page reads the user's level itself.
     */
    fun show(context: Context?, type: Int, level: String) {
        context ?: return
        val path = if (type == 1) WebUrlHelper.levelRichDetails else WebUrlHelper.levelCharmDetails
        TranslucentWebActivity.start(context, WebUrlHelper.buildBaseUrl(path), "")
    }
}
