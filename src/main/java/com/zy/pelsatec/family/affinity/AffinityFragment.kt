/*
 * Shows the current user's relation page: a top pair view of the user beside their pinned best
 * relation, and a three-column grid of relation cards padded with placeholder cards (view type -1)
 * and ended by a full-width footer (view type -2). A load is requested through the view model when
 * the fragment starts and again on a matching bus event. Each LiveData emission rebuilds the whole
 * card list and replaces the adapter's contents. The observer stores `userBase` before
 * `setTopView` runs, because `setTopView` needs it to pick the other party of a record.
 */
package com.zy.pelsatec.family.affinity

import com.pelsatec.base.BaseMvvmFragment
import com.pelsatec.base.throttleClick
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.databinding.FragmentAffinityPageBinding
import com.zy.pelsatec.model.responseBean.FamilyRelationRecord
import com.zy.pelsatec.model.responseBean.UserBasesBean
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.gamlib.base.utils.ClassScoped
import com.zy.gamlib.base.utils.LogUtils2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import kotlin.math.max

@ClassScoped
class AffinityFragment : BaseMvvmFragment<FragmentAffinityPageBinding, AffinityViewModel>() {

    /**
     * Scoped to the activity, so this fragment shares the instance and its LiveData with any other
     * fragment of the same activity.
     */
    override val viewModel: AffinityViewModel
        by lazy { ViewModelProvider(requireActivity()).get(AffinityViewModel::class.java) }
    /**
     * Null until the first response arrives; refreshed on every emission.
     */
    var userBase: UserBasesBean? = null

    private val adapter by lazy {
        // Created lazily on first use in `initView`, so `requireActivity()` is only called once
        // the fragment is attached.
        AffinityCardAdapter(
            requireActivity().supportFragmentManager, true,
            UserInfo.getInstance().userId
        ) {
            // Card clicks need no handling on this page
        }
    }

    companion object {
        const val TAG = "AffinityFragmentTag"

        fun newInstance() = AffinityFragment()
    }

    /**
     * Puts the right side into its empty state; resource id 0 removes the gift image and the
     * relation background.
     */
    private fun clearTopView() {
        binding.apply {
            headRight.loadAvatar("")
            tvNicknameRight.text = "虚位以待"
            ivGift.setImageResource(0)
            tvRelation.setBackgroundResource(0)
            tvRelation.text = ""
        }
    }

    private fun setMyInfo(bean: UserBasesBean?) {
        binding.apply {
            tvNicknameLeft.text = bean?.nickName
            headLeft.loadAvatar(bean?.headImgUrl ?: "")
        }
    }

    private fun setTopView(record: FamilyRelationRecord) {
        //展示topView数据
        val anotherUserBase = if (record.toUserId == userBase?.userId) {
            record.fromUserBase
        } else {
            record.toUserBase
        }
        binding.apply {
            headRight.loadAvatar(anotherUserBase?.headImgUrl ?: "")
            tvNicknameRight.text = anotherUserBase?.nickName
            var imgUrl = ""
            // A missing gift or image URL leaves an empty string for the loader.
            record.gift?.staticImgUrl?.let {
                imgUrl = it
            }
            GlideKtxUtils.loadImage(this@AffinityFragment, imgUrl, ivGift)
            // A missing relation config falls back to subType 0 for both the background and the
            // text lookups.
            tvRelation.setBackgroundResource(
                AffinityUtils.getAffinityTextBg(record.relationConfig?.subType ?: 0)
            )
            tvRelation.text = AffinityUtils.getAffinityText(
                record.relationConfig?.subType ?: 0
            )
        }
    }

    override fun initView() {
        binding.apply {
            val gridLayoutManager = GridLayoutManager(context, 3)
            // The footer (type -2) spans all three columns and every other item takes one cell, so
            // the footer always starts a row of its own.
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // The footer item (type -2) spans the whole row
                override fun getSpanSize(position: Int): Int =
                    if (adapter.getItemViewType(position) == -2) 3 else 1
            }
            rvAffinityCard.layoutManager =
                gridLayoutManager
            rvAffinityCard.adapter = adapter
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Only events of type 154 trigger a reload; all others are ignored.
        if (event.type == 154) {
            LogUtils2.log(TAG, "refresh")
            viewModel.getMyAffinity(UserInfo.getInstance().userId)
        }
    }

    override fun initData() {
        // Results come back asynchronously through the observer in `initObserve`.
        viewModel.getMyAffinity(UserInfo.getInstance().userId)
    }

    override fun initObserve() {
        viewModel.allRelationsResponseLiveData3.observe(viewLifecycleOwner, Observer {
            userBase = it.userBase
            setMyInfo(it.userBase)
            // Built fresh on each emission, so no cards from the previous response remain.
            val dataList = ArrayList<FamilyRelationRecord>()
            //无数据
            if (it.recordList.isNullOrEmpty()) {
                // With no records the grid shows three placeholders plus the footer (4 items), and
                // tapping the right avatar opens the invite dialog.
                for (i in 0 until 3) {
                    dataList.add(
                        FamilyRelationRecord(
                            viewType = -1,
                        )
                    )
                }
                dataList.add(
                    FamilyRelationRecord(
                        viewType = -2,
                    )
                )

                clearTopView()
                binding.apply {
                    binding.headRight.throttleClick {
                        AffinityInviteDialogFragment.newInstance()
                            .show(
                                requireActivity().supportFragmentManager,
                                "AffinityInviteDialogFragment"
                            )
                    }
                }
            } else {  //最佳关系处理
                // The first record is the candidate best relation; it may be null, and then it
                // takes the non-pinned branch.
                val topViewRelated = it.recordList!![0]
                // Only a record with topUpState 1 fills the top view; otherwise tapping the right
                // avatar shows a hint toast.
                if (topViewRelated?.topUpState == 1) {
                    setTopView(topViewRelated)
                } else {
                    clearTopView()
                    binding.apply {
                        binding.headRight.throttleClick {
                            ToastUtil.toastLongMessage("最佳关系在关系空间-关系管理中置顶哦~")
                        }
                    }

                }
                when {
                    // Up to six records always get exactly three placeholders, e.g. 4 records → 4
                    // + 3 + footer = 8 items.
                    it.recordList!!.size <= 6 -> {
                        dataList.addAll(it.recordList!!)
                        for (i in 0 until 3) {
                            dataList.add(
                                FamilyRelationRecord(
                                    viewType = -1
                                )
                            )
                        }

                        dataList.add(
                            FamilyRelationRecord(
                                viewType = -2
                            )
                        )
                    }
                    else -> {
                        // Above six records the grid is padded to nine cards, e.g. 8 records → 1
                        // placeholder (10 items); 12 records → max(-3, 0) = 0 placeholders (13
                        // items).
                        val placeholderCount = 9 - it.recordList!!.size
                        dataList.addAll(it.recordList!!)
                        for (i in 0 until max(placeholderCount, 0)) {
                            dataList.add(
                                FamilyRelationRecord(
                                    viewType = -1
                                )
                            )
                        }

                        val footer = FamilyRelationRecord(
                            viewType = -2
                        )
                        dataList.add(footer)
                    }
                }


            }
            // Replaces the adapter's whole list with the rebuilt one.
            adapter.setList(dataList)
        })


    }
}
