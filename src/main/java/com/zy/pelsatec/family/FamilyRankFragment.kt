/*
 * Shows a family ranking list with one row per Rank in a RecyclerView, plus a separate card for
 * the current user's own rank. initData calls loadData, which asks FamilyViewModel for the ranking
 * of type likeType. On success the rows are appended to list, bindMyRank fills the card, and the
 * adapter is told to redraw. list is the state they share: initView hands it to the adapter, and
 * clickItem reads it by adapter position, so its order must match what is on screen.
 * createAdapter, bindMyRank and clickItem are open and can be overridden.
 */
package com.zy.pelsatec.family

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.tencent.qcloud.tim.uikit.modules.message.ext.anonymousOrNomarlAvatar
import com.tencent.qcloud.tim.uikit.modules.message.ext.bindMysteriousMan
import com.tencent.qcloud.tim.uikit.modules.message.ext.bindNobleIcon
import com.tencent.qcloud.tim.uikit.modules.message.ext.bindNobleTextColor
import com.zy.pelsatec.R
import com.pelsatec.base.BaseMvvmFragment
import com.pelsatec.base.ResponseLiveData
import com.pelsatec.base.dpToPx
import com.pelsatec.base.formatCount
import com.pelsatec.base.setOnClick
import com.zy.pelsatec.databinding.FragmentFamilyRankPageBinding
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.utils.GlideKtxUtils

