/*
 * A bottom-sheet share panel that the caller configures through setters and addMenu before showing
 * it, because onCreate reads showMessageList, sceneType and anchorName and hands menuList to the
 * menu adapter at that point. Menu taps dispatch by tag: WeChat session and moments shares go
 * through PayManager, the link is copied, dynamic posting and friend picking open routed services,
 * and family or friend shares post an EventBus event built in the shared shareParams map. When the
 * message list is enabled, up to ten recent one-to-one conversations load from the IM SDK. Ticking
 * friends there hides the menu and shows a send button that shares to them.
 */
package com.zy.pelsatec.ui.live.dialog

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.general.business.R
import com.zy.pelsatec.databinding.DialogShareLiveBinding
import com.zy.pelsatec.general.business.gift.GiftSceneType
import com.zy.pelsatec.general.business.share.IDynamicService
import com.zy.pelsatec.general.business.share.IFamilyService
import com.zy.pelsatec.ui.live.bean.ShareFriendBean
import com.zy.pelsatec.ui.live.bean.ShareMenu
import com.zy.gamlib.base.utils.CommonUtils
import com.zy.gamlib.widgets.BottomDialog
import app.family.FamilyState
import live.adapter.ShareFriendAdapter
import live.adapter.ShareMenuAdapter
import app.share.PayManager
import event.EventMessage
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent
import org.greenrobot.eventbus.EventBus
import router.Router

/**
 * 分享面板弹窗
 *
 */
class ShareLiveDialog(private val context: Context) : BottomDialog(context) {
    /**
     * Inflated in onCreate, so views are only reachable after the dialog has been created.
     */
    lateinit var binding: DialogShareLiveBinding
    private var menuAdapter: ShareMenuAdapter? = null
    private var friendAdapter: ShareFriendAdapter? = null
    /**
     * Read only in onCreate, so it must be set before the dialog is first shown; otherwise the
     * conversation row stays hidden and nothing is loaded.
     */
    private var showMessageList = false
    private var linkUrl: String? = null
    private var shareTitle: String? = null
    private var anchorName: String? = null
    /**
     * A conversation whose user id equals this value is left out of the friend row; null or empty
     * excludes nobody.
     */
    private var excludedUserId: String? = null
    // 分享传递
    private var sharePicturePath: Bitmap? = null
    /**
     * Poster image path. When it is non-empty, family and friend shares post event 160 carrying it
     * instead of event 106, and dynamic sharing only proceeds when it is set.
     */
    private var sharePicturePath2: String? = null
    private var shareTag: String? = null
    private var wechatTitle: String? = null
    private var wechatDescription: String? = null
    private var momentsTitle: String? = null
    private var momentsDescription: String? = null
    /**
     * When set, a family tap hands the family id here and posts no event.
     */
    private var familyCallback: ((Int) -> Unit)? = null
    /**
     * When set, friend shares pass the raw string ids here instead of posting an event.
     */
    private var friendsCallback: ((List<String>) -> Unit)? = null
    private val menuList = ArrayList<ShareMenu>()
    /**
     * Ids ticked in the conversation row, in tap order; whether it is empty drives
     * refreshBottomViews and the adapter's checkable mode.
     */
    private val selectedUserIds = ArrayList<String>()
    /**
     * The same map instance is cleared and refilled for every posted share event, so each build
     * wipes the previous share's keys.
     */
    private val shareParams = ArrayMap<String, Any>()
    /**
     * PARTY changes the description text and makes poster-less posts use EventMessage; every other
     * scene posts the uikit MessageEvent.
     */
    var sceneType: GiftSceneType = GiftSceneType.LIVE
    override fun getLayoutResId(): Int {
        return R.layout.dialog_share_live
    }

    /**
     * Returns the dialog so calls can chain. The tag must match one of the tags handled in
     * setupMenuList, otherwise taps on the item do nothing.
     */
    fun addMenu(
        iconRes: Int,
        name: String,
        tag: String
    ): ShareLiveDialog {
        menuList.add(ShareMenu(iconRes, name, tag))
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogShareLiveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (this.showMessageList) {
            binding.msgRcv.visibility = View.VISIBLE
            setupMessageList()
            loadConversations() // 加载会话数据
        } else {
            binding.msgRcv.visibility = View.GONE
        }
        setupMenuList()
        binding.ivClose.setOnClickListener { dismiss() }
        // The 500 ms debounce keeps a double tap from sending twice; toList hands a copy of the
        // selection to the share.
        binding.btnSend.setOnClickListener(object :
            ClickUtils.OnDebouncingClickListener(500) {
            override fun onDebouncingClick(v: View) {
                shareToFriends(selectedUserIds.toList())
                dismiss()
            }
        })

        // 根据场景类型设置不同的描述文案
        if (sceneType == GiftSceneType.PARTY) {
            // With no anchor name the layout's default description text stays.
            anchorName?.let { name ->
                binding.tvDescription.text = "分享 $name，邀请伙伴一起来玩吧~"
            }
        } else {
            anchorName?.let { name ->
                binding.tvDescription.text = "分享 $name 的直播间，邀请伙伴一起来玩吧~"
            }
        }
    }

