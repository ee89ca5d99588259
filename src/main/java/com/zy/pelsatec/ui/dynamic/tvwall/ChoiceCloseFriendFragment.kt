/*
 * Shows close friends as a paged, selectable list from TvWallViewModel. initData asks for the
 * first page, scrolling down to the last row asks for the next one, and the observer on
 * getCloseFriendsResult replaces the rows, appends to them, shows the empty group or toasts. Item
 * clicks in the adapter are forwarded to clickCallback, which newInstance sets.
 */
package com.zy.pelsatec.ui.dynamic.tvwall

import com.zy.pelsatec.feature.dynamic.tvwall.TvWallViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.pelsatec.base.BaseMvvmFragment
import com.zy.pelsatec.databinding.FragmentChoiceCloseFriendBinding
import com.zy.gamlib.base.ktx.getFragmentViewModel
import com.zy.gamlib.base.ktx.setGone
import com.zy.gamlib.base.ktx.setVisible

class ChoiceCloseFriendFragment: BaseMvvmFragment<FragmentChoiceCloseFriendBinding, TvWallViewModel>() {
    override val viewModel: TvWallViewModel by lazy { getFragmentViewModel() }

    /**
     * The adapter's lambda reads this at click time rather than capturing it in initView, so it
     * only has to be set before a click happens; while it is null, clicks do nothing.
     */
    var clickCallback: (() -> Unit)? = null

    var adapter: ChoiceAtUserAdapter? = null

    override fun initView() {
        binding.rvCloseFriend.layoutManager = LinearLayoutManager(context)
        adapter = ChoiceAtUserAdapter { clickCallback?.invoke() }
        binding.rvCloseFriend.adapter = adapter
        binding.rvCloseFriend.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 向下滑动到最后一项时加载下一页
                if (dy > 0) {
                    val layoutManager = binding.rvCloseFriend.layoutManager as LinearLayoutManager
                    // This fires only when the final row is visible. For example, with 20 rows a
                    // last visible position of 19 calls loadCloseFriends(false), while 18 does
                    // not.
                    if (layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) {
                        viewModel.loadCloseFriends(false)
                    }
                }
            }
        })
    }

    override fun initData() {
        viewModel.loadCloseFriends(true)
    }

    override fun initObserve() {
        viewModel.getCloseFriendsResult().observe(viewLifecycleOwner) {
            // it.first is handled as a first-page flag. An empty or null page shows the empty
            // group on the first load, but on later pages it only shows a toast and keeps the
            // current rows.
            if (it.second.userNetizen.isNullOrEmpty()) {
                if (it.first) {
                    binding.groupEmpty.setVisible()
                    binding.rvCloseFriend.setGone()
                } else {
                    ToastUtil.toastShortMessage("暂无更多数据~")
                }
                return@observe
            }
            if (it.first) {
                adapter?.setDatas(it.second.userNetizen)
                binding.groupEmpty.setGone()
                binding.rvCloseFriend.setVisible()
            } else {
                adapter?.addData(it.second.userNetizen)
            }
        }
    }

    companion object {
        fun newInstance(clickCallback: (() -> Unit)): ChoiceCloseFriendFragment {
            val fragment = ChoiceCloseFriendFragment()
            fragment.clickCallback = clickCallback
            return fragment
        }
    }
}
