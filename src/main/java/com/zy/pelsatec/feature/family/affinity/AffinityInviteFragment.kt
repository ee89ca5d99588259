/*
 * Lists users for one invite tab in a RecyclerView fed by AffinityViewModel, replacing the rows on
 * a refresh result and appending rows on a page result. The tab type and family flag come from the
 * arguments set in newInstance and go into every loadInviteList call, with tabType 0 mapped to
 * true. Loads start from initData, from event 155 and from scrolling near the end of the list.
 * Tapping a user stores it as selectedUser and asks the view model to update the relation; an
 * updateError value of 0 then marks that user invited and redraws its row.
 */
package com.zy.pelsatec.feature.family.affinity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.pelsatec.base.setGone
import com.zy.pelsatec.base.setVisible
import com.zy.pelsatec.feature.family.databinding.FragmentAffinityInviteListBinding
import com.zy.pelsatec.model.responseBean.UserBasesBean
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.base.ktx.getFragmentViewModel
import com.zy.gamlib.base.utils.RuntimeTypeMarker
import event.EventMessage
import family.log.FamilyLogger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@RuntimeTypeMarker
class AffinityInviteFragment :
    BaseMvvmFragment<FragmentAffinityInviteListBinding, AffinityViewModel>() {

    private var tabType = 0
    private var isFamily = false
    /**
     * Lazy, so it copies tabType and isFamily at first access; initView reads the arguments before
     * attaching it, so that first access sees the real values.
     */
    private val adapter by lazy {
        AffinityInviteListAdapter(requireActivity().supportFragmentManager, tabType, isFamily) {
            selectedUser = it
            viewModel.updateRelationStatus(2, it.userId.toString(), 0)
        }
    }
    /**
     * Holds the user from the latest tap and is read when updateError reports 0, so a second tap
     * before that reply replaces it.
     */
    private var selectedUser: UserBasesBean? = null
    override val viewModel: AffinityViewModel by lazy {
        getFragmentViewModel<AffinityViewModel>()
    }

    override fun initObserve() {
        viewModel.inviteList.observe(viewLifecycleOwner) {
            // A true key carries a full replacement list and a false key carries an extra page to
            // append; on a true key, a null or empty list clears the rows and shows the empty
            // image.
            if (it.keys.contains(true)) {
                val responseBean = it[true]
                if (responseBean == null || responseBean.userBaseList.isNullOrEmpty()) {
                    adapter.setList(emptyList())
                    binding.ivEmpty.setVisible()
                } else {
                    adapter.setList(responseBean.userBaseList ?: emptyList())
                    binding.ivEmpty.setGone()
                }
            } else {
                it[false]?.let {
                    adapter.appendList(it.userBaseList ?: emptyList())
                }
            }
        }
        viewModel.updateError.observe(viewLifecycleOwner) { id ->
            when (id) {
                0 -> {
                    ToastUtil.toastShortMessage("已结成玩伴关系")
                    // 154: invite status changed
                    EventBus.getDefault().post(EventMessage(154))
                    selectedUser?.invited = true
                    // indexOf compares with equals; -1 means the user is no longer in the list,
                    // and then no row is redrawn.
                    val index = adapter.items.indexOf(selectedUser)
                    if (index != -1) {
                        adapter.notifyItemChanged(index)
                    }
                }

                else -> {}
            }
        }
    }

    override fun initView() {
        // Both reads must come before rvInvite.adapter is set, because that is where the lazy
        // adapter is first created and copies these values.
        tabType = arguments?.getInt("type") ?: 0
        isFamily = arguments?.getBoolean("isFamily") ?: false
        binding.rvInvite.layoutManager = LinearLayoutManager(context)
        binding.rvInvite.adapter = adapter
        binding.rvInvite.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lm = recyclerView.layoutManager as LinearLayoutManager
                val lastP = lm.findLastVisibleItemPosition()
                // Asks for more once the last visible row is within five of the end, e.g. from
                // position 15 when there are 20 items; the loading flag stops repeat requests,
                // since onScrolled fires many times during one scroll.
                if (lastP >= lm.itemCount - 5 && !viewModel.loading) {
                    // Passes false where the refresh paths in initData and event 155 pass true, so
                    // the result arrives under the false key and is appended.
                    viewModel.loadInviteList(tabType == 0, false, isFamily)
                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage) {
        when (event.code) {
            // 155: refresh the invite list
            155 -> {
                FamilyLogger.logTagged("AffinityInviteFragmentTag", "refresh")
                viewModel.loadInviteList(tabType == 0, true, isFamily)
            }

            else -> {}
        }
    }

    override fun initData() {
        // Second argument true, so the first result arrives under the true key and replaces the
        // list.
        viewModel.loadInviteList(tabType == 0, true, isFamily)
    }

    companion object {
        /**
         * Stores type and isFamily under the keys that initView reads back.
         */
        fun newInstance(type: Int, isFamily: Boolean) =
            AffinityInviteFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    putBoolean("isFamily", isFamily)
                }
            }
    }
}
