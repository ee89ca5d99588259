/*
 * Shows a member's privilege cards for one level. When a privilege item is present, it also shows
 * a gift panel for claiming an upgrade or retention reward. The level comes in through the
 * arguments that newInstance sets and is read in onCreateView, which also inflates the binding.
 * The item and the cards must be set through the setters before initView, which reads them only
 * once. Tapping the gift button asks DrillViewModel to claim the reward, and initObserve reacts to
 * claimResult by marking the gift as taken and posting an EventBus message.
 */
package com.zy.pelsatec.ui.mine.drill

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.qcloud.tim.uikit.utils.DrillResUtils
import com.zy.pelsatec.base.setGone
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.base.setVisible
import com.zy.pelsatec.feature.membership.R
import com.zy.pelsatec.feature.membership.databinding.FragmentDrillPrivilegeBinding
import com.zy.pelsatec.model.responseBean.PrivilegeCardItem
import com.zy.pelsatec.model.responseBean.UserPrivilegeItem
import com.zy.gamlib.base.BaseMvvmFragment
import event.EventMessage
import org.greenrobot.eventbus.EventBus

class DrillPrivilegeFragment : BaseMvvmFragment<FragmentDrillPrivilegeBinding, DrillViewModel>() {

    private var level: Int = 0
    private var privilegeBinding: FragmentDrillPrivilegeBinding? = null
    private var privilegeItem: UserPrivilegeItem? = null
    private var privilegeCards: List<PrivilegeCardItem> = emptyList()
    private lateinit var drillViewModel: DrillViewModel

    companion object {
        fun newInstance(level: Int) =
            DrillPrivilegeFragment().apply {
                arguments = Bundle().apply {
                    putInt("level", level)
                }
            }
    }

    fun setPrivilegeItem(privilegeItem: UserPrivilegeItem?) {
        this.privilegeItem = privilegeItem
    }

    fun setPrivilegeCards(privilegeCards: List<PrivilegeCardItem>) {
        this.privilegeCards = privilegeCards
    }

    fun setViewModel(viewModel: DrillViewModel) {
        this.drillViewModel = viewModel
    }

    /**
     * Backed by the lateinit field, so reading it before setViewModel or initView throws.
     */
    override val viewModel: DrillViewModel get() = drillViewModel

    override fun initView() {
        // Always replaces any model given through setViewModel with the one scoped to this
        // fragment.
        setViewModel(ViewModelProvider(this).get(DrillViewModel::class.java))
        privilegeBinding?.rvPrivilege?.layoutManager = LinearLayoutManager(requireContext())
        val rvAdapter = DrillPrivilegeAdapter()
        privilegeBinding?.rvPrivilege?.adapter = rvAdapter
        rvAdapter.setItems(privilegeCards)
        // A null item hides the whole gift group, and nothing inside it is set up.
        if (privilegeItem == null) {
            privilegeBinding?.groupGift?.setGone()
        } else {
            privilegeBinding?.groupGift?.setVisible()
            val upgrade = privilegeItem?.itemPropType == "gp_upgrade"
            if (upgrade) {
                // Levels 1..7 map to giftPrefix[level - 1], so level 3 uses giftPrefix[2]; any
                // other level leaves the title text from the layout.
                if (level in 1..7)
                    privilegeBinding?.tvGift?.text = DrillResUtils.giftPrefix[level - 1] + "升级礼包"
                privilegeBinding?.tvGiftDesc?.text = "恭喜您升级成功，点击领取您的专属礼物吧~"
            } else {
                if (level in 1..7)
                    privilegeBinding?.tvGift?.text = DrillResUtils.giftPrefix[level - 1] + "保级礼包"
                privilegeBinding?.tvGiftDesc?.text = "恭喜您保级成功，点击领取您的专属礼物吧~"
            }
            privilegeBinding?.ivGiftGet?.setOnThrottleClickListener {
                // A null item or a null id sends no claim.
                privilegeItem?.id?.toInt()?.let { viewModel.claimReward(it) }
            }
        }
    }

    override fun initObserve() {
        viewModel.claimResult.observe(this) {
            onGiftClaimed(it)
        }
    }

    /**
     * Only a true result changes anything: the button shows the claimed image and is disabled so
     * the gift can't be claimed twice from this view. A false result leaves the button tappable.
     */
    private fun onGiftClaimed(it: Boolean) {
        if (it) {
            privilegeBinding?.ivGiftGet?.setImageResource(R.drawable.zentetec_drill_gift_have_get)
            privilegeBinding?.ivGiftGet?.isEnabled = false
            EventBus.getDefault().post(EventMessage(12))
        }
    }

    override fun isReuseInstance(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Missing arguments give level 0, which skips the gift title text in initView.
        level = arguments?.getInt("level")?: 0
        privilegeBinding = FragmentDrillPrivilegeBinding.inflate(inflater, container, false)
        return privilegeBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropped in onDestroy, so the privilegeBinding?. calls become no-ops after that.
        privilegeBinding = null
    }
}
