/*
 * Hosts the match screen for one hall. start serializes the hall response to JSON into the intent,
 * and initView attaches DoudizhuMatchFragment with that JSON string exactly once under a fixed
 * tag. The status bar is made transparent with content drawn beneath it.
 */
package com.zy.pelsatec.ui.mine.web

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.blankj.utilcode.util.GsonUtils
import com.gyf.immersionbar.ImmersionBar
import com.zy.pelsatec.feature.mine.R
import com.zy.pelsatec.feature.mine.databinding.ActivityDoudizhuMatchBinding
import com.zy.pelsatec.model.responseBean.DoudizhuHallResponse
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.mvvm.vm.DefaultViewModel

/**
 * 斗地主匹配Activity
 */
internal class DoudizhuMatchActivity : BaseMvvmActivity<ActivityDoudizhuMatchBinding, DefaultViewModel>() {

    /**
     * Obtained through viewModels, so it is scoped to this activity and kept across configuration
     * changes.
     */
    private val matchViewModel: DefaultViewModel by viewModels()

    companion object {
        // The hall travels as a JSON string extra, and the fragment receives that string rather
        // than a parsed object.
        fun start(context: Context, hall: DoudizhuHallResponse) {
            val intent = Intent(context, DoudizhuMatchActivity::class.java)
            intent.putExtra("extra_hall_data", GsonUtils.toJson(hall))
            context.startActivity(intent)
        }
    }

    override fun initView() {
        replaceFragment()
    }

    private fun replaceFragment() {
        val fragmentTag = "DoudizhuMatchFragment"
        // On recreation the restored fragment is found by tag and kept, instead of being replaced
        // and losing its state.
        if (supportFragmentManager.findFragmentByTag(fragmentTag) == null) {
            // A missing extra is passed on as an empty string.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, DoudizhuMatchFragment.newInstance(intent.getStringExtra("extra_hall_data") ?: ""), fragmentTag)
                .commit()
        }
    }

    override fun setStatusBar() {
        // fitsSystemWindows(false) lets layouts draw under the transparent bar, and
        // statusBarDarkFont(false) keeps its icons light.
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .navigationBarColor(com.zy.pelsatec.general.business.R.color.transparent)
            .navigationBarDarkIcon(false)
            .init()
    }

    /**
     * Hands the activity-scoped instance to the base class.
     */
    override val viewModel: DefaultViewModel
        get() = matchViewModel

}
