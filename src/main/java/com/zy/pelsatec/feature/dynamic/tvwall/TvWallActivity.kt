/*
 * Runs the TV wall screen. On start it asks the view model for the CP wall, the event list and the
 * gift loop, and it observes their LiveData to fill the header, the event list and the loop view.
 * Each loop result, whether success or server failure, schedules a timer keyed home_tv with a
 * count of 60. When that timer ends it requests the next loop batch using the loop view's
 * timestamp, so polling continues until onDestroy cancels it. The first successful batch replaces
 * the loop view's data and later batches are appended.
 */
package com.zy.pelsatec.feature.dynamic.tvwall

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.zy.pelsatec.base.dpToPx
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.feature.dynamic.databinding.ActivityTvWallBinding
import com.zy.pelsatec.model.responseBean.CpWallListBean
import com.zy.pelsatec.model.responseBean.TvEventsListBean
import com.zy.pelsatec.model.responseBean.TvLoopResponse
import com.zy.pelsatec.utils.ThreadUtils
import com.zy.pelsatec.utils.TimerManager
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.utils.RuntimeTypeMarker
import com.zy.gamlib.base.utils.WebUrlHelper
import com.zy.gamlib.web.TranslucentWebActivity
import app.view.BottomSpaceDecoration
import app.view.ViewPulseAnimator
import com.zy.pelsatec.ui.dynamic.tvwall.PublishTvWallDialogFragment
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// 电视台
@RuntimeTypeMarker
@Route(path = "/dynamic/tvWall")
class TvWallActivity : BaseMvvmActivity<ActivityTvWallBinding, TvWallViewModel>() {
    override val viewModel: TvWallViewModel by lazy {
        ViewModelProvider(this).get(TvWallViewModel::class.java)
    }
    private var tvEventsAdapter: TvEventsAdapter? = null
    companion object
    private fun onCpWallLoaded(it: CpWallListBean) {
        // Kept in TvWallCache until onDestroy sets it back to null.
        TvWallCache.cpWallListBean = it
        // Only the first on-TV record is shown in the header, marked with bgType -1; if there are
        // no records, null is passed to the view.
        val cpEventBean = it.onTvCpRecords?.firstOrNull()?.apply {
            bgType = -1
        }
        binding.loveIntentionView.setEventData(cpEventBean, true)
    }
    /**
     * 是否首次加载轮播数据
     */
    private var firstLoad = true
    /**
     * Other result keys are ignored, so no timer is scheduled for them and polling stops.
     */
    private fun onLoopResult(pair: Pair<String, TvLoopResponse>) {
        when (pair.first) {
            "onSuccess" -> {
                showGiftTvList(pair.second.giftTvList, firstLoad)
                // Cleared only after a success, so failures before the first success still lead to
                // a full setData later.
                firstLoad = false
                scheduleTimerTask()
            }
            "onServerFailure"-> {
               scheduleTimerTask()
            }
        }
    }

    private fun runTimerTask() {
        TimerManager.getInstance()
            .schedule("home_tv", 60, object :
                TimerManager.TimerListener {
                override fun onExecution(timerKey: String, timerCount: Int) {
                }
                override fun onTimeEnd(timerKey: String) {
                    if (timerKey == "home_tv"){
                        // The loop view's timestamp is sent with each later request, whereas the
                        // first call in initData sends an empty string.
                        viewModel.loadTvLoop(binding.tvLoopView.getTimestampStr())
                    }
                }
            })
    }

    fun showGiftTvList(list: List<TvLoopResponse.GiftTvListBean>?, firstLoad: Boolean) {
        if (firstLoad) {
            // On first load a null list becomes empty so that setData always gets a list;
            // appendGifts receives the list as it is, including null.
            binding.tvLoopView.setData(this, list ?: emptyList())
        } else {
            binding.tvLoopView.appendGifts(list)
        }
    }

    override fun initData() {
        viewModel.loadCpWall()
        viewModel.loadTvEvents()
        viewModel.loadTvLoop("")
    }

    override fun initObserve() {
        binding.ivTvWallBack.setOnThrottleClickListener {
            finish()
        }
        binding.ivGoMoreLove.setOnThrottleClickListener {
            LoveIntentionWallActivity.open(this)
        }
        binding.ivPublishTvWall.setOnThrottleClickListener {
            PublishTvWallDialogFragment.newInstance().show(supportFragmentManager, "PublishTvWallDialogFragment")
        }
        viewModel.cpWallLiveData.observe(this) { onCpWallLoaded(it) }
        viewModel.tvEventsLiveData.observe(this) { onTvEventsLoaded(it) }
        binding.ivRule.setOnThrottleClickListener {
            TranslucentWebActivity.startWithHeight(
                this,
                WebUrlHelper.buildBaseUrl(WebUrlHelper.television),
                "",
                0.9f,
                "TvWall"
            )
        }
        viewModel.tvLoopLiveData.observe(this) { onLoopResult(it) }
    }

    override fun initView() {
        binding.rvEvents.layoutManager = LinearLayoutManager(this)
        tvEventsAdapter = TvEventsAdapter()
        binding.rvEvents.adapter = tvEventsAdapter
        binding.rvEvents.addItemDecoration(
            BottomSpaceDecoration(
                dpToPx(
                    80
                )
            )
        )
        ViewPulseAnimator.startPulse(binding.ivPublishTvWall)
    }

     override fun onDestroy() {
        super.onDestroy()
        // Clears the shared CP wall data and stops the pulse, the timer and the loop view, so no
        // reload fires after the screen is gone.
        TvWallCache.cpWallListBean = null
        ViewPulseAnimator.stopPulse(binding.ivPublishTvWall)
        TimerManager.getInstance().cancel("home_tv") 
        binding.tvLoopView.release()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage) {
        // Code 180 reloads only the event list; other codes are ignored.
        if (event.code == 180) {
            viewModel.loadTvEvents()
        }
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
    }
    private fun onTvEventsLoaded(it: TvEventsListBean) {
        tvEventsAdapter?.setEvents(it.onTvRecords ?: emptyList())
    }

    fun scheduleTimerTask() {
        ThreadUtils.post { runTimerTask() }
    }
}
