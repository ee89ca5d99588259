/*
 * Hosts the lucky red-packet fragment for a group chat at its router path. initView reads the
 * group id from the intent, then adds and shows the fragment, which is built lazily from that id.
 * Activity results are passed on to the fragment, and the status bar is styled red with light
 * text.
 */
package com.zy.pelsatec.redpackage

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.zy.pelsatec.feature.redpacket.R
import com.zy.pelsatec.feature.redpacket.databinding.GamActGroupRedPackageBinding
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.mvvm.vm.SecondaryViewModel

@Route(path = "/redpacket/send")
class SendGroupRedPackageActivity :
    BaseMvvmActivity<GamActGroupRedPackageBinding, SecondaryViewModel>() {
    //群聊Id
    private var groupId = ""
    private var redPackageType = 1

    /**
     * Built on first access and keeps the groupId it sees then, so initView reads the id before
     * touching it.
     */
    private val mLuckyFragment by lazy {
        LuckyRedPackageFragment.newInstance(groupId)
    }

    override fun initData() {
    }

    override fun initView() {
        // A missing extra becomes an empty id.
        groupId = intent.getStringExtra("param_gid") ?: ""

        supportFragmentManager.beginTransaction()
            .add(binding.container.id, mLuckyFragment)
            .show(mLuckyFragment)
            .commit()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: android.content.Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every result on to the fragment after the base handling, whatever the request
        // code.
        mLuckyFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.gam_act_group_red_package)
        initData()
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .autoNavigationBarDarkModeEnable(true)
            .navigationBarColor(com.zy.gamlib.R.color.base_black)
            .statusBarDarkFont(false)
            .statusBarColor(com.zy.gamlib.R.color.base_red_ff4333)
            .init()
    }

    /**
     * The viewModels delegate scopes this to the activity, and the base class reaches it through
     * viewModel.
     */
    private val viewModelLazy: SecondaryViewModel by viewModels()
    override val viewModel: SecondaryViewModel
        get() = viewModelLazy


    override fun enableClickBlankArea2HideSoftInput(): Boolean {
        return true
    }
}