open class FamilyRankFragment :
    BaseMvvmFragment<FragmentFamilyRankPageBinding, FamilyViewModel>() {

    companion object {
        fun create(
            familyRankBottomSheetDialogFragment: FamilyRankBottomSheetDialogFragment,
            type: Int
        ): FamilyRankFragment {
            // Both values are assigned on the new instance after construction. A fragment built
            // any other way keeps familyRankBottomSheetDialogFragment uninitialized, and reading
            // that lateinit property then throws UninitializedPropertyAccessException.
            return FamilyRankFragment().apply {
                this.familyRankBottomSheetDialogFragment = familyRankBottomSheetDialogFragment
                this.likeType = type
            }
        }
    }

    override val viewModel: FamilyViewModel by viewModels()
    lateinit var recyclerView: RecyclerView
    /**
     * Filled by calling createAdapter while the fragment is being constructed, well before
     * initView attaches it to the RecyclerView.
     */
    var adapter: BaseQuickAdapter<Rank, BaseViewHolder> = createAdapter()
    /**
     * Backing rows for the adapter. loadData appends to it and clickItem indexes it with the
     * adapter's child-click position.
     */
    var list: ArrayList<Rank> = arrayListOf()
    /**
     * Ranking type passed to the view model query. It defaults to 1 and is replaced by create.
     */
    open var likeType = 1
    open lateinit var familyRankBottomSheetDialogFragment: FamilyRankBottomSheetDialogFragment


    /**
     * Fetches the ranking once and routes the result either to the list and the my-rank card, or
     * to stateLayout with an error text.
     */
    private fun loadData() {
       viewModel.queryFamilyBeatingHeartRank(1, likeType, object : ResponseLiveData<FamilyHeartBeatRank>(this){
           override fun onFailure(errorCode: Int, msg: String) {
               super.onFailure(errorCode, msg)
               // A transport failure passes msg to stateLayout.A, the same call used below for a
               // non-zero resultCode.
               binding.commonPager.stateLayout.A(msg)
           }

           override fun onSuccessful(response: GamResponse<FamilyHeartBeatRank>) {
               // Only resultCode 0 counts as success. Any other code sends resultInfo to
               // stateLayout.A and leaves both list and card untouched.
               if (response.resultCode == 0) {
                   // A null data or null ranks becomes an empty list. That takes the z() branch
                   // and still lets myRank bind, which then hides the card.
                   val datas = response.data?.ranks ?: arrayListOf()
                   if (datas.isNotEmpty()) {
                       binding.commonPager.stateLayout.x()
                   } else {
                       binding.commonPager.stateLayout.z()
                   }
                   response.data?.myRank?.let {
                       bindMyRank(it, datas)
                   }
                   // Rows are appended, not replaced. The only caller shown is initData, so list
                   // starts empty here.
                   list.addAll(datas)
                   adapter.notifyDataSetChanged()
               } else {
                   binding.commonPager.stateLayout.A(response.resultInfo)
               }
           }

       })
    }

    open fun createAdapter(): BaseQuickAdapter<Rank, BaseViewHolder> = FamilyRankAdapter()



    /**
     * Fills the my-rank card from myRank. datas is used only to decide visibility: the card is
     * GONE when the board has no rows, even though its fields are still set.
     */
    open fun bindMyRank(myRank: Rank, datas: ArrayList<Rank>) {
        binding.cardView.visibility = if (datas.isNotEmpty()) View.VISIBLE else View.GONE
        val user = myRank.userBase
        binding.myRankContainer.tvNickName.text = user.nickName

        if (!user.hideMyself) {
            bindNobleIcon(binding.myRankContainer.tvNickName, myRank.userBase.nobleCardLevel)
            bindNobleTextColor(binding.myRankContainer.tvNickName, myRank.userBase.nobleCardLevel, ContextCompat.getColor(requireActivity(), R.color.black333))
        } else {
            bindMysteriousMan(binding.myRankContainer.tvNickName,true,ContextCompat.getColor(requireActivity(), R.color.black333))
        }



        bindNobleTextColor(binding.myRankContainer.tvNickName,user.nobleCardLevel, ContextCompat.getColor(requireActivity(), R.color.black333))
        binding.myRankContainer.rank.text = myRank.rank.toString()
        val age = binding.myRankContainer.tvAge
        val ivHead = binding.myRankContainer.ivHead
        binding.myRankContainer.btnMessage.text = formatCount(myRank.rankValue)

        // Gender 2 selects the women icon, background, text color and head stroke. Every other
        // value, including 0 or unknown codes, falls to the man styling.
        if (user.gender == 2) {
            age.setCompoundDrawablesWithIntrinsicBounds(
                resources.getDrawable(R.mipmap.zentetec_ic_women_8),
                null,
                null,
                null
            )
            age.setBackgroundResource(R.drawable.zentetec_bg_age_women_radius12)
            age.setTextColor(resources.getColor(R.color.sex_women))
            ivHead?.strokeColor = ColorStateList.valueOf(Color.parseColor("#FFB0E4"))
        } else {
            age.setCompoundDrawablesWithIntrinsicBounds(
                resources.getDrawable(R.mipmap.zentetec_ic_man_8),
                null,
                null,
                null
            )
            age.setBackgroundResource(R.drawable.zentetec_bg_age_man_radius12)
            age.setTextColor(resources.getColor(R.color.sex_man))
            ivHead?.strokeColor = ColorStateList.valueOf(Color.parseColor("#80CAFF"))
        }

        // Age 0 shows a fixed placeholder text instead of a number.
        age.text = if (user.age == 0) "未知" else user.age.toString()

        GlideKtxUtils.loadIcon(
            this,
            anonymousOrNomarlAvatar(user.headImgUrl, user.hideMyself),
            ivHead
        )


        // Any rank above 1 shows the gap to the one above; rank 5 with distanceValue 1200 shows
        // the prefix followed by formatCount(1200). Rank 1 leaves distance visibility as the
        // layout sets it.
        if (myRank.rank > 1) {
            binding.myRankContainer.distance.visibility = View.VISIBLE
            binding.myRankContainer.distance.text =
                "距离上一名：" + formatCount(myRank.distanceValue)
        }

        // rank 0: not on the board yet
        if (myRank.rank == 0) {
            // Overwrites the "0" set earlier with a dash, and shows the amount still needed to get
            // onto the board.
            binding.myRankContainer.rank.text = "-"
            binding.myRankContainer.distance.visibility = View.VISIBLE
            binding.myRankContainer.distance.text =
                "距离上榜：" + formatCount(myRank.distanceValue)
        }

        // A hidden user's profile is not opened; a toast is shown instead of routing.
        setOnClick(ivHead) {
            if (!myRank.userBase.hideMyself) {
                Router.jumpToUserProfile(myRank.userId.toString())
            } else {
                ToastUtils.showShort("无法查看神秘人身份信息！")
            }

        }
    }

    /**
     * Handles only iv_head, the single view registered in the adapter's init. position is used
     * directly as an index into list.
     */
    open fun clickItem(view: View, position: Int) {
        when (view.id) {
            R.id.iv_head -> {
                if (!list[position].userBase.hideMyself) {
                    Router.jumpToUserProfile(list[position].userId.toString())
                } else {
                    ToastUtils.showShort("无法查看神秘人身份信息！")
                }

            }
        }
    }

    /**
     * Declared inner so convert can pass the enclosing fragment to GlideKtxUtils.loadIcon.
     */
    open inner class FamilyRankAdapter() :
        BaseQuickAdapter<Rank, BaseViewHolder>(R.layout.item_family_heart_beat_rank) {
        var share = false

        init {
            // Registers iv_head for child clicks; without this the listener set in initView is
            // never called.
            addChildClickViewIds(R.id.iv_head)
        }

        /**
         * Binds one row the same way bindMyRank binds the card, reading views through the holder
         * and colors from the adapter's context. The rank column goes through formatCount rather
         * than plain toString.
         */
        public override fun convert(baseViewHolder: BaseViewHolder, rank: Rank) {
            val user = rank.userBase
            baseViewHolder.setText(R.id.tv_nick_name, user.nickName)
            baseViewHolder.setText(R.id.rank, formatCount(rank.rank))
            val age = baseViewHolder.getView<TextView>(R.id.tv_age)
            val ivHead = baseViewHolder.getView<ShapeableImageView>(R.id.iv_head)

            // Hidden users get the mysterious-man styling on the nickname instead of the noble
            // icon and color.
            if (!user.hideMyself) {
                bindNobleIcon(baseViewHolder.getView<TextView>(R.id.tv_nick_name),rank.userBase.nobleCardLevel)
                bindNobleTextColor(baseViewHolder.getView<TextView>(R.id.tv_nick_name),rank.userBase.nobleCardLevel, ContextCompat.getColor(context, R.color.black333))
            } else {
                bindMysteriousMan(baseViewHolder.getView<TextView>(R.id.tv_nick_name),true, ContextCompat.getColor(context, R.color.black333))
            }



            // rankValue is formatted with formatCount, the same as the card's btnMessage.
            baseViewHolder.setText(R.id.btn_message, formatCount(rank.rankValue))

            if (user.gender == 2) {
                age.setCompoundDrawablesWithIntrinsicBounds(
                    context.getDrawable(R.mipmap.zentetec_ic_women_8),
                    null,
                    null,
                    null
                )
                age.setBackgroundResource(R.drawable.zentetec_bg_age_women_radius12)
                age.setTextColor(context.resources.getColor(R.color.sex_women))
                ivHead.strokeColor = ColorStateList.valueOf(Color.parseColor("#FFB0E4"))
            } else {
                age.setCompoundDrawablesWithIntrinsicBounds(
                    context.getDrawable(R.mipmap.zentetec_ic_man_8),
                    null,
                    null,
                    null
                )
                age.setBackgroundResource(R.drawable.zentetec_bg_age_man_radius12)
                age.setTextColor(context.resources.getColor(R.color.sex_man))
                ivHead.strokeColor = ColorStateList.valueOf(Color.parseColor("#80CAFF"))
            }

            age.text = if (user.age == 0) "未知" else user.age.toString()

            GlideKtxUtils.loadIcon(
                this@FamilyRankFragment,
                anonymousOrNomarlAvatar(user.headImgUrl, user.hideMyself),
                baseViewHolder.getView(R.id.iv_head)
            )
        }
    }


    override fun initView() {
        // Loading is shown before the request starts; the next change to stateLayout comes from
        // loadData's callback.
        binding.commonPager.stateLayout.showLoading()


        recyclerView = binding.commonPager.recyclerView
        recyclerView.setBackgroundColor(0)

        recyclerView.adapter = adapter
        recyclerView.setPadding(0, 0, 0, dpToPx(100))
        // Hands list to the adapter, so that items appended in loadData appear once
        // notifyDataSetChanged runs.
        adapter.setNewInstance(list)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // Forwards child clicks with their adapter position to the overridable clickItem.
        adapter.setOnItemChildClickListener { _, view, position ->
            clickItem(view, position)
        }
    }

    /**
     * Starts the single ranking request; initView must already have attached the adapter for the
     * rows to be shown.
     */
    override fun initData() {
        loadData()
    }
}
