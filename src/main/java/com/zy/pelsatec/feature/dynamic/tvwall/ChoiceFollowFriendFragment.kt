/*
 * Lists the users the current user follows so one can be picked, loading them page by page as the
 * user scrolls. initData asks the view model for the first page, and the scroll listener asks for
 * the next page once the last row is visible. The observer on targetUsersLiveData then replaces or
 * appends the adapter's rows, depending on the Boolean first half of the emitted pair. Taps on a
 * row are forwarded to clickCallback, which create sets.
 */
package com.zy.pelsatec.feature.dynamic.tvwall

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.feature.dynamic.databinding.FragmentChoiceFollowFriendBinding
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.base.ktx.setGone
import com.zy.gamlib.base.ktx.setVisible

/**
 * 我关注的朋友
 */

class ChoiceFollowFriendFragment :
    BaseMvvmFragment<FragmentChoiceFollowFriendBinding, TvWallViewModel>() {
    override val viewModel: TvWallViewModel by lazy {
        ViewModelProvider(this)[TvWallViewModel::class.java]
    }
    /**
     * Set by create; while it is null, tapping a row does nothing.
     */
    var clickCallback: (() -> Unit)? = null
    var adapter: ChoiceAtUserAdapter? = null

    override fun initView() {
        binding.rvFollowFriend.layoutManager = LinearLayoutManager(context)
        adapter = ChoiceAtUserAdapter {
            clickCallback?.invoke()
        }
        binding.rvFollowFriend.adapter = adapter
        binding.rvFollowFriend.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls, where dy is positive, can trigger a load; upward or
                // zero-distance callbacks return early.
                if (dy <= 0) return
                val lm = binding.rvFollowFriend.layoutManager as LinearLayoutManager
                val lastVisible = lm.findLastVisibleItemPosition()
                // Runs on each downward scroll callback while the last row is visible, e.g. with
                // 20 rows, whenever position 19 is shown.
                if (lastVisible == lm.itemCount - 1) {
                    viewModel.loadUserLikes(false)
                }
            }
        })
    }

    override fun initData() {
        viewModel.loadUserLikes(true)
    }

    override fun initObserve() {
        viewModel.targetUsersLiveData.observe(viewLifecycleOwner){
            // An empty first page shows the empty-state group and hides the list; an empty later
            // page only shows a short toast and keeps the existing rows.
            if (it.second.userList.isNullOrEmpty()){
                if (it.first){
                    binding.groupEmpty.setVisible()
                    binding.rvFollowFriend.setGone()
                }else{
                    ToastUtil.toastShortMessage("暂无更多数据~")
                }
            }else{
                if (it.first){
                    adapter?.setData(it.second.userList)
                    binding.groupEmpty.setGone()
                    binding.rvFollowFriend.setVisible()
                }else{
                    adapter?.appendData(it.second.userList)
                }
            }

        }
    }

    companion object {
        fun create(clickCallback: () -> Unit,): ChoiceFollowFriendFragment {
            return ChoiceFollowFriendFragment().also {
                it.clickCallback = clickCallback
            }
        }
    }
}
