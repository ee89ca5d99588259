/*
 * Shows a popularity ranking: a pull-to-refresh request through RankMemberViewModel fills a
 * three-slot podium, a list of everyone from fourth place down, and a bottom card for one pointed
 * member. onCreate reads the type and anchorId arguments. initView picks a colour theme from type
 * and wires the adapter, the refresh listener and the podium clicks. initData starts the first
 * refresh, which calls requestRank, and the response lands in handleRankResponse. The rankMembers
 * field is shared between handleRankResponse and onClick, so podium taps do nothing until a
 * response has been stored; hosts attach a tap handler with setMemberClickListener.
 */
package com.zy.pelsatec.ui.live.fragment

import android.graphics.Color.parseColor
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.live.RankMemberViewModel

import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.feature.live.R
import com.zy.pelsatec.databinding.FragmentPopularityListBinding
import com.zy.pelsatec.general.business.R.layout
import com.zy.pelsatec.model.responseBean.RankMember
import com.zy.pelsatec.model.responseBean.RankMemberResponse
import com.pelsatec.network.ApiCallback
import com.zy.pelsatec.utils.GlideImageLoader
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.base.ktx.setVisibleIf
import com.zy.gamlib.base.utils.CommonUtils

import live.adapter.RankMemberAdapter

class PopularityFragment: BaseMvvmFragment<FragmentPopularityListBinding, RankMemberViewModel>() {

    override val viewModel by viewModels<RankMemberViewModel>()

    /**
     * Full member list from the last non-null response. Indices 0, 1 and 2 feed podium slots 2, 1
     * and 3, and onClick reads them back by the same mapping.
     */
    private var rankMembers:List<RankMember>? = null

    /**
     * Chooses the colour palette in initView and is sent with every fetchRankMembers call.
     */
    private var type:Int = 1
    companion object{
        val TYPE_1:Int = 1
        val TYPE_2:Int = 2
        val TYPE_3:Int = 3
        val TYPE_4:Int = 4
        val TYPE_5:Int = 5
        val TYPE_6:Int = 6


        /**
         * The bundle keys "anchorId" and "type" must match the ones readArguments reads back.
         */
        fun newInstance(anchorId:String?,type: Int):PopularityFragment{
            val args = Bundle()
            args.putString("anchorId",anchorId)
            args.putInt("type",type)
            val fragment = PopularityFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var anchorId:String? = null

    /**
     * Shared by list-row taps and podium taps; while it is null, taps are ignored.
     */
    private var memberClickListener: ((RankMember) -> Unit)? = null

    /**
     * The default equals the TYPE_1/TYPE_2 theme, so a type outside 1..6 still gets this text
     * colour.
     */
    private var themeColor:Int = parseColor("#6B75FF")
    private var rankAdapter: RankMemberAdapter?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments()
    }

    override fun initData() {
        // autoRefresh fires the refresh listener registered in initView, so the first request
        // depends on that listener already being set.
        binding.smartRefreshLayout.autoRefresh()
    }

    override fun initView() {
        // Types pair up as 1/2, 3/4 and 5/6, each pair sharing one palette. The end colours repeat
        // the start colour with alpha 00, so each podium strip fades to transparent. Any other
        // value keeps the layout's strip colours.
        when {
            type == TYPE_1 || type == TYPE_2 -> {
                binding.tvRankBg1.setStartColor(parseColor("#F0F7FF"))
                binding.tvRankBg1.setEndColor(parseColor("#00F0F7FF"))
                binding.tvRankBg2.setStartColor(parseColor("#F0F7FF"))
                binding.tvRankBg2.setEndColor(parseColor("#00F0F7FF"))
                binding.tvRankBg3.setStartColor(parseColor("#F0F7FF"))
                binding.tvRankBg3.setEndColor(parseColor("#00F0F7FF"))
                themeColor = parseColor("#6B75FF")
            }
            type == TYPE_3 || type == TYPE_4 -> {
                binding.tvRankBg1.setStartColor(parseColor("#FBF1F0"))
                binding.tvRankBg1.setEndColor(parseColor("#00FBF1F0"))
                binding.tvRankBg2.setStartColor(parseColor("#FBF1F0"))
                binding.tvRankBg2.setEndColor(parseColor("#00FBF1F0"))
                binding.tvRankBg3.setStartColor(parseColor("#FBF1F0"))
                binding.tvRankBg3.setEndColor(parseColor("#00FBF1F0"))
                themeColor = parseColor("#E27749")
            }
            type == TYPE_5 || type == TYPE_6 -> {
                binding.tvRankBg1.setStartColor(parseColor("#FFF6D6"))
                binding.tvRankBg1.setEndColor(parseColor("#00FFF6D6"))
                binding.tvRankBg2.setStartColor(parseColor("#FFF6D6"))
                binding.tvRankBg2.setEndColor(parseColor("#00FFF6D6"))
                binding.tvRankBg3.setStartColor(parseColor("#FFF6D6"))
                binding.tvRankBg3.setEndColor(parseColor("#00FFF6D6"))
                themeColor = parseColor("#ED9302")
            }
        }

        // themeColor is final only after the when block, so text and adapter colouring must come
        // after it.
        binding.tvValue1.setTextColor(themeColor)
        binding.tvValue2.setTextColor(themeColor)
        binding.tvValue3.setTextColor(themeColor)
        binding.tvRomantic.setTextColor(themeColor)
        rankAdapter = RankMemberAdapter()
        binding.rcvRank.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)

        binding.rcvRank.adapter = rankAdapter

        rankAdapter?.setTextColor(themeColor)

        // The adapter holds only members from index 3 onward, so position indexes that sublist,
        // not rankMembers.
        rankAdapter?.setOnItemClickListener { adapter, view, position ->
            val rankMember:RankMember = adapter.getItemOrNull(position) as RankMember
            memberClickListener?.invoke(rankMember)
        }

        binding.smartRefreshLayout.setOnRefreshListener {
            requestRank()
        }

        // All six podium views route through onClick, which maps the view id to a list index.
        binding.tvRankBg1.setOnClickListener{
            onClick(it)
        }
        binding.ivUserHead1.setOnClickListener{
            onClick(it)
        }

        binding.tvRankBg2.setOnClickListener{
            onClick(it)
        }
        binding.ivUserHead2.setOnClickListener{
            onClick(it)
        }

        binding.tvRankBg3.setOnClickListener{
            onClick(it)
        }
        binding.ivUserHead3.setOnClickListener{
            onClick(it)
        }
    }

