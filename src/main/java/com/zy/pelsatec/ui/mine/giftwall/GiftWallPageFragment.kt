/*
 * Shows one gift wall list as a three-column grid and loads it page by page. initView reads the
 * arguments and installs the adapter, then initData asks for the first page with the refresh flag
 * true. Results arrive through giftWallLiveData as a map keyed by that flag. A true entry replaces
 * the list and updates the host activity's header, and a false entry appends. Scrolling near the
 * end asks for the next page with false, and selectTab changes subType and reloads from the start.
 */
package com.zy.pelsatec.ui.mine.giftwall

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zy.pelsatec.feature.mine.databinding.FragmentGiftWallBinding
import com.zy.pelsatec.model.responseBean.GiftWallDataResponse
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.base.ktx.getFragmentViewModel

class GiftWallPageFragment : BaseMvvmFragment<FragmentGiftWallBinding, SuitGiftWallViewModel>() {

    // 分页 tab
    private val tabs = listOf("convention", "relationship", "interaction", "activity", "privilege")
    override val viewModel: SuitGiftWallViewModel by lazy { getFragmentViewModel<SuitGiftWallViewModel>() }

    private var userId: String = ""
    private var type: String = ""
    private var subType: String = "convention"
    companion object {
        fun newInstance(userId: String, type: String, subType: String): GiftWallPageFragment {
            return GiftWallPageFragment().apply {
                arguments = Bundle().apply {
                    putString("userId", userId)
                    putString("type", type)
                    putString("subType", subType)
                }
            }
        }
    }

    override fun initObserve() {
        viewModel.giftWallLiveData.observe(this) {
            handleResult(it)
        }
        binding.ryGiftWall.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as GridLayoutManager
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // The next page is requested once the last visible item is within 9 of the end.
                // For example, with 30 items it triggers at position 21 or later. No request is
                // sent while viewModel.loading is set.
                val itemCount = layoutManager.itemCount

                // 当滑动到倒数第 9 个 Item 时，触发加载
                if (lastVisibleItemPosition >= itemCount - 9 && !viewModel.loading) {
                    // 开始分页加载
                    viewModel.requestGiftWallList(userId, type, subType, false)
                }
            }
        })
    }

    private fun handleResult(it: HashMap<Boolean, GiftWallDataResponse>) {
        if (it.containsKey(true)) {
            val result = it[true] ?: return
            // A null or empty list clears the grid. Only the host that matches one of the two
            // casts gets its header updated, and the other cast gives null.
            if (!result.giftWallList.isNullOrEmpty()) {
                (binding.ryGiftWall.adapter as GiftItemAdapter).setData(result.giftWallList!!)
            } else {
                (binding.ryGiftWall.adapter as GiftItemAdapter).setData(emptyList())
            }
            (requireActivity() as? GiftWallActivity)?.bindUserInfo(result)
            (requireActivity() as? SuitGiftPageActivity)?.updateGiftCount(result)
        } else {
            // An empty appended page leaves the current data unchanged.
            val result = it[false] ?: return
            if (!result.giftWallList.isNullOrEmpty()) {
                (binding.ryGiftWall.adapter as GiftItemAdapter).appendData(result.giftWallList!!)
            }
        }
    }

    fun selectTab(position: Int) {
        // position must be 0 to 4 to index tabs. GiftWallActivity passes its position modulo
        // tabCount.
        subType = tabs[position]
        viewModel.requestGiftWallList(userId, type, subType, true)
    }

    override fun initView() {
        userId = arguments?.getString("userId") ?: ""
        type = arguments?.getString("type") ?: ""
        // A missing argument gives an empty string, which replaces the field's "convention"
        // default.
        subType = arguments?.getString("subType") ?: ""

        // 设置 RecyclerView
        binding.ryGiftWall.layoutManager = GridLayoutManager(context, 3)
        // This must be set before any result arrives, because handleResult casts the adapter to
        // GiftItemAdapter.
        binding.ryGiftWall.adapter = GiftItemAdapter(type, userId)
    }

    override fun initData() {
        // The true flag makes the result take the replace branch of handleResult.
        viewModel.requestGiftWallList(userId, type, subType, true)
    }
}