    /**
     * Each tap flips the item's isSelect and adds or removes its userId in selectedUserIds so both
     * stay in step, then notifies that item with the "check" payload.
     */
    private fun setupMessageList() {
        friendAdapter = ShareFriendAdapter()
        binding.msgRcv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.msgRcv.adapter = friendAdapter
        friendAdapter?.setOnItemClickListener { _, _, position ->
            if (friendAdapter!!.getItem(position).isSelect) {
                // 取消选中
                friendAdapter!!.getItem(position).isSelect = false
                selectedUserIds.remove(friendAdapter!!.getItem(position).userId)
                friendAdapter!!.notifyItemChanged(position, "check")
            } else {
                // 选中
                friendAdapter!!.getItem(position).isSelect = true
                selectedUserIds.add(friendAdapter!!.getItem(position).userId)
                friendAdapter!!.notifyItemChanged(position, "check")
            }
            // Checkable mode turns on when the first friend is picked and off when the last is
            // removed; picking A then B gives size 1 (on) then size 2 (unchanged).
            if (selectedUserIds.size == 1) {
                friendAdapter!!.setCheckable(true)
            }
            if (selectedUserIds.size == 0) {
                friendAdapter!!.setCheckable(false)
            }
            // 动态添加选中或未选中用户时，切换底部布局样式
            refreshBottomViews()
        }
    }

    private fun setupMenuList() {
        menuAdapter =
            ShareMenuAdapter()
        binding.menuRcv.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.menuRcv.adapter = menuAdapter
        menuAdapter?.setOnItemClickListener { _, _, position ->
            when (menuAdapter!!.getItem(position).tag) {
                "wechat_item" -> {
                    // Without WeChat installed the share is blocked with a toast and the dialog
                    // stays open.
                    val isInstalled = PayManager.getInstance().isWxInstalled()
                    if (!isInstalled) {
                        ToastUtils.showShort("请安装微信")
                        return@setOnItemClickListener
                    }
                    // With no bitmap set the plain webpage share is used; otherwise the bitmap
                    // goes along as the thumbnail.
                    if (sharePicturePath == null) {
                        PayManager.getInstance().shareWebpageToSession(wechatTitle, wechatDescription, linkUrl)
                    } else {
                        PayManager.getInstance().shareWebpageWithThumbToSession(wechatTitle, wechatDescription, linkUrl, sharePicturePath)
                    }
                    dismiss()
                }
                "qq_item" -> {
                    TODO("待开发")
                }
                "wechat_moments_item" -> {
                    // Same install check as the session share, but the moments title and
                    // description are sent to the timeline.
                    val isInstalled = PayManager.getInstance().isWxInstalled()
                    if (!isInstalled) {
                        ToastUtils.showShort("请安装微信")
                        return@setOnItemClickListener
                    }
                    if (sharePicturePath == null) {
                        PayManager.getInstance().shareWebpageToTimeline(momentsTitle, momentsDescription, linkUrl)
                    } else {
                        PayManager.getInstance().shareWebpageWithThumbToTimeline(momentsTitle, momentsDescription, linkUrl, sharePicturePath)
                    }
                    dismiss()
                }
                "qq_zone_item" -> {
                    TODO("待开发")
                }
                "link_item" -> {
                    ClipboardUtils.copyText(linkUrl)
                    // The toast is shown unconditionally after the copy call.
                    ToastUtils.showShort("复制成功")
                    dismiss()
                }
                "dynamic_item" -> {
                    // 分享到动态
                    shareToDynamic()
                    // Dismisses even when shareToDynamic returned early for lack of a poster path.
                    dismiss()
                }
                "family_item" -> {

                    // ClickDebounce is a single process-wide object, so a tap here within 500 ms
                    // of any other debounced tap, friend_item included, is ignored.
                    if (ClickDebounce.isRapidClick()) return@setOnItemClickListener
                    val state = FamilyState
                    val familyWrap = if (state.hasFamilyWrap()) state.familyWrap else null

                    // Users without a family get a toast and the dialog stays open.
                    if (familyWrap == null) {
                        ToastUtils.showShort("暂未加入家族")
                        return@setOnItemClickListener
                    }

                    val wrap = if (state.hasFamilyWrap()) state.familyWrap else null
                    val family = wrap?.family ?: return@setOnItemClickListener
                    val familyId = family.id

                    // 如果设置了 familyCallback，直接回调
                    familyCallback?.let { callback ->
                        callback(familyId)
                        dismiss()
                        return@setOnItemClickListener
                    }

                    // shareType 2 marks a family share; the event carries familyId where friend
                    // shares carry toUserIdList.
                    shareParams.clear()
                    shareParams["shareType"] = 2
                    shareParams["familyId"] = familyId

                    // With a poster the share goes out as event 160 with activityType 157, the
                    // picture path and fixed caption text, whatever the scene type.
                    if (!sharePicturePath2.isNullOrEmpty()) {
                        // 有海报图
                        shareParams["activityType"] = 157
                        shareParams["picturePath"] = sharePicturePath2
                        shareParams["content"] = "今日份收获！一条大鱼~"
                        EventBus.getDefault().post(EventMessage(160, shareParams))
                    } else {
                        // 无海报图 (the live screens read the uikit MessageEvent, the voice room the EventMessage)
                        EventBus.getDefault().post(if (sceneType == GiftSceneType.PARTY) EventMessage(106, shareParams) else MessageEvent(106, shareParams))
                    }
                    dismiss()
                }

                "friend_item" -> {
                    // Shares the debounce window with family_item through the same singleton.
                    if (ClickDebounce.isRapidClick()) return@setOnItemClickListener
                    // 显示好友选择器并分享
                    showFriendPicker()
                }
                else -> {}
            }
        }
        // The adapter receives menuList as built by addMenu calls up to now.
        menuAdapter?.setList(menuList)
    }