    private fun requestRank(){
        // Both callbacks stop the refresh spinner: onFailure does it directly with a toast, and
        // onData does it inside handleRankResponse.
        viewModel.fetchRankMembers(this@PopularityFragment,anchorId,type,object : ApiCallback<RankMemberResponse>() {
            override fun onData(data: RankMemberResponse) {
                handleRankResponse(data.responseBean)
            }
            override fun onFailure(code: Int, message: String?) {
                binding.smartRefreshLayout.finishRefresh()
                ToastUtil.toastShortMessage(message)
            }
        })
    }


    private fun handleRankResponse(data: RankMemberResponse?) {
        // Runs first so the spinner stops on every path, including a null body.
        binding.smartRefreshLayout.finishRefresh()
        if (data == null) {
            // A null body hides only the podium group; the list, the bottom card and rankMembers
            // keep their previous contents.
            binding.group.setVisibleIf(false)
        } else {
            // Stored before the empty check, so an empty or null list also clears what onClick can
            // reach.
            rankMembers = data.rankMembers
            bindMember(data.pointedMember)
            val members: List<RankMember>? = data.rankMembers
            //添加成员布局
            if (members.isNullOrEmpty()) {
                rankAdapter?.setList(null)
                rankAdapter?.setEmptyView(layout.item_empty_search)
                binding.group.setVisibleIf(false)
            } else {
                binding.group.setVisibleIf(true)
                // The list starts at fourth place: with 5 members, subList(3,5) shows the items at
                // indices 3 and 4. With 3 or fewer members, the list is cleared.
                if (members.size > 3) {
                    rankAdapter?.setList(members.subList(3,members.size))
                }else{
                    rankAdapter?.setList(null)
                }


                // 前三名依次填入 2、1、3 号位
                if (members.size < 2) {
                    binding.ivUserHead1.setImageDrawable(null)
                    binding.tvUserName1.text = ""
                    binding.tvValue1.text = ""
                }
                if (members.size < 3) {
                    binding.ivUserHead3.setImageDrawable(null)
                    binding.tvUserName3.text = ""
                    binding.tvValue3.text = ""
                }
                for (i in 0 until members.size) {
                    val mMember = members[i]
                    // The break ends the loop after index 2, so longer lists cost no extra work
                    // here.
                    when (i) {
                        0 -> {
                            GlideImageLoader.loadCircle(this, binding.ivUserHead2, mMember.avatar)
                            binding.tvUserName2.text = mMember.nick
                            binding.tvValue2.text = CommonUtils.formatCount(mMember.score.toDouble())
                        }
                        1 -> {
                            GlideImageLoader.loadCircle(this, binding.ivUserHead1, mMember.avatar)
                            binding.tvUserName1.text = mMember.nick
                            binding.tvValue1.text = CommonUtils.formatCount(mMember.score.toDouble())
                        }
                        2 -> {
                            GlideImageLoader.loadCircle(this, binding.ivUserHead3, mMember.avatar)
                            binding.tvUserName3.text = mMember.nick
                            binding.tvValue3.text = CommonUtils.formatCount(mMember.score.toDouble())
                        }
                        else -> break
                    }
                }
            }
        }
    }

