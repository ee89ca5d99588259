/*
 * Shows the TV wall screen: an events list, a featured couple card and a gift loop view, each
 * filled by a view-model request in initData and drawn by the matching observer. The gift loop
 * polls itself: each successful or server-failed response posts a 60-second timer under the key
 * "home_tv", and when it ends the next request is sent with the loop view's timestampStr. The
 * first successful response fills the loop view; later ones update it. onDestroy removes that same
 * timer key, stops the publish button pulse and clears the presenter's bean.
 */
package com.zy.pelsatec.ui.dynamic.tvwall

import com.zy.pelsatec.feature.dynamic.tvwall.TvWallViewModel
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import anim.PulseAnimator
import com.gyf.immersionbar.ImmersionBar
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper
import com.pelsatec.base.BaseMvvmActivity
import com.pelsatec.base.dpToPx
import com.pelsatec.base.setDebouncedClick
import com.zy.pelsatec.databinding.ActivityTvWallBinding
import com.zy.pelsatec.model.responseBean.TvLoopResponse
import com.zy.pelsatec.network.WebUrls
import com.zy.pelsatec.ui.mine.web.TranslucentWebActivity
import com.zy.pelsatec.utils.ThreadUtils
import com.zy.gamlib.base.ktx.getActivityViewModel
import com.zy.gamlib.base.utils.ClassScoped
import com.zy.gamlib.base.view.LinearBottomSpaceItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@ClassScoped
class TvWallActivity : BaseMvvmActivity<ActivityTvWallBinding, TvWallViewModel>() {
    companion object {
        const val TAG = "TvWallActivity"
        fun start(context: Context) {
            context.startActivity(
                Intent(context, TvWallActivity::class.java)
            )
        }
    }

    /**
     * Stays true until the first successful loop response, so only that response calls setData and
     * later ones call updateData.
     */
    private var isFirstLoad = true
    override val viewModel: TvWallViewModel by lazy { getActivityViewModel<TvWallViewModel>() }
    var adapter: TvWallEventsRVAdapter? = null

    override fun initData() {
        viewModel.requestTvEvents()
        viewModel.requestCpWall()
        // The first loop request sends an empty timestamp; timer-driven requests send
        // tvLoopView.timestampStr instead.
        viewModel.requestTvLoop("")
    }

    override fun initObserve() {
        binding.ivTvWallBack.setDebouncedClick {
            finish()
        }
        binding.ivGoMoreLove.setDebouncedClick {
            LoveIntentionWallActivity.launcher.start(this)
        }
        binding.ivPublishTvWall.setDebouncedClick {
            PublishTvWallDialogFragment.newInstance().show(
                supportFragmentManager,
                "PublishTvWallDialogFragment"
            )
        }
        viewModel.getCpWallData().observe(this) { data ->
            MineLabelPresenter.setBean(data)
            // Only the first record is shown; if the list is null or empty, cpBean is null and
            // setData receives null.
            val cpBean = data.onTvCpRecords?.firstOrNull()
            // The assignment changes the record itself before it reaches the view.
            cpBean?.bgType = -1
            binding.loveIntentionView.setData(cpBean, true)
        }
        viewModel.getTvEventsData().observe(this) { data ->
            adapter?.setDatas(data.onTvRecords ?: emptyList())
        }
        binding.ivRule.setDebouncedClick {
            TranslucentWebActivity.startWithHeight(
                this,
                WebUrls.withAppParams(WebUrls.television),
                "",
                0.9f,
                "TvWall"
            )
        }
        // Polling continues only on "onSuccess" or "onServerFailure"; any other action posts no
        // timer, so no further loop request is made.
        viewModel.getTvLoopData().observe(this) { (action, value) ->
            if (action == "onSuccess") {
                val t = value as TvLoopResponse
                val giftBeans = t.getGiftTvList()
                updateGiftList(giftBeans, isFirstLoad)
                isFirstLoad = false
                // isFirstLoad is cleared before the timer is posted, so the next response takes
                // the updateData path.
                postStartTimer()
            } else if (action == "onServerFailure") {
                postStartTimer()
            }
        }
    }

    fun updateGiftList(giftBeans: List<TvLoopResponse.GiftTvListBean>?, firstLoad: Boolean) {
        if (firstLoad) {
            binding.tvLoopView.setData(this, giftBeans)
        } else {
            binding.tvLoopView.updateData(giftBeans)
        }
    }

    fun postStartTimer() {
        ThreadUtils.runOnUiThread {
            startTvLoop(this@TvWallActivity)
        }
    }


    /**
     * The listener holds the activity and reads its view model and binding when the timer ends;
     * the key must match the one removed in onDestroy.
     */
    private fun startTvLoop(activity: TvWallActivity) {
        TimerDispatchHelper.getInstance().addTimer("home_tv", 60,
            object : TimerDispatchHelper.OnTimerDispatchListener {
                override fun onExecution(key: String, second: Int) {

                }

                override fun onTimeEnd(key: String) {
                    if (key == "home_tv") {
                        activity.viewModel.requestTvLoop(activity.binding.tvLoopView.timestampStr)
                    }
                }
            })
    }

    override fun initView() {
        binding.rvEvents.layoutManager = LinearLayoutManager(this)
        adapter = TvWallEventsRVAdapter()
        binding.rvEvents.adapter = adapter
        binding.rvEvents.addItemDecoration(
            LinearBottomSpaceItemDecoration(dpToPx(80))
        )
        PulseAnimator.startPulse(binding.ivPublishTvWall)
    }

    override fun onDestroy() {
        super.onDestroy()
        MineLabelPresenter.setBean(null)
        PulseAnimator.stopPulse(binding.ivPublishTvWall)
        TimerDispatchHelper.getInstance().removeTimer("home_tv")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Only events of type 180 reload the couple card; all other message types are ignored.
        if (event.type == 180) {
            viewModel.requestCpWall()
        }
    }

    override fun setStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
    }
}
