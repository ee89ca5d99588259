/*
 * Shows a bottom sheet for sharing a room. It has a row of share-target menu items and, when
 * showFriends is set, a horizontal row of recent one-to-one chat contacts that can be selected.
 * The caller sets the public fields (showFriends, link, titles, thumbnail, roomName) before
 * onCreate, which reads them once to build the views. Selecting contacts hides the menu and shows
 * the description and a send button; send dispatches event 106 with shareType 1 and the selected
 * ids. Menu taps are routed by tag to WeChat sharing through PayManager, a contact picker, a
 * family share event, or copying the link.
 */
package com.zy.pelsatec.ui.voiceroom.dialog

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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationUtils
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.databinding.DialogSharePartyBinding
import com.zy.pelsatec.ui.live.bean.ShareFriendBean
import com.zy.pelsatec.ui.live.bean.ShareMenu
import com.zy.gamlib.base.utils.ClickUtils2
import com.zy.gamlib.base.utils.CommonUtils
import com.zy.gamlib.widgets.BottomDialog
import app.family.FamilyState
import helper.FamilyHelper
import app.share.PayManager
import live.adapter.ShareFriendAdapter
import live.adapter.ShareMenuAdapter
import event.EventMessage
import bus.EventDispatcher

class SharePartyDialog(context: Context) : BottomDialog(context) {
    override fun getLayoutResId(): Int = R.layout.dialog_share_party
    
    /**
     * Assigned in onCreate; every handler below reads it, so none of them may run before onCreate.
     */
    lateinit var binding: DialogSharePartyBinding
    private var menuAdapter: ShareMenuAdapter? = null
    private var friendAdapter: ShareFriendAdapter? = null
    
    /**
     * Read only in onCreate; changing it after creation does not add or hide the contact row.
     */
    var showFriends = false
    var link: String? = null
    var roomName: String? = null
    var wechatTitle: String? = null
    var wechatDesc: String? = null
    var momentsTitle: String? = null
    var momentsDesc: String? = null
    var thumbnail: Bitmap? = null
    
    private val menuItems = mutableListOf<ShareMenu>()
    /**
     * Holds user ids in selection order; adds and removes follow each contact's isSelect flag.
     */
    private val selectedUserIds = mutableListOf<String>()
    /**
     * One map reused for every event payload; it is cleared before each dispatch so keys from an
     * earlier share type do not carry over.
     */
    private val shareParams = ArrayMap<String, Any?>()
    /**
     * Used to build the layout managers and to find the activity in showContactPicker.
     */
    private val hostContext: Context = context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogSharePartyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Sets up the friend adapter before the load starts, so the async result has an adapter to
        // fill.
        if (showFriends) {
            binding.msgRcv.visibility = View.VISIBLE
            setupFriendList()
            loadConversations()
        } else {
            binding.msgRcv.visibility = View.GONE
        }
        
        setupMenuList()
        