    fun setShareTitle(shareTitle: String?) {
        this.shareTitle = shareTitle
    }

    fun setAnchorName(anchorName: String?) {
        this.anchorName = anchorName
    }

    fun setShareTag(shareTag: String?) {
        this.shareTag = shareTag
    }

    /**
     * Used by both WeChat shares and by the copy-link item.
     */
    fun setLinkUrl(linkUrl: String?) {
        this.linkUrl = linkUrl
    }

    /**
     * 设置要排除的用户ID
     */
    fun setExcludedUserId(excludedUserId: String?) {
        this.excludedUserId = excludedUserId
    }

    fun getExcludedUserId(): String? {
        return excludedUserId
    }

    /**
     * 设置是否显示消息列表
     */
    fun setShowMessageList(show: Boolean) {
        this.showMessageList = show
    }

    /**
     * 设置分享图片路径
     */
    fun setSharePicturePath(path: String) {
        // Fills sharePicturePath2, the poster path, not the Bitmap field.
        this.sharePicturePath2 = path
    }

    fun getSharePicturePath(): String? {
        return sharePicturePath2
    }

    /**
     * Fills sharePicturePath, the WeChat thumbnail; null switches both WeChat shares to the plain
     * webpage variant.
     */
    fun setShareBitmap(bitmap: Bitmap?) {
        this.sharePicturePath = bitmap
    }

    fun setFamilyCallback(callback: ((Int) -> Unit)?) {
        // Passing null restores the default EventBus family share.
        this.familyCallback = callback
    }

    fun setFriendsCallback(callback: ((List<String>) -> Unit)?) {
        this.friendsCallback = callback
    }

    /**
     * 设置分享微信链接的描述
     */
    fun setWechatDescription(wechatDescription: String?) {
        this.wechatDescription = wechatDescription
    }

    /**
     * 设置分享微信链接的标题
     */
    fun setWechatTitle(wechatTitle: String?) {
        this.wechatTitle = wechatTitle
    }

    /**
     * 设置分享朋友圈链接的描述
     */
    fun setMomentsDescription(momentsDescription: String?) {
        this.momentsDescription = momentsDescription
    }

    /**
     * 设置分享朋友圈链接的标题
     */
    fun setMomentsTitle(momentsTitle: String?) {
        this.momentsTitle = momentsTitle
    }

