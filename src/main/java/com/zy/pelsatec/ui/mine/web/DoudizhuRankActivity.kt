/*
 * Hosts `DoudizhuRankFragment` in `fragment_container`. `start` passes an integer ticket as an
 * intent extra, and `initView` hands it to the fragment. The fragment is only added when none with
 * the same tag exists yet. `setStatusBar` lays the content under a transparent status bar with
 * light icons.
 */
package com.zy.pelsatec.ui.mine.web

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.zy.pelsatec.feature.mine.R
import com.zy.pelsatec.feature.mine.databinding.ActivityDoudizhuRankBinding
import com.zy.pelsatec.general.business.R as BusinessR
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.mvvm.vm.DefaultViewModel

internal class DoudizhuRankActivity : BaseMvvmActivity<ActivityDoudizhuRankBinding, DefaultViewModel>() {

    private val rankViewModel: DefaultViewModel by viewModels()

    companion object {
        // If the extra is missing when the activity reads it, 0 is used.
        fun start(context: Context, ticket: Int) {
            context.startActivity(Intent(context, DoudizhuRankActivity::class.java).apply {
                putExtra("extra_ticket", ticket)
            })
        }
    }


    override val viewModel: DefaultViewModel get() = rankViewModel

    override fun initView() {
        // After recreation, the fragment manager restores the tagged fragment itself. Adding
        // another one here would replace it and discard its restored state.
        if (supportFragmentManager.findFragmentByTag("DoudizhuRankFragment") == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    DoudizhuRankFragment.newInstance(intent.getIntExtra("extra_ticket", 0)),
                    "DoudizhuRankFragment"
                )
                .commit()
        }
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .navigationBarColor(BusinessR.color.transparent)
            .navigationBarDarkIcon(false)
            .init()
    }
}
