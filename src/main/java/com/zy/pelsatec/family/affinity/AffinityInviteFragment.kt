/*
 * A paged list of users in one of two modes, invite list or playmate list, with both loading and
 * replying handled through AffinityViewModel. initView reads the type and isFamily arguments and
 * attaches a scroll listener. initData loads the first page, and EventBus event 155 reloads it.
 * inviteListLiveData delivers a map whose true key means a fresh list and whose false key means a
 * page to append. A row click caches the item and calls playmateOperations; a result of 0 from
 * applyResultLiveData marks that cached item invited, redraws its row and posts event 154.
 */
package com.zy.pelsatec.family.affinity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.pelsatec.base.BaseMvvmFragment
import com.pelsatec.base.hide
import com.pelsatec.base.show
import com.zy.pelsatec.databinding.FragmentAffinityInviteListBinding
import com.zy.pelsatec.model.responseBean.UserBasesBean
import com.zy.gamlib.base.ktx.getFragmentViewModel
import com.zy.gamlib.base.utils.ClassScoped
import com.zy.gamlib.base.utils.LogUtils2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@ClassScoped
class AffinityInviteFragment :
    BaseMvvmFragment<FragmentAffinityInviteListBinding, AffinityViewModel>() {
    companion object {
        const val INVITE_LIST = 0
        const val PLAYMATE_LIST = 1
        const val TAG = "AffinityInviteFragmentTag"

        /**
         * The mode and family flag are passed through arguments so the values are restored with
         * the fragment.
         */
        fun newInstance(type: Int, isFamily: Boolean): AffinityInviteFragment {
            val fragment = AffinityInviteFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putBoolean("isFamily", isFamily)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val viewModel: AffinityViewModel by lazy {
        getFragmentViewModel<AffinityViewModel>()
    }
    private var type = INVITE_LIST
    private var isFamily = false
    override fun initObserve() {
        viewModel.inviteListLiveData.observe(viewLifecycleOwner) {
            // Example: a map of {true: response with an empty userBaseList} clears the list and
            // shows the empty image. A map of {false: response} appends the page and leaves the
            // empty image as it is.
            if (it.keys.contains(true)) {
                if (it[true]?.userBaseList.isNullOrEmpty()) {
                    adapter.setList(emptyList())
                    binding.ivEmpty.show()
                } else {
                    adapter.setList(it[true]?.userBaseList.orEmpty())
                    binding.ivEmpty.hide()
                }
            } else {
                val response = it[false]
                if (response != null) {
                    adapter.addList(response.userBaseList ?: emptyList())
                }
            }
        }

        viewModel.applyResultLiveData.observe(viewLifecycleOwner) {
            if (it == 0) {
                ToastUtil.toastShortMessage("已结成玩伴关系")
                EventBus.getDefault().post(MessageEvent(154))
                // Only the last clicked item is tracked, so the row that gets marked is whichever
                // row was clicked most recently. indexOf compares by equality, and the row is
                // redrawn only if it is still in the list.
                itemCache?.invited = true
                val indexOf = adapter.items.indexOf(itemCache)
                if (indexOf != -1)
                    adapter.notifyItemChanged(indexOf)
            }
        }
    }

    var itemCache: UserBasesBean? = null
    override fun initView() {
        arguments?.let {
            type = it.getInt("type")
            isFamily = it.getBoolean("isFamily")
        }
        binding.rvInvite.layoutManager = LinearLayoutManager(context)
        binding.rvInvite.adapter = adapter
        binding.rvInvite.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                val itemCount = layoutManager.itemCount
                // Example: with 20 items and the last visible position at 15, 15 >= 15 triggers a
                // load. The isLoadingMore check stops repeated scroll events from stacking
                // requests.
                if (lastVisibleItem >= itemCount - 5 && !viewModel.isLoadingMore) {
                    viewModel.getInviteAffinityList(type == INVITE_LIST, false, isFamily)
                }
            }
        })

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.type == 155) {
            LogUtils2.log(TAG, "refresh")
            viewModel.getInviteAffinityList(type == INVITE_LIST, true, isFamily)
        }
    }

    /**
     * The lazy adapter captures type and isFamily on first access, so it must first be touched
     * after initView has read the arguments. Otherwise it keeps the defaults.
     */
    private val adapter by lazy {
        AffinityInviteListAdapter(
            requireActivity().supportFragmentManager,
            type,
            isFamily
        ) { userBase ->
            itemCache = userBase
            // The clicked item is stored before the request, so the result observer knows which
            // row to update.
            viewModel.playmateOperations(2, userBase.userId.toString(), 0)
        }
    }

    override fun initData() {
        // The refresh flag is true, so the response arrives under the true key and replaces the
        // list.
        viewModel.getInviteAffinityList(type == INVITE_LIST, true, isFamily)
    }
}
