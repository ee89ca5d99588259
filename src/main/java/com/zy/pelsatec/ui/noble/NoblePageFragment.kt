/*
 * Shows one noble tier as a page: a three-column grid of the 23 privilege cards, a count of how
 * many this tier grants, a settings entry and an SVGA banner animation. create() stores the tier's
 * NobleData as JSON in the arguments, and initView decodes it, marks the granted privileges, wires
 * the grid and its click handlers and finally sets isInitView. Each onResume calls bindData, which
 * runs once per view: it attaches the list and follows the activity-scoped MembershipViewModel's
 * right-card LiveData to pick the owner entry and toggle the settings icon. startPlay and stopPlay
 * are public and do nothing until initView has run. onDestroyView clears both flags and the
 * observers, so a recreated view is bound again.
 */
package com.zy.pelsatec.ui.noble

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dallenix.glide.SVGAImageViewDrawableTarget
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils
import com.zy.pelsatec.base.setOnSingleClickListener
import com.zy.pelsatec.business.Baron
import com.zy.pelsatec.business.MembershipViewModel
import com.zy.pelsatec.business.NobleRightCard
import com.zy.pelsatec.feature.membership.R
import com.zy.pelsatec.feature.membership.databinding.NoblePageItemBinding
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.BaseMvvmFragment
import app.image.ImageLoader2
import com.bumptech.glide.signature.ObjectKey
import com.zy.gamlib.base.ktx.releaseImage

/**
 * The view model is taken from the activity's ViewModelProvider, so every page of the same
 * activity shares one MembershipViewModel and one right-card LiveData.
 */
class NoblePageFragment : BaseMvvmFragment<NoblePageItemBinding, MembershipViewModel>() {

