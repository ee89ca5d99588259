/*
 * Shows a family heart-beat ranking page: a list of ranked users plus a card with the viewer's own
 * rank. After initView, initData calls loadData, which asks the view model for page 1 of the
 * ranking using the like type stored in the arguments. The answer goes to a RankResponseCallback
 * bound to the view lifecycle. On success it switches the state layout to content, empty or error,
 * fills the own-rank card through bindMyRank, then appends the ranks to rankList and refreshes the
 * adapter, which holds that same list. Avatar taps in the list go through onHeadClick.
 */
package com.zy.pelsatec.feature.family

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.pelsatec.network.model.GamResponse
import com.google.android.material.imageview.ShapeableImageView
import com.tencent.qcloud.tim.uikit.modules.message.ext.anonymousOrNomarlAvatar
import com.tencent.qcloud.tim.uikit.modules.message.ext.bindMysteriousMan
import com.tencent.qcloud.tim.uikit.modules.message.ext.bindNobleIcon
import com.tencent.qcloud.tim.uikit.modules.message.ext.bindNobleTextColor
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.base.dpToPx
import com.zy.pelsatec.base.formatWan
import com.zy.pelsatec.base.setOnSingleClickListener
import com.zy.pelsatec.family.FamilyHeartBeatRank
import com.zy.pelsatec.family.Rank
import com.zy.pelsatec.feature.family.databinding.FragmentFamilyRankPageBinding
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.gamlib.base.BaseMvvmFragment
import voice.bridge.VoiceChatManager

