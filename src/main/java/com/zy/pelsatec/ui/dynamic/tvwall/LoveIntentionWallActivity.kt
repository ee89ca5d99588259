/*
 * Lists the love-intention records full screen. initView makes the back button finish the
 * activity, sets up a vertical RecyclerView with LoveIntentionRVAdapter, and fills it once from
 * MineLabelPresenter.loadWallData. initData and initObserve are empty, so nothing here observes
 * the view model.
 */
package com.zy.pelsatec.ui.dynamic.tvwall

import com.zy.pelsatec.feature.dynamic.tvwall.TvWallViewModel
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.pelsatec.base.BaseMvvmActivity
import com.pelsatec.base.setDebouncedClickListener
import com.zy.pelsatec.databinding.ActivityLoveIntentionWallBinding
import com.zy.pelsatec.model.responseBean.CpWallListBean.CpEventBean
import com.zy.gamlib.base.ktx.getActivityViewModel

class LoveIntentionWallActivity : BaseMvvmActivity<ActivityLoveIntentionWallBinding, TvWallViewModel>() {

    /**
     * Resolved lazily on first access, through getActivityViewModel.
     */
    override val viewModel: TvWallViewModel by lazy { getActivityViewModel<TvWallViewModel>() }

    override fun setStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
    }

    companion object Launcher {
        const val TAG = "LoveIntentionWallActivity"

        fun start(context: Context) {
            val starter = Intent(context, LoveIntentionWallActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun initData() {

    }

    override fun initView() {
        binding.ivLoveIntentionBack.setDebouncedClickListener {
            finish()
        }
        binding.rcLoveIntention.setHasFixedSize(true)
        binding.rcLoveIntention.layoutManager = LinearLayoutManager(this)
        // 创建适配器
        val adapter = LoveIntentionRVAdapter()
        binding.rcLoveIntention.adapter = adapter
        val dataList = mutableListOf<CpEventBean>()
        // A null result or null record list leaves the list empty. Each record's bgType is
        // overwritten in place with its index mod 4, so indices 0 to 5 get 0, 1, 2, 3, 0, 1 and
        // the backgrounds cycle.
        MineLabelPresenter.loadWallData()?.onTvCpRecords?.forEachIndexed { idx, cpEventBean ->
            cpEventBean.bgType = idx % 4
            dataList.add(cpEventBean)
        }
        adapter.replaceItems(dataList)
    }

    override fun initObserve() {

    }
}