    private fun bindMember(rankMember: RankMember?) {
        // A null pointed member hides the whole shadowLayout card. clBottom is only ever made
        // visible here, never hidden.
        if (rankMember == null) {
            binding.shadowLayout.visibility = View.GONE
            return
        }
        binding.shadowLayout.visibility = View.VISIBLE
        binding.clBottom.visibility = View.VISIBLE
        binding.tvName.text = rankMember.nick
        GlideImageLoader.loadCircle(this, binding.ivIcon, rankMember.avatar)
        // Ranks 1 to 3 get 16sp text with a coloured gradient. Every other rank, including
        // negative ones, gets 14sp text in flat grey.
        when (rankMember.rank.toString()) {
            "1" -> {
                binding.tvRankNum.textSize = 16.0f
                applyGradient(binding.tvRankNum,"#FFBE18","#FFDE89")
            }
            "2" -> {
                binding.tvRankNum.textSize = 16.0f
                applyGradient(binding.tvRankNum,"#C3CFD3","#DEE4E6")
            }
            "3" -> {
                binding.tvRankNum.textSize = 16.0f
                applyGradient(binding.tvRankNum,"#F2B081","#FFD0B6")
            }
            else -> {
                binding.tvRankNum.textSize = 14.0f
                applyGradient(binding.tvRankNum,"#CECECE","#CECECE")
            }
        }

        // Negative scores are shown as "0".
        if (rankMember.score < 0) {
            binding.tvRomantic.text = "0"
        } else {
            binding.tvRomantic.text = CommonUtils.formatCount(rankMember.score.toDouble())
        }

        // Counts as unranked when rank is above 30 or score is below 10. The gap shown is
        // distanceScore + 1, so distanceScore 4.0 displays "还差5上榜". The rank < 0 branch is reached
        // only when rank is at most 30 and score is at least 10.
        if (rankMember.rank > 30 || rankMember.score < 10) {
            binding.tvRankNum.text = "未上榜"
            binding.tvDistance.text = "还差" + formatDistance(rankMember.distanceScore + 1.toDouble()) + "上榜"
        } else {
            if (rankMember.rank < 0) {
                binding.tvRankNum.text = "未上榜"
                binding.tvDistance.text = "还差10上榜"
            } else if (rankMember.rank == 1) {
                binding.tvRankNum.text = rankMember.rank.toString()
                binding.tvDistance.text = "优秀的第一名"
            } else {
                binding.tvRankNum.text = rankMember.rank.toString()
                // The +1 shows the points needed to pass the member above: distanceScore 120
                // displays "还差121超过上一名".
                binding.tvDistance.text = "还差" + formatDistance(rankMember.distanceScore + 1.toDouble()) + "超过上一名"
            }
        }
    }

    /**
     * Values of 10000 or more collapse to "9999+". Smaller values are rounded to whole numbers by
     * "%.0f" in the default locale, so 12.6 becomes "13".
     */
    private fun formatDistance(distanceScore:Double):String{
        return if(distanceScore >= 10000.toDouble()){
            "9999+"
        }else{
            String.format("%.0f",distanceScore)
        }
    }

    /**
     * The gradient spans the view's height at the moment of the call, and the shader stays on the
     * paint until a later call replaces it.
     */
    private fun applyGradient(textView: TextView, startColor:String, endColor:String) {
        // 创建一个从字体顶部到底部的线性渐变

        val shader = LinearGradient(0f, 0f, 0f, textView.height.toFloat(),
            parseColor(startColor), // 起始颜色
            parseColor(endColor), // 结束颜色
            Shader.TileMode.CLAMP)

        // 应用渐变到TextView的文本上
        textView.paint.shader = shader
        // 强制刷新以应用更改
        textView.invalidate()
    }

    /**
     * Returns this so it can be chained after newInstance. The listener lives only in this field,
     * not in the arguments bundle.
     */
    fun setMemberClickListener(listener: ((RankMember) -> Unit)?): PopularityFragment {
        memberClickListener = listener
        return this
    }

    /**
     * Maps slot 1 to index 1, slot 2 to index 0 and slot 3 to index 2, mirroring the podium order.
     * The size checks keep each index inside the list.
     */
    fun onClick(view: View){
        if(view.id == R.id.tvRankBg1 ||view.id == R.id.ivUserHead1){
            if(!rankMembers.isNullOrEmpty() && rankMembers!!.size >= 2){
                memberClickListener?.invoke(rankMembers!![1])
            }
        }else if(view.id == R.id.tvRankBg2|| view.id == R.id.ivUserHead2){
            if(!rankMembers.isNullOrEmpty()){
                memberClickListener?.invoke(rankMembers!![0])
            }
        }else if(view.id == R.id.tvRankBg3|| view.id == R.id.ivUserHead3){
            if(!rankMembers.isNullOrEmpty()&& rankMembers!!.size >= 3){
                memberClickListener?.invoke(rankMembers!![2])
            }
        }
    }

    private fun readArguments() {
        // The fallback of 1 applies only when arguments is null. Bundle.getInt returns 0 for a
        // missing key, and 0 matches no theme branch in initView.
        type = arguments?.getInt("type")?:1
        anchorId = arguments?.getString("anchorId")
    }
}
