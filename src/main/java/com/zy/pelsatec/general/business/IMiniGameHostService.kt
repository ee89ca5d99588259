/*
 * Declares the host functions the mini-game feature calls through ARouter: opening, closing and
 * preloading games, showing a game dialog and building a web bridge.
 */
package com.zy.pelsatec.general.business

import android.content.Context
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider
import com.zy.gamlib.web.ConfigPayViewModel
import com.zy.gamlib.web.WebBridge

interface IMiniGameHostService : IProvider {

    fun openGame(activity: FragmentActivity, gameId: String, groupType: Int)

    fun closeGame(activity: AppCompatActivity)

    fun showGameDialog(activity: FragmentActivity, fragmentManager: FragmentManager, serviceUrl: String, imageUrl: String)

    fun preloadGame(context: Context)

    /**
     * Returns null when the host supplies no bridge, so callers must check before wiring the web
     * view.
     */
    fun createGameWebHelper(context: Context, webView: WebView, viewModel: ConfigPayViewModel): WebBridge?
}