    /**
     * Decoded from the arguments in initView; the setter is private, so only that decode writes
     * it. Code below dereferences it with !!, which relies on initView having run.
     */
    var nobleData: NobleActivity.NobleData? = null
        private set
    /**
     * Picked from the card info by bindNobleRightCard according to nobleData.type; it stays null
     * until a card with non-null cardInfo arrives.
     */
    private var nobleOwner: Baron? = null
    /**
     * Holds the last card passed to bindNobleRightCard. The settings click handler dereferences it
     * with !!, so it must be set before that icon is tapped.
     */
    private var nobleRightCard: NobleRightCard? = null
    /**
     * Set only at the end of initView and cleared in onDestroyView. bindData and both play methods
     * return early while it is false, so they never touch the binding before the view is wired.
     */
    private var isInitView: Boolean = false// 判断initView是否执行过
    private val membershipViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MembershipViewModel::class.java)
    }

    companion object {
        private const val EXTRA_COMMON = "extraCommon"

        // 实例化
        fun create(nobleData: NobleActivity.NobleData): NoblePageFragment {
            // The NobleData is serialized with GsonUtils into a single string argument, so it
            // survives fragment re-creation and is decoded again in initView.
            val fragment = NoblePageFragment()
            val bundle = Bundle().apply {
                putString(EXTRA_COMMON, GsonUtils.toJson(nobleData))
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    fun getNobleOnwer(): Baron? {
        return nobleOwner
    }

    override val viewModel: MembershipViewModel
        get() = membershipViewModel


    //贵族权益
    private val adapter = RightAdapter()
    /**
     * The starting value is only a default; buildNobleRight overwrites it in initView before the
     * count text is set.
     */
    private var rightCount = 6
    /**
     * One privilege card: res is the icon for a granted privilege and notAbtainedRes the icon for
     * one not granted.
     */
    data class NobleRight(
        var id: Int,
        val name: String,
        val content: String = "",
        val res: Int,
        var notAbtainedRes: Int = 0
    ) {
        /**
         * Kept outside the constructor, so it is excluded from the data class's equals and copy.
         * buildNobleRight sets it and the adapter reads it to choose icon and colour.
         */
        var obtain = false
    }

    /**
     * Ordered from lowest to highest tier: a tier is granted a prefix of this list, so the order
     * of entries decides which privileges each tier owns.
     */
    private val nobleRightList = arrayListOf(
        NobleRight(1, "贵族勋章", "贵族尊贵的身份标识，会在家族/直播间内展示专属贵族勋章", R.mipmap.zentetec_noble_icon_medal, R.mipmap.zentetec_noble_icon_medal_not_abtained),
        NobleRight(2, "资料卡装扮", "家族/直播间内，贵族可享受专属资料卡装扮，彰显身份", R.mipmap.zentetec_noble_icon_data_dress_up, R.mipmap.zentetec_noble_icon_data_dress_up_not_abtained),
        NobleRight(3, "贵族头像框", "家族/直播间内，贵族享有专属头像装扮，彰显独特", R.mipmap.zentetec_noble_icon_frame, R.mipmap.zentetec_noble_icon_frame_not_abtained),
        NobleRight(4, "贵族礼物", "贵族专享的特殊礼物", R.mipmap.zentetec_noble_icon_exclusive_gift, R.mipmap.zentetec_noble_icon_exclusive_gift_not_abtained),
        NobleRight(5, "直播专属席位", "开通贵族后，将在直播间拥有专属的展示席位", R.mipmap.zentetec_noble_icon_live_stream_seat, R.mipmap.zentetec_noble_icon_live_stream_seat_not_abtained),
        NobleRight(6, "开通广播", "开通男爵以上贵族时，将在电视墙进行通知\n开通侯爵以上贵族时，将在全站做广播通知", R.mipmap.zentetec_noble_icon_open_broadcast, R.mipmap.zentetec_noble_icon_open_broadcast_not_abtained),
        NobleRight(7,"晶钻升级加速","子爵以上贵族，晶钻特权升级享额外2%经验值加成",R.mipmap.zentetec_noble_icon_quick_upgrade,R.mipmap.zentetec_noble_icon_quick_upgrade_not_abtained),
        NobleRight(8,"进场通知装扮","子爵以上贵族，享家族/直播间专属进场通知特效，彰显与众不同",R.mipmap.zentetec_noble_icon_entry_notification_dress_up,R.mipmap.zentetec_noble_icon_entry_notification_dress_up_not_abtained),
        NobleRight(9,"贵族聊天气泡","伯爵以上贵族，享有专属的聊天气泡装扮",R.mipmap.zentetec_noble_icon_chatting_bubble,R.mipmap.zentetec_noble_icon_chatting_bubble_not_abtained),
        NobleRight(10,"贵族防骚扰","伯爵以上贵族，可自主选择接收哪些用户的私聊消息",R.mipmap.zentetec_noble_icon_anti_harassment,R.mipmap.zentetec_noble_icon_anti_harassment_not_abtained),
        NobleRight(11,"贵族弹幕","侯爵以上贵族，享有家族/直播间专属弹幕装扮\n全等级贵族拥有不同次数的免费弹幕",R.mipmap.zentetec_noble_icon_danmu,R.mipmap.zentetec_noble_icon_danmu_not_obtained),
        NobleRight(12,"低调隐身","侯爵以上贵族，可进行榜单隐身，家族/直播间进场隐身，他人无法查看",R.mipmap.zentetec_noble_icon_invisible,R.mipmap.zentetec_noble_icon_invisible_not_abtained),
        NobleRight(13,"贵族座驾","侯爵以上贵族，进入家族/直播间时，展示专属座驾，万众瞩目",R.mipmap.zentetec_noble_icon_exclusive_seat0,R.mipmap.zentetec_noble_icon_exclusive_seat0_not_abtained),
        NobleRight(14,"家族@所有人","公爵以上贵族，每天可在家族内@一次所有人，无视家族身份",R.mipmap.zentetec_noble_icon_family_at,R.mipmap.zentetec_noble_icon_family_at_not_abtained),
        NobleRight(15,"红包封面","公爵以上贵族，家族内发送红包，将有专属封面装扮",R.mipmap.zentetec_noble_icon_redpacket_open,R.mipmap.zentetec_noble_icon_redpacket_open_not_abtained),
        NobleRight(16,"专属客服","公爵以上贵族专享，任何疑问诉求快速处理",R.mipmap.zentetec_noble_icon_exclusive_customer_service,R.mipmap.zentetec_noble_icon_exclusive_customer_service_not_abtained),
        NobleRight(17,"定制礼物","公爵以上贵族，可联系客服，定制自己专有的礼物",R.mipmap.zentetec_noble_icon_customezied_gift,R.mipmap.zentetec_noble_icon_customezied_gift_not_abtained),
        NobleRight(18,"赠送体验卡","公爵以上贵族，可分享给他人，限时体验贵族装扮特权",R.mipmap.zentetec_noble_icon_experience_card,R.mipmap.zentetec_noble_icon_experience_card_not_abtained),
        NobleRight(19,"昵称变色","国王以上贵族，全应用展示与众不同的昵称颜色",R.mipmap.zentetec_noble_icon_name_change_color,R.mipmap.zentetec_noble_icon_name_change_color_not_abtained),
        NobleRight(20,"上线广播","国王以上贵族登录上线，全站进行广播通知，在人群中耀眼",R.mipmap.zentetec_noble_icon_online_broadcast,R.mipmap.zentetec_noble_icon_online_broadcast_not_abtained),
        NobleRight(21,"主播上热门","国王以上贵族，可推荐主播上直播首页热门",R.mipmap.zentetec_noble_icon_trending,R.mipmap.zentetec_noble_icon_trending_not_abtained),
        NobleRight(22,"定制座驾","国王以上贵族，可联系客服，定制自己专有的座驾装扮",R.mipmap.zentetec_noble_icon_customized_seat,R.mipmap.zentetec_noble_icon_customized_seat_not_abtained),
        NobleRight(23,"防禁言/禁言","国王以上贵族，直播间内，无法被房管禁言，同时每月可禁言他人30次",R.mipmap.zentetec_noble_icon_not_banned,R.mipmap.zentetec_noble_icon_not_banned_not_abtained)
    )

    /**
     * Lets bindData run only once per view; onDestroyView sets it back to true.
     */
    private var isFirstLoad = true;
    // 绑定贵族权益卡
    private fun bindNobleRightCard(nobleRightCard: NobleRightCard) {
        // A card without cardInfo is ignored entirely, so neither nobleRightCard nor the settings
        // icon changes.
        if (nobleRightCard.cardInfo == null) return;
        this.nobleRightCard = nobleRightCard;
        val cardInfo = nobleRightCard.cardInfo

        // Types 1 to 7 each pick their own field of cardInfo, and any other type, including 8,
        // falls through to the emperor entry.
        nobleOwner = when (nobleData!!.type) {
            1 -> {// 勋爵
                cardInfo!!.knight
            }
            2 -> {// 男爵
                cardInfo!!.baron
            }
            3 -> {// 子爵
                cardInfo!!.viscount
            }
            4 -> {// 伯爵
                cardInfo!!.earl
            }
            5 -> {// 侯爵
                cardInfo!!.marquis
            }
            6 -> {//公爵
                cardInfo!!.duke
            }
            7 -> {// 国王
                cardInfo!!.king
            }
            else -> {// 皇帝
                cardInfo!!.emperor
            }
        }

        // 查看贵族设置入口是否显示
        if (this.nobleRightCard!!.userPrivilegeCard != null) {
            // Levels 1, 2 and 3 hide the settings icon and any other level shows it; with no user
            // privilege card at all the icon is hidden. For example, cardLevel 4 makes the icon
            // visible.
            val cardLevel = this.nobleRightCard!!.userPrivilegeCard!!.cardLevel
            val isHas = cardLevel == 1 || cardLevel == 2 || cardLevel == 3
            if (isHas) {
                binding.nobleSettingIv.visibility = View.GONE
            } else {
                binding.nobleSettingIv.visibility = View.VISIBLE
            }
        } else {
            binding.nobleSettingIv.visibility = View.GONE
        }
    }

    /**
     * 生成贵族权益
     */
    private fun buildNobleRight(){
        // Marks the first N entries as obtained and sets rightCount to N. Type 1 gives 5, type 2
        // gives 6, type 3 gives 8, type 4 gives 10, type 5 gives 13 and type 6 gives 18; any other
        // type marks all 23 and uses the list size. So type 4 yields the count text "10/23".
        when(nobleData!!.type) {
            1 -> {//勋爵
                for (i in 0 until 5) nobleRightList[i].obtain = true
                rightCount = 5
            }

            // In these branches the also block runs on each loop pass, assigning the same count
            // each time.
            2 -> for (i in 0 until 6) nobleRightList[i].obtain = true.also { rightCount = 6 } //男爵
            3 -> for (i in 0 until 8) nobleRightList[i].obtain = true.also { rightCount = 8 } //子爵
            4 -> for (i in 0 until 10) nobleRightList[i].obtain = true.also { rightCount = 10 } //伯爵
            5 -> for (i in 0 until 13) nobleRightList[i].obtain = true.also { rightCount = 13 } //侯爵
            6 -> for (i in 0 until 18) nobleRightList[i].obtain = true.also { rightCount = 18 } //公爵
            else ->for (i in 0 until 23) nobleRightList[i].obtain = true.also { rightCount = nobleRightList.size } //国王
        }
    }

    /**
     * Called from onResume. The guards make it a no-op after the first successful run for the
     * current view, and while the fragment is detached, not added or not yet wired.
     */
    fun bindData() {
        if (!isFirstLoad) return;
        if (isDetached) return;
        if (!isAdded) return;
        if (!isInitView) return;
        isFirstLoad = false

        binding.recyclerview.adapter = adapter
        // The adapter gets a copy of the list, but the copy holds the same NobleRight objects, so
        // their obtain flags match nobleRightList.
        adapter.setNewInstance(nobleRightList.toMutableList())

        // When the LiveData already holds a card it is bound immediately, and the observer is then
        // registered for later cards. With no value yet, only the observer is registered.
        if (membershipViewModel.nobleRightCardLvieData.value != null) {
            bindNobleRightCard(membershipViewModel.nobleRightCardLvieData.value!!)
            membershipViewModel.nobleRightCardLvieData.observe(this, Observer {
                it?.let {
                    bindNobleRightCard(it)
                }
            })
        } else {
            // 查询贵族权益
            membershipViewModel.nobleRightCardLvieData.observe(this, Observer {
                it?.let {
                    bindNobleRightCard(it)
                }
            })
        }

    }

    override fun initData() {

    }

    override fun initView() {

        // The arguments must hold the JSON written by create(); the rest of the fragment assumes
        // the decoded value is non-null.
        nobleData = GsonUtils.fromJson(arguments?.getString(EXTRA_COMMON), NobleActivity.NobleData::class.java)

        // This must run before the count text is set below, because it computes rightCount.
        buildNobleRight()

        // The decoration is given 3 as its first argument, the same span count as the
        // GridLayoutManager below.
        binding.recyclerview.addItemDecoration(GridSpaceDecoration(3, ConvertUtils.dp2px(1f), ConvertUtils.dp2px(35f),ConvertUtils.dp2px(1f)));
        // Child clicks come from the container view registered in RightAdapter. Taps within 500 ms
        // of the previous one are dropped.
        adapter.setOnItemChildClickListener { adapter, _, i ->
            if (DoubleClickUtils.isFastDoubleClick(500)) return@setOnItemChildClickListener
            val activity = requireActivity()
            if (activity == null) return@setOnItemChildClickListener
            // For a privilege this tier lacks, the dialog is given the activity's maxNobleData,
            // which requires the host to be a NobleActivity.
            if (!nobleRightList[i].obtain) {
                NobleDialog(requireActivity() as AppCompatActivity).apply {
                    nobleRight = nobleRightList[i]
                    nobleData = (this@NoblePageFragment.activity as NobleActivity).maxNobleData
                }.show()
                return@setOnItemChildClickListener
            }

            // For a granted privilege, the dialog is given this page's own tier data.
            NobleDialog(requireActivity() as AppCompatActivity).apply {
                nobleRight = nobleRightList[i]
                nobleData = this@NoblePageFragment.nobleData!!
            }.show()
        }
        binding.recyclerview.layoutManager = GridLayoutManager(requireActivity(), 3)

        // This is set once per view, from the count buildNobleRight computed, over the full list
        // size.
        binding.rightCountTv.text = "${rightCount}/${nobleRightList.size}"

        // The host activity must be a BaseMvvmActivity for this cast to succeed.
        binding.nobleSettingIv.setOnSingleClickListener {
            NobleSettingBottomSheetDialogFragment(requireActivity() as BaseMvvmActivity<*,*>).apply {
                setNobleRightCard(this@NoblePageFragment.nobleRightCard!!)
            }.show()
        }

        // Set last, so the other methods see a fully wired view only after every step above is
        // done.
        isInitView = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting both flags lets the next view pass bindData's guards and be bound again.
        isFirstLoad = true
        isInitView = false
        // Observers were registered with the fragment as owner, not the view, so they are removed
        // here to stop them calling bindNobleRightCard on a destroyed binding.
        membershipViewModel.nobleRightCardLvieData.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()
        bindData()
    }

    /**
     * Granted items show res and title colour F2E3AD, while others show notAbtainedRes and colour
     * 717171. LoadMoreModule is mixed in, but this fragment never calls it.
     */
    class RightAdapter : BaseQuickAdapter<NobleRight, BaseViewHolder>(R.layout.business_layout_recyclerview_image_item), LoadMoreModule {
        init {
            // Registers the container view so that taps reach the item-child listener set in
            // initView.
            addChildClickViewIds(R.id.container)
        }

        override fun convert(holder: BaseViewHolder, item: NobleRight) {
            holder.getView<ImageView>(R.id.image).setImageResource(if (item.obtain) item.res else item.notAbtainedRes)
            holder.getView<TextView>(R.id.title).text = item.name
            holder.getView<TextView>(R.id.content).text = item.content
            if (item.obtain) {
                holder.getView<TextView>(R.id.title).setTextColor(Color.parseColor("#F2E3AD"))
            } else {
                holder.getView<TextView>(R.id.title).setTextColor(Color.parseColor("#717171"))
            }
        }
    }


    /**
     * Returns early while the banner is already animating, so repeated calls do not restart it.
     */
    fun startPlay() {
        if (!isInitView) return
        if(binding.banner1.isAnimating) return;
        val url =
            "https://file-cos.media-host.example/decorate/noble/modal/${nobleData!!.type}.svga"
        println("startPlay:${url}")
        // The URL is built from the tier type, and it is used both as the Glide signature and with
        // memory caching skipped.
        ImageLoader2.withView(binding.banner1).asSvgaResource().load(url).signature(ObjectKey(url)).skipMemoryCache(true).into(
            SVGAImageViewDrawableTarget(binding.banner1, callback = StartPlayCallback(url,this@NoblePageFragment))
        )
    }
    /**
     * This hides the banner before stopping the animation with true and releasing its image, so
     * startPlay loads it again from the URL.
     */
    fun stopPlay() {
        if (!isInitView) return
        binding.banner1.visibility = View.INVISIBLE
        binding.banner1.stopAnimation(true)
        binding.banner1.releaseImage()
    }

}
