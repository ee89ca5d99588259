/*
 * Shows a ranking screen with a day tab and a week tab. initView fills the ticket count from the
 * fragment arguments and the current user's name and avatar, wires the tab clicks, and then
 * selects the day tab. Selecting a tab stores rankType and asks the view model to load that
 * ranking. initObserve sends each result to renderRank, which drops results for another tab, puts
 * ranks 1 to 3 in their own slots and the rest in the adapter, then fills in the user's own rank
 * and score.
 */
package com.zy.pelsatec.ui.mine.web

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.feature.mine.R
import com.zy.pelsatec.feature.mine.databinding.FragmentDoudizhuRankBinding
import com.zy.pelsatec.model.responseBean.DoudizhuRankItem
import com.zy.pelsatec.model.responseBean.DoudizhuRankResponse
import com.zy.pelsatec.utils.GlideImageLoader
import com.zy.gamlib.base.BaseMvvmFragment

class DoudizhuRankFragment : BaseMvvmFragment<FragmentDoudizhuRankBinding, DoudizhuViewModel>() {

    override val viewModel: DoudizhuViewModel by lazy { ViewModelProvider(this)[DoudizhuViewModel::class.java] }
    /**
     * 1 means the day ranking and 2 the week ranking; renderRank compares each response's type
     * with this value.
     */
    private var rankType = 1
    private val rankAdapter = DoudizhuRankAdapter()

    override fun initView() {
        binding.tvTicket.text = "匹配入场券 ${arguments?.getInt(ARG_TICKET, 0) ?: 0}"
        binding.tvMyName.text = UserInfo.getInstance().name.orEmpty()
        GlideImageLoader.loadCircle(this, binding.ivMyAvatar, UserInfo.getInstance().avatar)

        binding.rankRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.rankRecyclerView.adapter = rankAdapter

        binding.ivBack.setOnThrottleClickListener {
            requireActivity().finish()
        }
        binding.tvDayRank.setOnThrottleClickListener { selectDayTab() }
        binding.tvWeekRank.setOnThrottleClickListener { selectWeekTab() }
        // Runs the first load, so the screen opens on the day ranking.
        selectDayTab()
    }

    override fun initObserve() {
        viewModel.rankResult.observe(viewLifecycleOwner, ::renderRank)
    }

    private fun selectDayTab() {
        binding.tvDayRank.setBackgroundResource(R.drawable.doudizhu_rank_tab_selected_bg)
        binding.tvWeekRank.setBackgroundResource(0)
        binding.tvDayRank.setTextColor(0xFFBE7317.toInt())
        binding.tvWeekRank.setTextColor(0xCCFFFFFF.toInt())
        setRankType(1)
    }

    private fun selectWeekTab() {
        binding.tvDayRank.setBackgroundResource(0)
        binding.tvWeekRank.setBackgroundResource(R.drawable.doudizhu_rank_tab_selected_bg)
        binding.tvDayRank.setTextColor(0xCCFFFFFF.toInt())
        binding.tvWeekRank.setTextColor(0xFFBE7317.toInt())
        setRankType(2)
    }

    /**
     * Stores the type before requesting it, so a late response for the tab that was left no longer
     * matches and is ignored.
     */
    fun setRankType(type: Int) {
        rankType = type
        viewModel.loadRank(type)
    }

    private fun renderRank(response: DoudizhuRankResponse) {
        // Ignore responses that belong to a tab that is no longer selected
        if (response.type != null && response.type != rankType) return
        // A null rank sorts as Int.MAX_VALUE, so ranks [3, null, 1] become [1, 3, null]. The
        // filter below treats that null as greater than 3, so such items stay in the adapter list.
        val rankList = response.rankList.orEmpty().sortedBy { it.rank ?: Int.MAX_VALUE }
        binding.dataContent.isVisible = rankList.isNotEmpty()
        binding.emptyContent.isVisible = rankList.isEmpty()
        // The top three are shown separately; the list holds the remaining ranks
        rankAdapter.setList(rankList.filter { (it.rank ?: Int.MAX_VALUE) > 3 })
        renderTopThree(rankList)

        val type = if (rankType == 1) "日积分" else "周积分"
        // A null myRank shows a placeholder text, and a null myScore shows 0.
        binding.tvMyRank.text = response.myRank?.let { "第${it}名" } ?: "暂无"
        binding.tvMyScore.text = "$type ${response.myScore ?: 0}"
    }

    private fun renderTopThree(rankList: List<DoudizhuRankItem>) {
        // Each slot is found by its rank value, not by list position. If no item has rank 2, only
        // that slot is hidden, and if two items share a rank, the first one wins.
        bindRankItem(rankList.firstOrNull { it.rank == 1 }, binding.firstRank, binding.ivFirstAvatar, binding.tvFirstName, binding.tvFirstScore)
        bindRankItem(rankList.firstOrNull { it.rank == 2 }, binding.secondRank, binding.ivSecondAvatar, binding.tvSecondName, binding.tvSecondScore)
        bindRankItem(rankList.firstOrNull { it.rank == 3 }, binding.thirdRank, binding.ivThirdAvatar, binding.tvThirdName, binding.tvThirdScore)
    }

    private fun bindRankItem(
        item: DoudizhuRankItem?,
        container: View,
        avatar: ImageView,
        nameView: TextView,
        scoreView: TextView
    ) {
        // isInvisible keeps the empty slot's space, so the other top slots do not move.
        container.isInvisible = item == null
        if (item == null) return
        GlideImageLoader.loadCircle(this, avatar, item.headImgUrl)
        nameView.text = item.nickName.orEmpty()
        scoreView.text = item.score?.toString().orEmpty()
    }

    companion object {
        private const val ARG_TICKET = "arg_ticket"

        /**
         * The ticket goes into the arguments, so it survives the fragment being recreated.
         * initView reads it back and falls back to 0 if it is absent.
         */
        fun newInstance(ticket: Int): DoudizhuRankFragment {
            return DoudizhuRankFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_TICKET, ticket)
                }
            }
        }
    }
}
