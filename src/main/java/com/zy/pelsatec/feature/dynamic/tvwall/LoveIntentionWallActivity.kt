/*
 * Shows the cached couple events as a vertical list through LoveIntentionAdapter, opened via the
 * router path declared on the class, which open must match exactly. initView reads the records
 * from TvWallCache instead of loading them. The cache therefore has to be filled before this
 * screen opens, or the list stays empty.
 */
package com.zy.pelsatec.feature.dynamic.tvwall

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.feature.dynamic.databinding.ActivityLoveIntentionWallBinding
import com.zy.pelsatec.model.responseBean.CpWallListBean
import com.zy.gamlib.base.BaseMvvmActivity

@Route(path = "/dynamic/loveIntentionWall")
class LoveIntentionWallActivity : BaseMvvmActivity<ActivityLoveIntentionWallBinding, TvWallViewModel>() {
    override val viewModel: TvWallViewModel by lazy {
        ViewModelProvider(this)[TvWallViewModel::class.java]
    }

    override fun setStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
    }

    override fun initView() {
        binding.ivLoveIntentionBack.setOnThrottleClickListener {
            finish()
        }
        // Tells the RecyclerView that its own size does not depend on the adapter's contents.
        binding.rcLoveIntention.setHasFixedSize(true)
        binding.rcLoveIntention.layoutManager = LinearLayoutManager(this)
        val adapter = LoveIntentionAdapter()
        binding.rcLoveIntention.adapter = adapter
        val list = arrayListOf<CpWallListBean.CpEventBean>()
        // Assigns bgType by position, cycling 0, 1, 2, 3, so index 5 gets 1; this modifies the
        // cached beans themselves. A null cache or record list leaves the list empty.
        TvWallCache.cpWallListBean?.onTvCpRecords?.forEachIndexed { index, cpEventBean ->
            cpEventBean.bgType = index % 4
            list.add(cpEventBean)
        }
        adapter.setEvents(list)
    }

    override fun initData() {

    }

    override fun initObserve() {

    }

    companion object {
        fun open(context : Context) {
            ARouter.getInstance().build("/dynamic/loveIntentionWall").navigation(context)
        }
    }
}