open class FamilyRankFragment :
    BaseMvvmFragment<FragmentFamilyRankPageBinding, FamilyViewModel>() {
    /**
     * Fragment-scoped view model, exposed to the base class through the viewModel override at the
     * end of the class.
     */
    private val viewModelDelegate by viewModels<FamilyViewModel>()

    lateinit var recyclerView: RecyclerView

    /**
     * Built during construction through the open createAdapter, so an override must not depend on
     * a subclass's own property initializers, which have not run yet.
     */
    val adapter = createAdapter()

    /**
     * Handed to the adapter in initView with setNewInstance, so it is the adapter's data list:
     * adding here and notifying updates the screen, and click positions index into it directly.
     */
    val rankList = ArrayList<Rank>()

    /**
     *  个人的排名
     */
    open fun bindMyRank(myRank: Rank, datas: ArrayList<Rank>) {

        // The card is shown only when the ranking list is non-empty, so a user with an own rank
        // but an empty board sees no card.
        binding.cardView.visibility = if (datas.isNotEmpty()) View.VISIBLE else View.GONE

        val userBase = myRank.userBase

        binding.myRankContainer.tvNickName.text = userBase.nickName

        // Hidden users get the mysterious-person styling instead of the noble icon and colour.
        if (!userBase.hideMyself) {
            binding.myRankContainer.tvNickName.bindNobleIcon(myRank.userBase.nobleCardLevel)
            binding.myRankContainer.tvNickName.bindNobleTextColor(
                myRank.userBase.nobleCardLevel,
                ContextCompat.getColor(
                    requireActivity(), com.tencent.qcloud.tim.uikit.R.color.black333
                )
            )
        } else {
            binding.myRankContainer.tvNickName.bindMysteriousMan(true, ContextCompat.getColor(
                requireActivity(), com.tencent.qcloud.tim.uikit.R.color.black333
            ))
        }
        binding.myRankContainer.tvNickName.bindNobleTextColor(
            userBase.nobleCardLevel,
            ContextCompat.getColor(requireActivity(), com.tencent.qcloud.tim.uikit.R.color.black333)
        )

        binding.myRankContainer.rank.text = myRank.rank.toString()
        val tvAge = binding.myRankContainer.tvAge
        val ivHead = binding.myRankContainer.ivHead
        // The rank value is shown through formatWan, the same formatting the list rows use.
        binding.myRankContainer.btnMessage.text = myRank.rankValue.formatWan()

        // Only gender 2 gets the women's icon, background and pink avatar stroke; every other
        // value, including an unset one, falls into the men's styling.
        if (userBase.gender == 2) {    //女性
            tvAge.setCompoundDrawablesWithIntrinsicBounds(
                resources.getDrawable(
                    com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_women_8
                ), null, null, null
            )
            tvAge.setBackgroundResource(com.zy.pelsatec.general.business.R.drawable.zentetec_bg_age_women_radius12)
            tvAge.setTextColor(resources.getColor(com.tencent.qcloud.tim.uikit.R.color.sex_women))
            ivHead.strokeColor = ColorStateList.valueOf(Color.parseColor("#FFB0E4"))
        } else {    //男性
            tvAge.setCompoundDrawablesWithIntrinsicBounds(
                resources.getDrawable(
                    com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_man_8
                ), null, null, null
            )
            tvAge.setBackgroundResource(com.zy.pelsatec.general.business.R.drawable.zentetec_bg_age_man_radius12)
            tvAge.setTextColor(resources.getColor(com.tencent.qcloud.tim.uikit.R.color.sex_man))
            ivHead.strokeColor = ColorStateList.valueOf(Color.parseColor("#80CAFF"))
        }
        // An age of 0 is shown as "未知" instead of the number.
        tvAge.text = if (userBase.age == 0) "未知" else userBase.age.toString()

        // The avatar URL is passed through anonymousOrNomarlAvatar with the hidden flag, so hidden
        // users do not show their own head image.
        GlideKtxUtils.loadIcon(
            this,
            userBase.headImgUrl.anonymousOrNomarlAvatar(userBase.hideMyself),
            binding.myRankContainer.ivHead
        )

        // For rank 2 or lower on the board, the gap to the next place up is shown; rank 1 leaves
        // the distance view as the layout defines it.
        if (myRank.rank > 1) {
            binding.myRankContainer.distance.visibility = View.VISIBLE
            binding.myRankContainer.distance.text =
                "距离上一名：${myRank.distanceValue.formatWan()}"
        }
        // Rank 0 means the viewer is not on the board: the rank shows "-" and the distance line
        // shows how much is still needed to get onto it.
        if(myRank.rank == 0) {
            binding.myRankContainer.rank.text = "-"
            binding.myRankContainer.distance.visibility = View.VISIBLE
            binding.myRankContainer.distance.text =
                "距离上榜：${myRank.distanceValue.formatWan()}"
        }

        // The listener captures myRank, so each call to bindMyRank replaces it with one bound to
        // the newest data.
        ivHead.setOnSingleClickListener {
            if (myRank.userBase.hideMyself) {
                ToastUtils.showShort("无法查看神秘人身份信息！")
                return@setOnSingleClickListener
            }
            VoiceChatManager.openUserPage(myRank.userId.toString())
        }
    }

    /**
     * Reacts only to the avatar child view; position is an index into rankList, which is valid
     * because the adapter shares that list.
     */
    open fun onHeadClick(view: View, position: Int) {
        if (view.id == R.id.iv_head) {
            if(rankList[position].userBase.hideMyself) {
                ToastUtils.showShort("无法查看神秘人身份信息！")
                return
            }
            VoiceChatManager.openUserPage(rankList[position].userId.toString())
        }
    }

    override fun initView() {
        // Loading is shown first and stays until the callback picks content, empty or error.
        binding.commonPager.stateLayout.showLoading()
        recyclerView = binding.commonPager.recyclerView
        recyclerView.setBackgroundColor(0x00000000)
        recyclerView.adapter = adapter
        // dpToPx converts 100dp to pixels for the bottom padding.
        recyclerView.setPadding(0, 0, 0, dpToPx(100))
        adapter.setNewInstance(rankList)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())

        // Child clicks fire only for the ids registered in HeartBeatAdapter's init block.
        adapter.setOnItemChildClickListener { _, view, position ->
            onHeadClick(view, position)
        }
    }


    override fun initData() {
        loadData()
    }

    /**
     * Tied to the view lifecycle owner passed in, and reads the fragment's binding directly as an
     * inner class.
     */
    inner class RankResponseCallback(viewLifecycleOwner: LifecycleOwner) :
        GamResponseCallback<FamilyHeartBeatRank>(viewLifecycleOwner) {
        override fun onFailure(code: Int, msg: String) {
            super.onFailure(code, msg)
            // Shows the failure message in the state layout after the base handling runs.
            binding.commonPager.stateLayout.showError(msg)
        }

        override fun onSuccessful(response: GamResponse<FamilyHeartBeatRank>) {
            // Only result code 0 counts as success; any other code shows resultInfo as an error.
            if (response.resultCode == 0) {
                // A null data or ranks field is treated as an empty list, which leads to the empty
                // state.
                val ranks = response.data?.ranks ?: ArrayList()
                if (ranks.isNotEmpty()) {
                    binding.commonPager.stateLayout.showContent()
                } else {
                    binding.commonPager.stateLayout.showEmpty()
                }
                response.data?.myRank?.let {
                    bindMyRank(it, ranks)
                }
                // Ranks are appended, not replaced, so calling loadData again adds the same page
                // on top of the rows already shown.
                rankList.addAll(ranks)
                adapter.notifyDataSetChanged()
            } else {
                binding.commonPager.stateLayout.showError(response.resultInfo)
            }
        }
    }

    fun loadData() {
        // Always requests page 1; the like type comes from getLikeType.
        viewModel.queryFamilyBeatingHeartRank(1, getLikeType(), RankResponseCallback(viewLifecycleOwner))
    }

    open fun createAdapter(): BaseQuickAdapter<Rank, BaseViewHolder> {
        return HeartBeatAdapter()
    }

    /**
     * Returns 1 when there are no arguments or the key is absent, for example when the fragment is
     * created without newInstance.
     */
    open fun getLikeType(): Int {

        return arguments?.getInt(LIKE_TYPE, 1) ?: 1
    }

    open inner class HeartBeatAdapter :
        BaseQuickAdapter<Rank, BaseViewHolder>(R.layout.item_family_heart_beat_rank) {
        init {
            // Registers the avatar as a clickable child so taps reach the fragment's item-child
            // listener.
            addChildClickViewIds(R.id.iv_head)
        }

        /**
         * Mirrors bindMyRank's styling for each row: noble or mysterious name, gender-based age
         * badge and stroke, "未知" for age 0, and an anonymised avatar for hidden users.
         */
        override fun convert(baseViewHolder: BaseViewHolder, rank: Rank) {
            val userBase = rank.userBase
            baseViewHolder.setText(R.id.tv_nick_name, userBase.nickName)
            // The row's rank number also goes through formatWan.
            baseViewHolder.setText(R.id.rank, rank.rank.formatWan())
            val tvAge = baseViewHolder.getView<TextView>(R.id.tv_age)
            val ivHead = baseViewHolder.getView<ShapeableImageView>(R.id.iv_head)

            if (!userBase.hideMyself) {
                baseViewHolder.getView<TextView>(R.id.tv_nick_name).bindNobleIcon(rank.userBase.nobleCardLevel)
                baseViewHolder.getView<TextView>(R.id.tv_nick_name).bindNobleTextColor(
                    rank.userBase.nobleCardLevel,
                    ContextCompat.getColor(context, com.tencent.qcloud.tim.uikit.R.color.black333)
                )
            } else {
                baseViewHolder.getView<TextView>(R.id.tv_nick_name).bindMysteriousMan(true, ContextCompat.getColor(context, com.tencent.qcloud.tim.uikit.R.color.black333))
            }

            baseViewHolder.setText(R.id.btn_message, rank.rankValue.formatWan())
            if (userBase.gender == 2) {    //女性
                tvAge.setCompoundDrawablesWithIntrinsicBounds(
                    context.getDrawable(
                        com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_women_8
                    ), null, null, null
                )
                tvAge.setBackgroundResource(com.zy.pelsatec.general.business.R.drawable.zentetec_bg_age_women_radius12)
                tvAge.setTextColor(context.resources.getColor(com.tencent.qcloud.tim.uikit.R.color.sex_women))
                ivHead.strokeColor = ColorStateList.valueOf(Color.parseColor("#FFB0E4"))
            } else {    //男性
                tvAge.setCompoundDrawablesWithIntrinsicBounds(
                    context.getDrawable(
                        com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_man_8
                    ), null, null, null
                )
                tvAge.setBackgroundResource(com.zy.pelsatec.general.business.R.drawable.zentetec_bg_age_man_radius12)
                tvAge.setTextColor(context.resources.getColor(com.tencent.qcloud.tim.uikit.R.color.sex_man))
                ivHead.strokeColor = ColorStateList.valueOf(Color.parseColor("#80CAFF"))
            }
            tvAge.text = if (userBase.age == 0) "未知" else userBase.age.toString()

            // Glide is bound to the fragment rather than the view, so loads follow the fragment's
            // lifecycle.
            GlideKtxUtils.loadIcon(
                this@FamilyRankFragment,
                userBase.headImgUrl.anonymousOrNomarlAvatar(userBase.hideMyself),
                baseViewHolder.getView<ImageView>(R.id.iv_head)
            )
        }
    }

    override val viewModel: FamilyViewModel get() {
        return viewModelDelegate
    }

    companion object {
        private const val LIKE_TYPE = "like_type"
        /**
         * Stores the type under LIKE_TYPE, which getLikeType reads back.
         */
        fun newInstance(type: Int): FamilyRankFragment {
            return FamilyRankFragment().apply {
                arguments = bundleOf(LIKE_TYPE to type)
            }
        }
    }
}
