/*
 * Hosts the custom card room screen in a single fragment. start() turns the room response into
 * JSON and passes it in the launch intent. initView hands that string to the fragment only when no
 * fragment with the tag exists yet. The status bar is made transparent, with light icons and
 * content drawn behind it.
 */
package com.zy.pelsatec.ui.mine.web

import android.content.Context
import android.content.Intent

import androidx.activity.viewModels

import com.blankj.utilcode.util.GsonUtils
import com.gyf.immersionbar.ImmersionBar
import com.zy.pelsatec.feature.mine.R
import com.zy.pelsatec.feature.mine.databinding.ActivityDoudizhuCustomRoomBinding
import com.zy.pelsatec.model.responseBean.DoudizhuRoomResponse
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.mvvm.vm.DefaultViewModel

internal class DoudizhuCustomRoomActivity : BaseMvvmActivity<ActivityDoudizhuCustomRoomBinding, DefaultViewModel>() {

    companion object {
        private const val KEY_ROOM_DATA = "extra_room_data"
        private const val TAG_FRAGMENT = "DoudizhuCustomRoomFragment"

        /**
         * The room goes through Gson as a string, so the fragment is the one that parses it back.
         */
        fun start(context: Context, room: DoudizhuRoomResponse) {
            val intent = Intent(context, DoudizhuCustomRoomActivity::class.java).apply {
                putExtra(KEY_ROOM_DATA, GsonUtils.toJson(room))
            }
            context.startActivity(intent)
        }
    }

    /**
     * Scoped to this activity and created on first access through the viewModel override below.
     */
    private val defaultViewModel: DefaultViewModel by viewModels()

    override fun initView() {
        // After the activity is recreated, the fragment manager restores the tagged fragment, so
        // this check stops a duplicate replace.
        if (supportFragmentManager.findFragmentByTag(TAG_FRAGMENT) == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    DoudizhuCustomRoomFragment.newInstance(intent.getStringExtra(KEY_ROOM_DATA).orEmpty()),
                    TAG_FRAGMENT
                )
                .commit()
        }
    }

    override fun setStatusBar() {
        // With fitsSystemWindows set to false, the layout extends under the transparent status
        // bar.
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