        binding.ivClose.setOnClickListener { onCloseClicked(it) }
        // Debounced at 500 ms so repeated taps within that window do not dispatch twice.
        binding.btnSend.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(500) {
            override fun onDebouncingClick(v: View) {
                shareParams.clear()
                shareParams["shareType"] = 1
                // Stores the selectedUserIds list object itself in the payload.
                shareParams["toUserIdList"] = selectedUserIds
                EventDispatcher.getInstance().dispatch(EventMessage(106, shareParams))
                dismiss()
            }
        })
        
        // When roomName is null, the description keeps its layout text.
        roomName?.let {
            binding.tvDescription.text = "分享 $it 的直播间，邀请伙伴一起来玩吧~"
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCloseClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        dismiss()
    }
    
    private fun setupFriendList() {
        friendAdapter = ShareFriendAdapter()
        
        binding.msgRcv.layoutManager = LinearLayoutManager(hostContext, LinearLayoutManager.HORIZONTAL, false)
        binding.msgRcv.adapter = friendAdapter
        friendAdapter?.setOnItemClickListener { a, v, p ->onFriendItemClicked(a, v, p) }
    }
    
    @Suppress("UNUSED_PARAMETER")
    private fun onFriendItemClicked(
        @Suppress("UNUSED_PARAMETER") adapter: BaseQuickAdapter<*, *>,
        @Suppress("UNUSED_PARAMETER") view: View,
        position: Int
    ) {
        // Toggles the tapped contact: flips isSelect, updates the id list, and refreshes the row
        // with the payload "check" for a partial rebind.
        val friend = friendAdapter!!.getItem(position)
        if (friend.isSelect) {
            friend.isSelect = false
            selectedUserIds.remove(friend.userId)
            friendAdapter!!.notifyItemChanged(position, "check")
        } else {
            friend.isSelect = true
            selectedUserIds.add(friend.userId)
            friendAdapter!!.notifyItemChanged(position, "check")
        }
        // Checkable mode turns on at the first selection and off when the last one is removed; a
        // count above 1 leaves it unchanged.
        if (selectedUserIds.size == 1) {
            friendAdapter!!.setCheckable(true)
        }
        if (selectedUserIds.size == 0) {
            friendAdapter!!.setCheckable(false)
        }
        // Called after every toggle so the visible controls match whether any contact is selected.
        updateShareViewState()
    }
    
    private fun setupMenuList() {
        menuAdapter = ShareMenuAdapter()
        
        binding.menuRcv.layoutManager = LinearLayoutManager(hostContext, LinearLayoutManager.HORIZONTAL, false)
        binding.menuRcv.adapter = menuAdapter
        menuAdapter?.setOnItemClickListener { a, v, p ->onMenuItemClicked(a, v, p) }
        // Passes menuItems to the adapter; taps read items back from the adapter by position.
        menuAdapter?.setList(menuItems)
    }
    
    @Suppress("UNUSED_PARAMETER")
    private fun onMenuItemClicked(
        @Suppress("UNUSED_PARAMETER") adapter: BaseQuickAdapter<*, *>,
        @Suppress("UNUSED_PARAMETER") view: View,
        position: Int
    ) {
        val menu = menuAdapter!!.getItem(position)
        // Tags that match no branch are ignored.
        when (menu.tag) {
            "wechat_item" -> {
                // Without WeChat, a toast is shown and the sheet stays open; dismiss runs only
                // after a share call.
                if (!PayManager.getInstance().isWxInstalled()) {
                    ToastUtils.showShort("请安装微信")
                } else {
                    // A non-null thumbnail selects the share call that includes an image.
                    if (thumbnail != null) {
                        PayManager.getInstance().shareWebpageWithThumbToSession(wechatTitle, wechatDesc, link, thumbnail)
                    } else {
                        PayManager.getInstance().shareWebpageToSession(wechatTitle, wechatDesc, link)
                    }
                    dismiss()
                }
            }
            "wechat_moments_item" -> {
                if (!PayManager.getInstance().isWxInstalled()) {
                    ToastUtils.showShort("请安装微信")
                } else {
                    if (thumbnail != null) {
                        PayManager.getInstance().shareWebpageWithThumbToTimeline(momentsTitle, momentsDesc, link, thumbnail)
                    } else {
                        PayManager.getInstance().shareWebpageToTimeline(momentsTitle, momentsDesc, link)
                    }
                    dismiss()
                }
            }
            "qq_item" -> {
                throw NotImplementedError("An operation is not implemented: 待开发")
            }
            "qq_zone_item" -> {
                throw NotImplementedError("An operation is not implemented: 待开发")
            }
            "friend_item" -> {
                // Taps that ClickUtils2 flags as too fast are ignored; only the others open the
                // picker.
                if (ClickUtils2.isFastClickDefault()) {
                } else {
                    showContactPicker()
                }
            }
            "family_item" -> {
                if (ClickUtils2.isFastClickDefault()) {
                } else {
                    // familyWrap is read only when hasFamilyWrap is true, so a non-null value here
                    // means there is a family to share to, sent as shareType 2 with its id.
                    if ((if (FamilyState.hasFamilyWrap()) FamilyState.familyWrap else null) != null) {
                        shareParams.clear()
                        shareParams["shareType"] = 2
                        shareParams["familyId"] = (if (FamilyState.hasFamilyWrap()) FamilyState.familyWrap else null)?.family?.id
                        EventDispatcher.getInstance().dispatch(EventMessage(106, shareParams))
                    } else {
                        ToastUtil.toastShortMessage("暂未加入家族")
                    }
                }
            }
            "link_item" -> {
                // Copies the link, shows a toast and closes; this branch needs no WeChat or
                // selection.
                ClipboardUtils.copyText(link)
                ToastUtil.toastShortMessage("复制成功")
                dismiss()
            }
        }
    }
    
    private fun loadConversations() {
        val v2TIMConversationResultCallback = object : V2TIMValueCallback<V2TIMConversationResult?> {
            override fun onSuccess(v2TIMConversationResult: V2TIMConversationResult?) {
                // Converts the SDK conversations to the UI model; a null result leaves friendList
                // empty, which clears the adapter.
                val conversationList = v2TIMConversationResult?.let { ConversationUtils.convertV2TIMConversationList(it.conversationList) }
                val friendList = mutableListOf<ShareFriendBean>()
                conversationList?.let {
                    for (imConversation in it) {
                        // Keeps only non-group conversations whose id CommonUtils.toInt turns into
                        // a value above 0, and uses that id as the user id.
                        if (!imConversation.isGroup) {
                            val uid = CommonUtils.toInt(imConversation.id)
                            if (uid > 0) {
                                friendList.add(ShareFriendBean(imConversation.id, imConversation.title, imConversation.iconUrlList, false))
                            }
                        }
                        // Checked after each conversation, so at most 10 contacts are kept out of
                        // up to 30 fetched.
                        if (friendList.size >= 10) {
                            break
                        }
                    }
                }
                friendAdapter?.setList(friendList)
            }

            override fun onError(code: Int, desc: String) {
            }
        }
        // Requests the conversation list from offset 0, up to 30 entries; the result reaches the
        // adapter through the callback above.
        V2TIMManager.getConversationManager().getConversationList(0, 30, v2TIMConversationResultCallback)
    }
    
    /**
     * Switches between two exclusive modes: the menu with no selection, or the description and
     * send button while any contact is selected.
     */
    private fun updateShareViewState() {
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
    
    private fun showContactPicker() {
        // Returns without doing anything when the host context is not an AppCompatActivity,
        // because the picker needs its fragment manager.
        val appCompatActivity = hostContext as? AppCompatActivity ?: return
        val bundle = Bundle()
        // Passes shareType 1 and a title to the picker through the bundle.
        bundle.putInt("shareType", 1)
        bundle.putString("title","分享至")
        val supportFragmentManager = appCompatActivity.supportFragmentManager
        FamilyHelper.showShareFriendDialog(supportFragmentManager, bundle)
    }
}
