/*
 * Lists close friends page by page. initData asks TvWallViewModel for the first page, and
 * scrolling down until the last row is visible asks for the next one. Each closeFriendsLiveData
 * emission pairs a first-page flag with the response. showCloseFriends uses that pair to replace
 * or extend the list, show the empty group, or toast that nothing more is left. A pick only runs
 * clickCallback, and this fragment closes nothing itself.
 */
package com.zy.pelsatec.feature.dynamic.tvwall

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.feature.dynamic.databinding.FragmentChoiceCloseFriendBinding
import com.zy.pelsatec.model.responseBean.CloseFriendsResponse
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.base.ktx.getFragmentViewModel
import com.zy.gamlib.base.ktx.setGone
import com.zy.gamlib.base.ktx.setVisible

class ChoiceCloseFriendFragment :
    BaseMvvmFragment<FragmentChoiceCloseFriendBinding, TvWallViewModel>() {
    companion object {
        /**
         * The callback is set on the instance and may stay null; the adapter lambda invokes it
         * with ?. for that reason.
         */
        fun newInstance(clickCallback: () -> Unit): ChoiceCloseFriendFragment {
            val fragment = ChoiceCloseFriendFragment()
            fragment.clickCallback = clickCallback
            return fragment
        }
    }

    var clickCallback: (() -> Unit)? = null

    override val viewModel: TvWallViewModel by lazy { getFragmentViewModel<TvWallViewModel>() }

    private var adapter: ChoiceAtUserAdapter? = null

    override fun initView() {
        binding.rvCloseFriend.layoutManager = LinearLayoutManager(context)
        adapter = ChoiceAtUserAdapter {
            clickCallback?.invoke()
        }
        binding.rvCloseFriend.adapter = adapter

        binding.rvCloseFriend.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy <= 0) return // 检查滑动是滚动到底部
                // Only downward scrolls reach this point. With 20 items, a last visible position
                // of 19 equals 20 - 1, so the next page is requested; a last visible position of
                // 18 would not trigger it.
                val layoutManager =
                    binding.rvCloseFriend.layoutManager as LinearLayoutManager
                if (layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) {
                    viewModel.loadNetizens(false)
                }

            }
        })
    }

    override fun initData() {
        // true marks a first-page load, which the observer treats as a replace rather than an
        // append.
        viewModel.loadNetizens(true)
    }

    override fun initObserve() {
        viewModel.closeFriendsLiveData.observe(viewLifecycleOwner) {
            showCloseFriends(it)
        }
    }

    /**
     * When pair.first is true, the response is the first page. An empty first page swaps the list
     * for groupEmpty, while an empty later page keeps the list and only shows a toast. A non-empty
     * first page replaces the adapter data and shows the list again, and a non-empty later page
     * appends its users.
     */
    private fun showCloseFriends(pair: Pair<Boolean, CloseFriendsResponse>) {
        if (pair.second.userNetizen.isNullOrEmpty()) {
            if (pair.first) {
                //如果是第一页，显示空的
                binding.groupEmpty.setVisible()
                binding.rvCloseFriend.setGone()
            } else {
                //到底了，不需要加载了
                ToastUtil.toastShortMessage("暂无更多数据~")
            }
        } else {
            if (pair.first) {
                adapter?.setData(pair.second.userNetizen)
                binding.groupEmpty.setGone()
                binding.rvCloseFriend.setVisible()
            } else {
                adapter?.appendData(pair.second.userNetizen)
            }
        }
    }

}
