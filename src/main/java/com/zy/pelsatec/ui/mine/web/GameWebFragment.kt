/*
 * Hosts a pooled web view that loads the URL passed in its arguments, shows a progress bar while
 * pages load, and swaps to an error panel if a page has not loaded within 15 seconds. initView
 * gets the web view from WebViewPool, attaches an optional JavaScript bridge from the host
 * service, and registers a page listener. The listener starts the timeout when a page starts and
 * cancels it when the page finishes. A back press first walks the web history, and onDestroyView
 * cancels pending callbacks, returns the web view to the pool and tears down the bridge.
 */
package com.zy.pelsatec.ui.mine.web

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.base.setGone
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.base.setVisible
import com.zy.pelsatec.feature.mine.databinding.FragmentWebGameBinding
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.web.ConfigPayViewModel
import com.zy.gamlib.web.MyWebView
import com.zy.gamlib.web.WebBridge
import com.zy.gamlib.web.WebViewPool
import app.log.MineLogger
import service.HostServiceLocator

class GameWebFragment :
    BaseMvvmFragment<FragmentWebGameBinding, SmallGameViewModel>() {

    companion object GameWebFragmentFactory {
        /**
         * Stores the URL under the "url" key, which initView reads back. No "token" key is set
         * here, so token becomes an empty string for fragments built this way.
         */
        fun createInstance(url: String): GameWebFragment {
            val fragment = GameWebFragment()
            val bundle = Bundle()
            bundle.putString("url",url)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set in initView; onLoadTimeout dereferences it with !!, so the timeout must only be posted
     * after initView has run.
     */
    private var webView: MyWebView? = null
    private var webBridge: WebBridge? = null
    /**
     * Set just before loadUrl; for example, a start at 1000 and a finish at 3500 logs loadTime =
     * 2500.
     */
    private var loadStartTime = 0L
    /**
     * Overwritten with each finished page's URL, so the reload button reloads the last finished
     * page rather than the first one.
     */
    private var url = ""
    private var token = ""

    // 超时Runnable
    private val timeoutRunnable = Runnable {
        onLoadTimeout()
    }

    /**
     * If the page is still below 100% progress, loading is stopped, the web frame is hidden and
     * the error panel is shown with a toast.
     */
    private fun onLoadTimeout() {
        if (webView!!.progress < 100) {
            webView!!.stopLoading()
            binding.frameWeb.setGone()
            binding.netError.setVisible()
            ToastUtil.toastShortMessage("网络信号差，加载超时")
        }
    }

    private fun hideLoadProgress() {
        binding.loadProgress.setGone()
    }

    override fun initView() {
        url = arguments?.getString("url") ?: ""
        token = arguments?.getString("token") ?: ""
        webView = WebViewPool.obtainWebView(requireContext())
        // The bridge is null when the service locator returns no service, and then no JavaScript
        // interface is added. The ConfigPayViewModel is scoped to the activity, so it is shared
        // with that activity's other users.
        webBridge = HostServiceLocator.miniGameHostService()?.createGameWebHelper(
            requireContext(),
            webView!!,
            ViewModelProvider(requireActivity())[ConfigPayViewModel::class.java]
        )
        webBridge?.let {
            webView?.addJavascriptInterface(it, "js2AndroidUtils")
        }
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        webView?.layoutParams = params
        binding.frameWeb.addView(webView)

        // The callback is tied to the view lifecycle. When the pool cannot go back, the callback
        // disables itself before re-dispatching, so the back press reaches the next handler
        // instead of looping back here.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (!WebViewPool.goBackIfPossible(webView)) {
                        this.isEnabled = false
                        requireActivity().onBackPressed()
                    }
                }
            }
        )
        webView?.setOnWebChangeListener(object : MyWebView.WebChangeListener {
            override fun onProgressChanged(progress: Int) {
                // At 100% the bar is filled and then hidden after a 200 ms delay, so the full bar
                // is briefly visible.
                if (progress == 100) {
                    binding.loadProgress.progress = 100
                    mainHandler.postDelayed({
                        hideLoadProgress()
                    }, 200)
                } else {
                    if (binding.loadProgress.visibility == View.GONE) {
                        binding.loadProgress.setVisible()
                    }
                }
                // The bar never shows less than 10; for example, a progress of 3 shows 10, while
                // 45 shows 45.
                if(progress < 10){
                    binding.loadProgress.progress = 10
                } else {
                    binding.loadProgress.progress = progress
                }
            }

            override fun onReceivedError() {

            }

            override fun onPageStarted(pageUrl: String?) {
                binding.frameWeb.setVisible()
                binding.netError.setGone()
                // Each page start posts its own 15-second timeout; onPageFinished removes it.
                mainHandler.postDelayed(timeoutRunnable, 15_000)
            }

            override fun onReceivedTitle(title: String?) {

            }

            override fun onCloseWindow() {

            }

            override fun onPageFinished(pageUrl: String?) {
                val loadTime = System.currentTimeMillis() - loadStartTime
                MineLogger.log(tag?:"","loadTime = $loadTime")
                mainHandler.removeCallbacks(timeoutRunnable)
                // This clears every pending post on mainHandler, including a delayed hide of the
                // progress bar, so the bar is hidden directly two lines below.
                mainHandler.removeCallbacksAndMessages(null)
                hideLoading()
                binding.loadProgress.setGone()
                url = pageUrl ?: ""
            }

        })
        loadStartTime = System.currentTimeMillis()
        webView?.loadUrl(url)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling first stops a queued timeout from touching the web view or the binding after
        // the view is gone.
        mainHandler.removeCallbacks(timeoutRunnable)
        mainHandler.removeCallbacksAndMessages(null)
        webView?.let {
            WebViewPool.recycleWebView(it)
        }
        webBridge?.run {
            clearStates()
            onDestroy()
        }
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    override val viewModel: SmallGameViewModel by lazy {
        ViewModelProvider(this).get(SmallGameViewModel::class.java)
    }
    override fun initData() {

    }

    override fun initObserve() {
        // Only the error panel is hidden here; onPageStarted shows the web frame again once the
        // reload begins.
        binding.reloadBtn.setOnThrottleClickListener {
            binding.netError.setGone()
            webView.run {
                webView?.loadUrl(url)
            }
        }

    }

}
