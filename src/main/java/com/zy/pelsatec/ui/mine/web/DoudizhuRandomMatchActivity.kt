package com.zy.pelsatec.ui.mine.web

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.zy.pelsatec.feature.mine.R
import com.zy.pelsatec.feature.mine.databinding.ActivityDoudizhuRandomMatchBinding
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.mvvm.vm.DefaultViewModel

/**
 * Hosts DoudizhuRandomMatchFragment (the random-match waiting screen) and only sets up the container
 * and status bar.
 */
internal class DoudizhuRandomMatchActivity : BaseMvvmActivity<ActivityDoudizhuRandomMatchBinding, DefaultViewModel>() {

    companion object {
        private const val KEY_NICK_NAME = "extra_nick_name"
        private const val KEY_AVATAR_URL = "extra_avatar_url"
        private const val TAG_FRAGMENT = "DoudizhuRandomMatchFragment"

        fun start(context: Context, nickName: String, avatarUrl: String) {
            context.startActivity(Intent(context, DoudizhuRandomMatchActivity::class.java).apply {
                putExtra(KEY_NICK_NAME, nickName)
                putExtra(KEY_AVATAR_URL, avatarUrl)
            })
        }
    }

    private val defaultViewModel: DefaultViewModel by viewModels()

    override fun initView() {
        // A restored fragment is kept; adding it again would stack a duplicate.
        if (supportFragmentManager.findFragmentByTag(TAG_FRAGMENT) == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    DoudizhuRandomMatchFragment.newInstance(
                        intent.getStringExtra(KEY_NICK_NAME).orEmpty(),
                        intent.getStringExtra(KEY_AVATAR_URL).orEmpty()
                    ),
                    TAG_FRAGMENT
                )
                .commit()
        }
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .navigationBarColor(com.zy.pelsatec.general.business.R.color.transparent)
            .navigationBarDarkIcon(false)
            .init()
    }

    override val viewModel: DefaultViewModel
        get() = defaultViewModel
}