    /**
     * 加载会话列表并更新消息列表
     */
    private fun loadConversations() {
        // Requests up to 30 conversations from offset 0; only those passing the filters below
        // reach the adapter, capped at ten.
        V2TIMManager.getConversationManager().getConversationList(0, 30,
            object : V2TIMValueCallback<V2TIMConversationResult?> {
                override fun onSuccess(conversationResult: V2TIMConversationResult?) {
                    val messageList = ArrayList<ShareFriendBean>()

                    // A null result or list is treated as empty, so the row is set to no items.
                    for (conversation in conversationResult?.conversationList.orEmpty()) {
                        val userId = conversation.userID ?: ""
                        // Keeps only one-to-one chats whose id CommonUtils.toInt maps above 0 and
                        // that do not contain the current user's id.
                        if (conversation.type == V2TIMConversation.V2TIM_C2C &&
                            CommonUtils.toInt(userId) > 0 &&
                            !userId.contains(UserInfo.getInstance().userId)
                        ) {

                            // 如果设置了 excludedUserId 且等于该会话用户ID，则跳过
                            if (!excludedUserId.isNullOrEmpty() &&
                                (excludedUserId != null && excludedUserId == userId)) {
                                continue
                            }

                            // The avatar goes in as a one-element list, "" when faceUrl is null;
                            // every friend starts unselected.
                            messageList.add(
                                ShareFriendBean(
                                    userId,
                                    conversation.showName ?: "",
                                    mutableListOf<Any>(conversation.faceUrl ?: ""),
                                    false
                                )
                            )
                        }

                        // 限制最多加载10条
                        if (messageList.size >= 10) {
                            break
                        }
                    }

                    // friendAdapter exists only when setupMessageList ran, which is only when
                    // showMessageList is true.
                    friendAdapter?.setList(messageList)
                }

                // On error the friend row keeps whatever it held, which is empty on first load.
                override fun onError(code: Int, desc: String) {
                    // 静默处理
                }
            })
    }

    /**
     * 动态更新底部View
     */
    private fun refreshBottomViews() {
        // An empty selection shows the share menu; any selection swaps it for the description and
        // send button.
        if (selectedUserIds.isEmpty()) {
            binding.menuRcv.visibility = View.VISIBLE
            binding.tvDescription.visibility = View.GONE
            binding.btnSend.visibility = View.GONE
        } else {
            binding.menuRcv.visibility = View.GONE
            binding.tvDescription.visibility = View.VISIBLE
            binding.btnSend.visibility = View.VISIBLE
        }
    }

    /**
     * With friendsCallback set the string ids go to it; otherwise they arrive as Longs,
     * unparseable ones as 0, and are posted under shareType 1.
     */
    private fun shareToFriends(selectedUserIds: List<String>) {
        dispatchShareTargets(
            userIds = selectedUserIds,
            callback = friendsCallback
        ) { toUserIdList ->
            shareParams.clear()
            shareParams["shareType"] = 1
            shareParams["toUserIdList"] = toUserIdList

            // Same poster and scene branching as the family share, keyed on sharePicturePath2.
            if (!this.sharePicturePath2.isNullOrEmpty()) {
                shareParams["activityType"] = 157
                shareParams["picturePath"] = this.sharePicturePath2
                shareParams["content"] = "今日份收获！一条大鱼~"
                EventBus.getDefault().post(EventMessage(160, shareParams))
            } else {
                EventBus.getDefault().post(if (sceneType == GiftSceneType.PARTY) EventMessage(106, shareParams) else MessageEvent(106, shareParams))
            }
        }
    }

    /** 显示好友选择器 */
    private fun showFriendPicker() {
        // If no IFamilyService is registered the tap does nothing and the dialog stays open;
        // picking a user shares to that single id and closes it.
        val familyService = Router.getInstance().getService(IFamilyService::class.java)
        familyService?.openFamily(context as AppCompatActivity, 1, "分享至", sharePicturePath2 ?: "") { userId ->
            shareToFriends(listOf(userId))
            dismiss()
        }
    }

    /** 分享到动态 */
    private fun shareToDynamic() {
        // Without a poster path nothing is opened.
        if (sharePicturePath2.isNullOrEmpty()) return
        val dynamicService = Router.getInstance().getService(IDynamicService::class.java)
        val params = ArrayMap<String, Any>()
        params["userId"] = UserInfo.getInstance().userId
        params["description"] = "今日份收获！一条大鱼~"
        params["momentType"] = 3
        params["commentType"] = 0
        params["topicIds"] = ""
        // Coordinates are added only when the service returns a location, destructured into
        // latitude and longitude.
        dynamicService?.getLatLng()?.let { (lat, lng) -> params["latitude"] = lat; params["longitude"] = lng }
        // The poster path and the parameter map go to the dynamic service together.
        dynamicService?.navigate(sharePicturePath2 ?: "", params)
    }
}
