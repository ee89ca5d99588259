/*
 * Hosts a compact chat panel that runs in one of two modes chosen by a bundle argument: a private
 * message list built from the user's IM conversations, or a square view built from server tabs
 * whose groups are joined on selection. The side avatar list and the message list share the
 * `conversations` list and `showIndex`. Each selection refreshes the history through
 * `showItemHistory`, and IM listener callbacks feed new or modified messages into `chatProvider`.
 * Send progress arrives as EventBus `SimpleEvent`s matched against `ticketId`. Leaving the view
 * marks the open conversation read and, in square mode, quits every tab group.
 */
package com.tencent.qcloud.tim.uikit.simple

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.ArrayMap
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.TUIKitImpl
import com.tencent.qcloud.tim.uikit.base.IMEventListener
import com.tencent.qcloud.tim.uikit.config.ChatConfigProvider
import com.tencent.qcloud.tim.uikit.databinding.FragmentSimpleChatBinding
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean
import com.tencent.qcloud.tim.uikit.modules.bean.CustomMessageBean
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatSquareMemoryCache
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.IChatMessage
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationUtils
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.tencent.qcloud.tim.uikit.modules.message.Airdrop
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.tencent.qcloud.tim.uikit.modules.message.RedPacketMsgBody
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage
import com.tencent.qcloud.tim.uikit.simple.event.SIMPLE_EVENT_TYPE_MESSAGE_SEND_MESSAGE_FAIL
import com.tencent.qcloud.tim.uikit.simple.event.SIMPLE_EVENT_TYPE_MESSAGE_SEND_MESSAGE_SENDING
import com.tencent.qcloud.tim.uikit.simple.event.SIMPLE_EVENT_TYPE_MESSAGE_SEND_MESSAGE_SUCCESS
import com.tencent.qcloud.tim.uikit.simple.event.SendMessageEvent
import com.tencent.qcloud.tim.uikit.simple.event.SimpleEvent
import com.tencent.qcloud.tim.uikit.simple.vm.SimpleChatViewModel
import com.tencent.qcloud.tim.uikit.simple.vm.SquareTabs
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.ktx.setClickListener
import com.zy.gamlib.base.ktx.setGone
import com.zy.gamlib.base.ktx.setVisible
import com.zy.gamlib.base.mvvm.v.BaseFrameFragment
import com.zy.gamlib.base.utils.RuntimeTypeMarker
import com.zy.gamlib.net.UnifiedErrorAction
import logging.AppLogger
import service.ServiceLocator
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import chat.ChatErrorMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Fragment that implements `IChatMessage` so the message adapter can ask it for the current chat
 * id, group flag, root view and time colour.
 */
@RuntimeTypeMarker
class SimpleChatFragment : BaseFrameFragment<FragmentSimpleChatBinding, SimpleChatViewModel>(),IChatMessage {

    /**
     * Time of the last accepted side-list click from `SystemClock.elapsedRealtime()`. The users
     * and square adapters share it, so a click on either list within 1000 ms of the last accepted
     * one is ignored.
     */
    var lastTime:Long = 0L

    /**
     * Factory, mode constants and a toast helper shared with the callback classes.
     */
    companion object {
        private const val TAG = "SimpleChatFragment"
        /**
         * Builds the fragment with the given bundle as its arguments. Put `TYPE_KEY` in that
         * bundle to choose the mode; without it the fragment defaults to `TYPE_MESSAGE`.
         */
        fun newInstance(bundle: Bundle): SimpleChatFragment {
            return SimpleChatFragment().apply {
                arguments = bundle
            }
        }
        /**
         * Values read from `TYPE_KEY` in `onViewCreated`. `TYPE_MESSAGE` loads IM conversations
         * and `TYPE_SQUARE` loads server tabs.
         */
        const val TYPE_MESSAGE = 1
        const val TYPE_SQUARE = 2
        const val TYPE_KEY = "type_key"

        /**
         * Shows the response's `resultInfo` as a short toast, but only when it is neither null nor
         * blank.
         */
        fun clickFamilyGiftBagToast(airdropRopResponse: GamResponse<AirdropDetails>) {
            if (!airdropRopResponse.resultInfo.isNullOrBlank()) {
                ToastUtils.showShort(airdropRopResponse.resultInfo)
            }
        }
    }
    /**
     * Tabs from the last successful square query. `onDestroyView` uses them to know which groups
     * to quit.
     */
    private var squareTabs: SquareTabs? = null
    override val viewModel: SimpleChatViewModel by viewModels()
    /**
     * Parent bottom sheet, set in `onViewCreated` by casting `parentFragment`. Null-safe calls are
     * used because the parent may not be of that type.
     */
    internal var simpleChatBottomSheetFragment: SimpleChatBottomSheetFragment? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Mode from the arguments. It decides which page is built, whether `onRefreshConversation` is
     * handled and whether the share bar may appear.
     */
    private var chatType:Int = TYPE_MESSAGE
    /**
     * Backing list of the side adapters. Position N here is position N in the adapter, which is
     * why `showIndex` can index both.
     */
    internal val conversations = arrayListOf<ConversationInfo>()

    /**
     * Index of the selected conversation in `conversations`. Both adapters compare it with each
     * holder's position to draw the selected state, and `getCurrentChatInfo` bounds-checks it
     * before use.
     */
    internal var showIndex:Int = 0

    /**
     * Holds the loaded messages and pushes changes to `messageAdapter` once it is bound in
     * `onViewCreated`.
     */
    val chatProvider = ChatProvider()

    private var imEventListener: IMEventListener? =null

    /**
     * Messages this page is sending, keyed by message id. The success or failure event later finds
     * the same `MessageInfo` here and updates its status.
     */
    private val messageMap = ConcurrentHashMap<String, MessageInfo>()

    /**
     * Token for the conversation currently shown, renewed by `showItemHistory`. Send events
     * carrying another token belong to a previously shown conversation and are dropped.
     */
    var ticketId: String = UUID.randomUUID().toString()

    private val squareAdapter: SquareAdapter by lazy {
        SquareAdapter(this)
    }

    internal val usersAdapter: UsersAdapter by lazy {
        UsersAdapter(this)
    }

    internal val messageAdapter:MessageListAdapter by lazy {
        MessageListAdapter()
    }

    private val timeTextColor:Int = Color.parseColor("")

    /**
     * Square-mode side list. It shows each tab's text and hides the avatar and the unread count.
     */
    class SquareAdapter(val fragment: SimpleChatFragment)
        : BaseQuickAdapter<ConversationInfo, BaseViewHolder>(R.layout.recyclerview_item_user_avatar) {
        override fun convert(holder: BaseViewHolder, item: ConversationInfo) {
            holder.setGone(R.id.avatarImageView,true)
            holder.setGone(R.id.unreadTv,true)
            holder.setGone(R.id.avatarTextImageView,false)
            holder.setText(R.id.avatarTextImageView,item.atInfoText?:"")

            // Selection is read from the fragment on every bind. A selection change therefore
            // needs `notifyItemChanged` on both the old and the new position.
            val isSelected = holder.absoluteAdapterPosition == fragment.showIndex
            if (isSelected) {
                // 选中状态
                holder.setBackgroundColor(R.id.itemContainer, Color.parseColor(""))
                holder.setGone(R.id.selectImageView, false)
            } else {
                // 未选中状态
                holder.setBackgroundColor(R.id.itemContainer, Color.WHITE)
                holder.setGone(R.id.selectImageView, true)
            }

        }

    }

    /**
     * Message-mode side list. Each row shows an avatar, an unread badge and the selection state.
     */
    class UsersAdapter(val fragment: SimpleChatFragment): BaseQuickAdapter<ConversationInfo,BaseViewHolder>(R.layout.recyclerview_item_user_avatar){
        override fun convert(holder: BaseViewHolder, item: ConversationInfo) {
            // 设置头像
            Glide.with(holder.itemView.context)
                .load(item.avatar)
                .placeholder(R.drawable.zentetec_default_head)
                .error(R.drawable.zentetec_default_head)
                .into(holder.getView<ImageView>(R.id.avatarImageView))
            // 设置未读消息数
            val unreadText = if (item.unRead > 99) "99+" else item.unRead.toString()
            // The count is capped for display: an `unRead` of 150 shows "99+" and an `unRead` of 7
            // shows "7".
            holder.setText(R.id.unreadTv, unreadText)
            // 选中状态处理
            val isSelected = holder.absoluteAdapterPosition == fragment.showIndex
            // A selected row never shows the badge. An unselected row shows it only when `unRead`
            // is above zero, so a count of 0 hides it.
            if (isSelected) {
                // 选中状态
                holder.setBackgroundColor(R.id.itemContainer, Color.parseColor(""))
                holder.setGone(R.id.selectImageView, false)

                holder.setGone(R.id.unreadTv, true)
            } else {
                // 未选中状态
                holder.setBackgroundColor(R.id.itemContainer, Color.WHITE)
                holder.setGone(R.id.selectImageView, true)
                // 根据未读消息数决定是否显示
                holder.setGone(R.id.unreadTv, item.unRead <= 0)
            }
        }
    }

    /**
     * Reads the tip payload from the message's custom element and the key and time from its cloud
     * custom data. It then forwards them to the view model with the sender as the message id and
     * the describe text as content. Without a custom element it returns before any call.
     */
    private fun acceptChatterBoxes(
        requireActivity: FragmentActivity,
        messageInfo: MessageInfo
    ) {
        val msgID = messageInfo.fromUser
        val currentUserId = UserInfo.getInstance().userId

        val element = messageInfo.timMessage.customElem ?: return
        val tipCustomMessage = Gson().fromJson(String(element.data), TipCustomMessage::class.java)
        val cloudCustomDataBean: CloudCustomDataBean =
            GsonUtils.fromJson(
                messageInfo.timMessage.cloudCustomData,
                CloudCustomDataBean::class.java
            )
        val msgKey = cloudCustomDataBean.msgKey
        val msgTime = cloudCustomDataBean.msgTime
        // Empty key or time values are passed on as empty strings rather than as the raw value.
        val _msgKey: String = if (StringUtils.isEmpty(msgKey)) "" else msgKey
        val _msgTime: String = if (StringUtils.isEmpty(msgTime)) "" else msgTime
        var content = tipCustomMessage.describe
        viewModel.acceptChatterBoxes(msgID, currentUserId, 2, _msgKey, _msgTime, content, AcceptChatterBoxesCallback)

    }

    /**
     * Turns each square tab into a group `ConversationInfo` and appends it to `conversations`. The
     * list is extended without being cleared, so calling this twice duplicates the entries.
     */
    private fun buildSqaureConversation(squareTabs: SquareTabs) {
        for (squareTab in squareTabs.squareTabs!!) {
            val conversationInfo = ConversationInfo().apply {
                id = squareTab.groupId
                // The world and CPDD groups get fixed titles. Any other tab uses its own `tab`
                // text, or empty when that is null.
                title = when {
                    squareTab.groupId == ChatSquareMemoryCache.WROLD_GROUP -> ""
                    squareTab.groupId == ChatSquareMemoryCache.CPDD_GROUP -> ""
                    else -> squareTab.tab?:""
                }
                atInfoText = ""
                unRead = 0
                type = V2TIMConversation.V2TIM_GROUP
                // The "group_" prefix matters: `showItemHistory` uses it to choose group history
                // over C2C history, and `conversationChange` strips it to test square ids.
                conversationId = "group_${squareTab.groupId}"
                orderKey = squareTab.familyId!!.toLong()
            }
            conversations.add(conversationInfo)
            // The adapter is refreshed once per added tab, inside the loop.
            squareAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Gift-bag click. When the message's local custom int is 1, 2 or 3, only a not-supported toast
     * is shown. Any other value asks the view model to claim the airdrop by id, with a callback
     * that knows the message, this fragment and the list position.
     */
    private fun clickFamilyGiftBag(messageInfo: MessageInfo, position: Int) {
        val airdrop = messageInfo.body as Airdrop
        val localCustomInt = messageInfo.timMessage.localCustomInt
        when(localCustomInt){
            1, 2, 3 -> {
                ToastUtils.showShort("当前模式下不支持该操作")
            }else -> {
                viewModel.ropAirdrop(airdrop.id,ClickFamilyGiftBagCallback(messageInfo,this,position))
            }
        }
    }

    /**
     * Red-packet click. A body that is not a `RedPacketMsgBody` is only logged.
     */
    private fun clickRedPacket(position: Int, messageInfo: MessageInfo) {
        (messageInfo.body as? RedPacketMsgBody)?.run {
            val timMessageId = messageInfo.timMessage
            val redPacketId = (messageInfo.body as RedPacketMsgBody)
            // When `isGet` is true, the body is passed as JSON to the app dependency service.
            // Otherwise the service shows a dialog whose callback redraws the clicked row.
            if (isGet) {
                ServiceLocator.appDependencyService()
                    ?.openCustomerService(requireActivity(), GsonUtils.toJson(this))
            } else {
                AppLogger.warn("clickRedPacket RedPacketStatusDialog")
                ServiceLocator.appDependencyService()?.showDialogWithCallback(
                    requireActivity() as AppCompatActivity,
                    redPacketId,
                    messageInfo,
                    position
                ) {
                    messageAdapter.notifyItemChanged(position)
                }
            }
        } ?: AppLogger.warn("clickRedPacket")
    }

    /**
     * Merges a batch of IM conversations into the side list and keeps the current selection. It
     * does nothing until `conversations` has been filled once, for example by
     * `LoadConversationCallback`.
     */
    private fun conversationChange(list: List<V2TIMConversation>) {
        if(conversations.isEmpty()){
            return
        }

        val conversationList = list.map {
            ConversationUtils.convertV2TIMConversation(it)
        }
        // Keeps only C2C and group conversations. It drops groups whose stripped id is a square id
        // according to `ChatSquareMemoryCache.isNegativeTgsId`, and drops anything
        // `ChatConfigProvider` filters out.
        val filteredConversations = conversationList.filter { convInfo ->
            val conversation = convInfo.conversation
            if (conversation == null || (conversation.type != V2TIMConversation.V2TIM_C2C
                        && conversation.type != V2TIMConversation.V2TIM_GROUP)
            ) {
                return@filter false
            }

            // 过滤广场消息
            if (convInfo.isGroup) {
                val groupId = convInfo.conversationId.replace("group_","")
                if(ChatSquareMemoryCache.isNegativeTgsId(groupId)){
                    return@filter false
                }
            }

            !ChatConfigProvider.isFilterMessage(convInfo)
        }

        AppLogger.info(TAG,"conversationChange: ${filteredConversations.size}")
        if(filteredConversations.isEmpty()){
            AppLogger.debug(TAG,"conversationChange: conversations is empty")
            return
        }

        // The selected conversation is captured before the list is rebuilt, so its new index can
        // be found afterwards.
        val oldConversationInfo = getCurrentChatInfo()

        // Entries are merged by `conversationId`: a new entry replaces the old one with the same
        // id, and unknown ids are added. Conversations absent from the batch stay in the list.
        val old = conversations.associateBy { it.conversationId }.toMutableMap()
        filteredConversations.forEach { new ->
            old[new.conversationId] = new
        }
        val newList = old.values.toMutableList().apply {
            for(item in this){
                // Family groups are pinned to the top by giving them the largest order key before
                // the descending sort.
                if(item.isFamilyGroup){
                    item.orderKey = Long.MAX_VALUE
                }
            }
            // Worked example: A with order key 5, B with 9 and family group F make [F, B, A].
            if (size > 1) {
                sortByDescending { it.orderKey }
            }
        }
        conversations.clear()
        conversations.addAll(newList)
        // The diff callback registered in `onViewCreated` decides which rows move or change.
        usersAdapter.setDiffNewData(newList)
        usersAdapter.getDiffer().addListListener { old, new ->
            if (old.isNotEmpty() && new.isNotEmpty()) {
                if (old.first().conversationId != new.first().conversationId) {
                    AppLogger.info(TAG, "conversationChange: first conversation changed")
                }
            }
        }
        // Restores `showIndex` by id. If the old selection was B at index 1 and a newer C now
        // sorts first, `showIndex` becomes 2. If the id is gone, the index keeps its old value.
        oldConversationInfo?.let {
            conversations.forEachIndexed { index, conversationInfo ->
                if(conversationInfo.conversationId == it.conversationId){
                    showIndex = index
                }
            }
        }
    }

    /**
     * Builds one IM listener and registers it with `TUIKitImpl`. `onDestroyView` removes it again.
     */
    private fun initMessageListener() {
        this.imEventListener = object :
            IMEventListener() {
            // A new message is shown only when it belongs to the open conversation. Group messages
            // are matched on `groupID` and one-to-one messages on `userID`, each against the
            // current chat's `id`.
            override fun onNewMessage(message: V2TIMMessage) {
                super.onNewMessage(message)
                val currentChatInfo = getCurrentChatInfo()?:return
                if(!message.groupID.isNullOrBlank()){
                    if(message.groupID == currentChatInfo.id){
                        val messageInfo = MessageInfoUtil.createMessageInfo(message)
                        chatProvider.addMessageInfo(messageInfo)
                    }
                }else{
                    if(message.userID == currentChatInfo.id){
                        val messageInfo = MessageInfoUtil.createMessageInfo(message)
                        chatProvider.addMessageInfo(messageInfo)
                    }
                }
            }

            // Modifications are handled only while a C2C conversation is open.
            override fun onRecvMessageModified(msg: V2TIMMessage) {
                super.onRecvMessageModified(msg)
                val currentChatInfo = getCurrentChatInfo()
                if (currentChatInfo == null || !currentChatInfo.isC2C) {
                    return
                }

                // A modification from the open peer first goes through `updateCloseNum`, which
                // updates the row only when its cloud data has `msgState` above zero.
                if (!TextUtils.isEmpty(msg.userID) && msg.userID == currentChatInfo.id) {
                    updateCloseNum(msg)
                }
                // After that, only messages sent by the open peer or by the current user, and
                // carrying cloud custom data, continue.
                if (TextUtils.isEmpty(msg.sender) ||
                    (msg.sender != currentChatInfo.id && msg.sender != UserInfo.getInstance().getUserId())
                ) {
                    return
                }
                if (TextUtils.isEmpty(msg.cloudCustomData)) {
                    return
                }
                val customBean =
                    GsonUtils.fromJson(
                        msg.cloudCustomData,
                        CloudCustomDataBean::class.java
                    )
                //更新本地消息
                when (customBean.msgFromType) {
                    // Only `msgFromType` 12, 15, 20 and 23 rewrite the local row. Other types are
                    // ignored.
                    12 -> updateRewardMessage(msg.msgID, customBean)
                    15 -> updateRewardMessage(msg.msgID, customBean)
                    20 -> updateRewardMessage(msg.msgID, customBean)
                    23 -> updateRewardMessage(msg.msgID, customBean)
                }
            }

            // Square mode ignores conversation refreshes because its side list comes from server
            // tabs.
            override fun onRefreshConversation(conversations: List<V2TIMConversation>) {
                if(chatType == TYPE_SQUARE){
                    return
                }
                conversationChange(conversations)
            }

        }
        this.imEventListener?.let { TUIKitImpl.addIMEventListener(it) }
    }

    /**
     * Message mode binds the side list to `conversations`, requests the conversation list and
     * wires the selection click.
     */
    private fun initMessagePage() {
        usersAdapter.setNewInstance(conversations)
        binding.usersRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.usersRecyclerView.itemAnimator = DefaultItemAnimator()
        loadConversation(true)

        // Re-clicking the selected row does nothing and does not reset the debounce time.
        usersAdapter.setOnItemClickListener { adapter,view,position->
            if(showIndex == position){
                return@setOnItemClickListener
            }

            // Debounce: with an accepted click at 5000 ms, a click at 5600 is ignored and a click
            // at 6100 is accepted.
            val currentTime = SystemClock.elapsedRealtime()
            if (currentTime - lastTime < 1_000L) {
                return@setOnItemClickListener
            }
            lastTime = currentTime

            // The conversation being left is marked read before the selection moves. Its old index
            // is kept so that row is redrawn unselected.
            val lastShowPosition = showIndex
            if(lastShowPosition >= 0){
                ConversationManagerKit.getInstance().markConversationAsRead(
                    conversations[lastShowPosition].conversationId,null
                )
            }
            showIndex = position

            val conversationInfo = conversations[position]
            conversationInfo.unRead = 0
            // The animator is removed for the two row updates and put back on the next frame. This
            // keeps the selection change from showing a change animation.
            binding.usersRecyclerView.itemAnimator = null
            usersAdapter.notifyItemChanged(position)
            usersAdapter.notifyItemChanged(lastShowPosition)
            binding.usersRecyclerView.post {
                binding.usersRecyclerView.itemAnimator = DefaultItemAnimator()
            }
            showItemHistory(conversations[position],showIndex)
        }
    }

    /**
     * Opens the first square tab. It must run after `buildSqaureConversation` has filled
     * `conversations`, or `first()` has nothing to return.
     */
    private fun initSquareMessagePage() {
        val conversationInfo = conversations.first()
        val groupId = conversationInfo.id
        queryOrJoinGroup(groupId, conversationInfo, showIndex)
    }

    /**
     * Square mode keeps the side list hidden and shows the loading state until the tab query
     * returns.
     */
    private fun initSquarePage() {
        binding.usersRecyclerView.setGone()
        binding.usersRecyclerView.adapter = squareAdapter
        binding.usersRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.bottomSheetShareItem.setGone()
        squareAdapter.setNewInstance(conversations)
        binding.stateLayout.showLoading()

        // Only code 200 with non-null data builds the tabs, shows the list and opens the first
        // group. Any other result shows the error state.
        viewModel.querySquareTab(){ code, gamResponse ->
            if(code == 200 && gamResponse!!.data != null){
                AppLogger.debug(TAG,"gamResponse:${GsonUtils.toJson(gamResponse)}")
                squareTabs = gamResponse.data!!
                buildSqaureConversation(gamResponse.data!!)
                binding.usersRecyclerView.setVisible()
                initSquareMessagePage()
            }else{
                binding.stateLayout.showError("")
            }
        }

        // Same selection rules as the message list, but choosing a tab goes through the
        // joined-group check instead of loading history directly.
        squareAdapter.setOnItemClickListener { adapter, view, position ->
            if(showIndex == position){
                return@setOnItemClickListener
            }
            val currentTime = SystemClock.elapsedRealtime()
            if (currentTime - lastTime < 1_000L) {
                return@setOnItemClickListener
            }
            lastTime = currentTime

            val lastShowPosition = showIndex
            if(lastShowPosition >= 0){
                ConversationManagerKit.getInstance().markConversationAsRead(
                    conversations[lastShowPosition].conversationId,null
                )
            }
            showIndex = position
            val conversationInfo = conversations[position]
            conversationInfo.unRead = 0
            binding.usersRecyclerView.itemAnimator = null
            squareAdapter.notifyItemChanged(position)
            squareAdapter.notifyItemChanged(lastShowPosition)
            binding.usersRecyclerView.post {
                binding.usersRecyclerView.itemAnimator = DefaultItemAnimator()
            }
            queryOrJoinGroup(conversationInfo.id, conversationInfo, position)
        }
    }

    /**
     * Reports the join to the view model using the number extracted from the group id, then joins
     * the IM group. `JoinGroupRoomCallback` receives the conversation and its index.
     */
    fun joinGroup(conversationInfo: ConversationInfo, i: Int, s: String) {
        viewModel.joinSquareChat(ChatSquareMemoryCache.extractTgsNumber(s).toString(),JoinGroupCallback)
        ChatSquareMemoryCache.extractTgsNumber(s)
        V2TIMManager.getInstance().joinGroup(s, "", JoinGroupRoomCallback(s, this, conversationInfo, i))
    }

    /**
     * Fetches the user's joined groups and hands the target group id, conversation and index to
     * `QueryOrJoinGroupCallback`.
     */
    private fun queryOrJoinGroup(s: String, conversationInfo: ConversationInfo, i: Int) {
        V2TIMManager.getGroupManager().getJoinedGroupList(QueryOrJoinGroupCallback(s, this, conversationInfo, i))
    }

    /**
     * Leaves the IM group. Called for each square tab when the view is destroyed.
     */
    private fun quitGroup(s: String) {
        V2TIMManager.getInstance().quitGroup(s, QuitGroupCallback())
    }

    /**
     * Posts a share request for the selected conversation as EventBus code 106 and then hides the
     * share bar. With no valid selection it only logs.
     */
    private fun shareParty() {
        if(conversations.isEmpty() || showIndex < 0 || showIndex >= conversations.size){
            AppLogger.debug(TAG,"shareParty: conversations is empty or showIndex out of bounds")
            return
        }
        val shareMap = ArrayMap<String, Any?>()
        val arrayList = ArrayList<Long>()
        val conversationInfo = conversations[showIndex]
        if (conversationInfo.isGroup) {
            // For groups, the "@TGS#_" prefix is removed and the rest becomes the family id:
            // "@TGS#_123" gives 123 with share type 2. For C2C the peer id is sent as a
            // one-element user list, for example [456] with share type 1.
            shareMap["familyId"] = conversationInfo.id.replace("@TGS#_", "").toInt()
            shareMap["shareType"] = 2
        } else {
            arrayList.add(conversations[showIndex].id.toLong())
            shareMap["shareType"] = 1
        }
        shareMap["toUserIdList"] = arrayList
        EventBus.getDefault().post(EventMessage(106, shareMap))
        binding.bottomSheetShareItem.setGone()
    }

    /**
     * Shows a conversation. It renews `ticketId`, sets the share bar and input state, marks the
     * conversation read, tells the parent which conversation is open and loads up to 100 history
     * messages.
     */
    fun showItemHistory(conversationInfo: ConversationInfo,showIndex:Int) {
        AppLogger.info(TAG, "showItemHistory conversationId:${conversationInfo.conversationId},conversationInfo.id:${conversationInfo.id}")
        ticketId = UUID.randomUUID().toString()
        binding.stateLayout.showLoading()
        // Id "-1" disables the parent's input and hides the share bar. Otherwise the bar shows
        // only in message mode when the parent says `isInMiniGame` is false; a null parent also
        // hides it.
        if(conversationInfo.id == "-1"){
            simpleChatBottomSheetFragment?.disableInputContainer()
            binding.bottomSheetShareItem.visibility = View.GONE
        } else{
            if(chatType == TYPE_SQUARE){
                binding.bottomSheetShareItem.visibility = View.GONE
            }else{
                if(simpleChatBottomSheetFragment?.isInMiniGame == false){
                    binding.bottomSheetShareItem.visibility = View.VISIBLE
                } else{
                    binding.bottomSheetShareItem.visibility = View.GONE
                }
            }

        }
        ConversationManagerKit.getInstance().markConversationAsRead(conversationInfo.conversationId,null)
        simpleChatBottomSheetFragment?.showConversation(conversationInfo)

        val requestStartTime = SystemClock.elapsedRealtime()

        // The "group_" prefix on `conversationId` decides group versus C2C history. The SDK call
        // uses the bare `id`.
        if(conversationInfo.conversationId.startsWith("group_")){
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(
                conversationInfo.id,100,null,object : V2TIMValueCallback<List<V2TIMMessage>> {
                    override fun onError(code: Int, desc: String) {
                        // Results that arrive after the fragment has left its host are ignored.
                        if(isDetached || !isAdded){
                            return
                        }
                        AppLogger.debug(TAG, "code:$code,desc:$desc")
                        chatProvider.clear()
                        binding.stateLayout.showContent()
                    }

                    override fun onSuccess(v2TIMMessages: List<V2TIMMessage>) {
                        if(isDetached || !isAdded){
                            return
                        }
                        binding.messageRecyclerView.isNestedScrollingEnabled = true
                        AppLogger.debug(TAG, "onSuccess$v2TIMMessages")
                        // The messages are processed off the main thread with the request start
                        // time. The job is tied to the view lifecycle and ends when the view is
                        // destroyed.
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                            showItemHistoryOnSuccess(requestStartTime, v2TIMMessages,this@SimpleChatFragment)
                        }
                    }
                }
            )
        }else{
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(
                conversationInfo.id,100,null,object : V2TIMValueCallback<List<V2TIMMessage>> {
                    override fun onError(code: Int, desc: String) {
                        AppLogger.debug(TAG, "code$code,desc:$desc")
                        chatProvider.clear()
                        binding.stateLayout.showContent()
                    }

                    override fun onSuccess(v2TIMMessages: List<V2TIMMessage>) {
                        if(isDetached || !isAdded){
                            return
                        }
                        AppLogger.debug(TAG, "onSuccess$v2TIMMessages")
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                            showItemHistoryOnSuccess(requestStartTime, v2TIMMessages,this@SimpleChatFragment)
                        }
                    }
                }
            )
        }
    }

    /**
     * Rewrites a row with the message's cloud data, but only when that data parses and its
     * `msgState` is above zero.
     */
    private fun updateCloseNum(msg: V2TIMMessage) {
        val timCustomInfo = MessageInfoUtil.getCloudCustomData(msg)
        if (timCustomInfo == null || timCustomInfo.msgState <= 0 ||
            chatProvider == null
        ) {
            return
        }

        updateRewardMessage(msg.msgID, timCustomInfo)
    }

    /**
     * Truth-question answer. It builds the content from the tip message plus the option title at
     * `position`, then sends it through the view model with the normalised key and time. Without a
     * custom element it returns before any call.
     */
    fun acceptTruth(
        messageInfo: MessageInfo,
        position: Int
    ) {
        val msgID: String = messageInfo.fromUser
        val currentUserId = UserInfo.getInstance().userId
        val element = messageInfo.getTimMessage().customElem ?: return
        val tipCustomMessage =
            Gson().fromJson(String(element.data), TipCustomMessage::class.java)
        val cloudCustomDataBean: CloudCustomDataBean = GsonUtils.fromJson(
            messageInfo.timMessage.cloudCustomData,
            CloudCustomDataBean::class.java
        )
        val msgKey = cloudCustomDataBean.msgKey
        val msgTime = cloudCustomDataBean.msgTime
        val _msgKey: String = if (StringUtils.isEmpty(msgKey)) "" else msgKey
        val _msgTime: String = if (StringUtils.isEmpty(msgTime)) "" else msgTime
        var title = ""
        if (!StringUtils.isEmpty(tipCustomMessage.expand)) {
            val expands: MutableList<CustomMessageBean> =
                GsonUtils.fromJson(
                    tipCustomMessage.expand,
                    object : TypeToken<MutableList<CustomMessageBean>>() {}.type
                )
            // The title is taken only when `position` is inside the expand list. Position 2 of a
            // two-item list leaves the title empty.
            if (expands.size > position) {
                title = expands[position].title
            }
        }
        val content = ("" + tipCustomMessage.content + "" + title + "").trimIndent()
        viewModel.acceptTruth(msgID, currentUserId, 2, _msgKey, _msgTime, content, AcceptTruthCallback)
    }

    /**
     * Id of the selected conversation, or an empty string when nothing valid is selected.
     */
    override fun getChatId(): String {
        return getCurrentChatInfo()?.id ?: ""
    }

    /**
     * Returns the selected conversation, or null when the list is empty or `showIndex` is outside
     * it. Callers rely on this null instead of indexing the list themselves.
     */
    fun getCurrentChatInfo(): ConversationInfo? {
        if(conversations.isEmpty() || showIndex < 0 || showIndex >= conversations.size){
            AppLogger.debug(TAG,"getCurrentChatInfo: showIndex out of bounds")
            return null
        }

        return conversations[showIndex].apply {
            AppLogger.info(TAG,"getCurrentChatInfo: ${conversationId}")
        }
    }

    /**
     * False when nothing is selected.
     */
    override fun isGroupChatting(): Boolean {
        val currentChatInfo = getCurrentChatInfo()
        return currentChatInfo?.isGroup ?: false
    }

    /**
     * View teardown. It drops pending delayed work, unregisters the IM listener, marks the open
     * conversation read and, in square mode, quits each tab group.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // This drops the delayed `onAppStart` call posted for the recharge tip, so it cannot run
        // after the view is gone.
        handler.removeCallbacksAndMessages(null)
        imEventListener?.let { TUIKitImpl.removeIMEventListener(it) }
        if(showIndex >= 0 && showIndex < conversations.size){
            ConversationManagerKit.getInstance().markConversationAsRead(
                conversations[showIndex].conversationId,null
            )
        }
        //离开/退出广场群
        val adapterData = squareAdapter.data
        val usersAdapterData = usersAdapter.data

        if(chatType == TYPE_SQUARE){
            squareTabs?.squareTabs?.forEach {
                if(!it.groupId.isNullOrBlank()){
                    quitGroup(it.groupId!!)
                }
            }
        }
    }

    /**
     * Receives send-progress events on the main thread. Every branch checks that `data` is a
     * `SendMessageEvent` with a message and a matching `ticketId` before touching the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(simpleEvent: SimpleEvent) {
        when(simpleEvent.type){
            SIMPLE_EVENT_TYPE_MESSAGE_SEND_MESSAGE_SUCCESS  -> {
                // 消息状态更新
                val data = simpleEvent.data as? SendMessageEvent
                data ?: return
                if(data.v2TIMMessage == null){
                    AppLogger.debug(TAG,"onMessageEvent: v2TIMMessage is null")
                    return
                }
                if(data.ticketId != ticketId){
                    AppLogger.debug(TAG,"ticketId change: ${data.ticketId} != $ticketId")
                    return
                }
                val v2TIMMessage = data.v2TIMMessage
                // The lookup uses the message id stored by the sending branch. An event for a
                // message sent elsewhere finds nothing and changes nothing.
                val messageInfo = messageMap[v2TIMMessage!!.msgID]
                if(messageInfo != null){
                    // A success event sets status 2 on the stored message; a failure event sets
                    // status 3.
                    messageInfo.status = 2
                    chatProvider.updateMessageInfo(messageInfo)
                }

            }
            SIMPLE_EVENT_TYPE_MESSAGE_SEND_MESSAGE_FAIL -> {
                //发送消息失败
                AppLogger.debug(TAG, "onMessageEvent: ${simpleEvent.data}")
                val data = simpleEvent.data as? SendMessageEvent
                data ?: return
                if(data.v2TIMMessage == null){
                    AppLogger.debug(TAG,"onMessageEvent: v2TIMMessage is null")
                    return
                }
                if(data.ticketId != ticketId){
                    AppLogger.debug(TAG,"ticketId change: ${data.ticketId} != $ticketId")
                    return
                }
                val v2TIMMessage = data.v2TIMMessage
                val messageInfo = messageMap[v2TIMMessage!!.msgID]
                if(messageInfo != null){
                    messageInfo.status = 3
                    chatProvider.updateMessageInfo(messageInfo)
                    val code = data.code
                    val desc = data.desc
                    // Codes 10017 and 10004 get their own toast first. The mapped error below may
                    // show a second toast.
                    if(code == 10017){
                        ToastUtils.showShort("您已被家族管理禁言")
                    }else if(10004 == code){
                        if(ChatSquareMemoryCache.isInChatSquare){
                            ToastUtils.showShort("被@的用户已离开`")
                        }else{
                            ToastUtils.showShort("被@的用户已离开")
                        }
                    }

                    // `ChatErrorMapper` turns the code and description into an action. Most
                    // actions show the mapped message, or a generic send-error text when it is
                    // blank. `NEED_REAL_NAME` shows only a non-blank message, and other actions
                    // show nothing.
                    val unifiedError = ChatErrorMapper.mapError(code, desc)

                    when(unifiedError.action){
                        UnifiedErrorAction.SHOW_CONTACT_LIMIT_TIP,
                        UnifiedErrorAction.SHOW_COMMON_TIP -> {
                            if(!unifiedError.message.isNullOrBlank()){
                                ToastUtils.showShort(unifiedError.message)
                            }else{
                                ToastUtils.showShort("消息发送异常")
                            }
                        }
                        UnifiedErrorAction.SHOW_RECHARGE_TIP -> {
                            ToastUtils.showShort("余额不足，做任务和充值都可以继续聊天哟~")
                            simpleChatBottomSheetFragment?.panelSwitchHelper?.hookSystemBackByPanelSwitcher()
                            // After the balance tip, the app-start action runs 800 ms later
                            // through `handler`, which `onDestroyView` clears.
                            handler.postDelayed({
                                ServiceLocator.appDependencyService()?.onAppStart(requireActivity())
                            }, 800)
                        }
                        UnifiedErrorAction.NEED_REAL_NAME -> {
                            if(!unifiedError.message.isNullOrBlank()){
                                ToastUtils.showShort(unifiedError.message)
                            }
                        }
                        UnifiedErrorAction.KEEP_ORIGINAL_MESSAGE,UnifiedErrorAction.FORWARD_ONLY -> {
                            if(!unifiedError.message.isNullOrBlank()){
                                ToastUtils.showShort(unifiedError.message)
                            }else{
                                ToastUtils.showShort("消息发送异常")
                            }
                        }
                        else -> {
                        }
                    }

                }
            }
            SIMPLE_EVENT_TYPE_MESSAGE_SEND_MESSAGE_SENDING -> {
                AppLogger.debug(TAG, "onMessageEvent sending ticketId:${ticketId} data: ${simpleEvent.data}, isThisPage:${(simpleEvent.data as SendMessageEvent).isThisPage(ticketId)}")
                // The sending branch creates the row, remembers it in `messageMap` under its id
                // for the later success or failure event, and adds it to the list.
                val data = simpleEvent.data as? SendMessageEvent
                data ?: return
                if(data.v2TIMMessage == null){
                    AppLogger.debug(TAG,"onMessageEvent: v2TIMMessage is null")
                    return
                }
                if(data.ticketId != ticketId){
                    AppLogger.debug(TAG,"ticketId change: ${data.ticketId} != $ticketId")
                    return
                }
                val messageInfo = MessageInfoUtil.createMessageInfo(data.v2TIMMessage)
                messageInfo?:run {
                    AppLogger.debug(TAG,"messageInfo is null")
                    return
                }
                messageMap[messageInfo.id] = messageInfo
                chatProvider.addMessageInfo(messageInfo)
            }
        }
    }

    /**
     * Sets up both lists and the share bar, then builds the page for the mode read from the
     * arguments. Every mode ends by registering the IM listener and the message-click handlers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLogger.info(TAG,"onViewCreated")
        // The parent is cast as nullable, so a missing parent leaves the field null.
        simpleChatBottomSheetFragment = parentFragment as SimpleChatBottomSheetFragment?
        if(simpleChatBottomSheetFragment?.isLive == true){
            binding.shareContentTv.text = "分享此直播至聊天中"
        }
        binding.usersRecyclerView.adapter = usersAdapter

        // Rows are the same conversation when `conversationId` matches, and unchanged when the
        // objects are equal. `setDiffNewData` in `conversationChange` depends on this.
        usersAdapter.setDiffCallback(object :DiffUtil.ItemCallback<ConversationInfo>() {
            override fun areItemsTheSame(oldItem: ConversationInfo, newItem: ConversationInfo): Boolean {
                return oldItem.conversationId == newItem.conversationId
            }

            override fun areContentsTheSame(oldItem: ConversationInfo, newItem: ConversationInfo): Boolean {
                return oldItem == newItem
            }

        })

        // The mode must be read before the page is chosen below, and before any listener checks
        // `chatType`.
        chatType = requireArguments().getInt(TYPE_KEY, TYPE_MESSAGE)
        messageAdapter.onAttachedToRecyclerView(binding.messageRecyclerView)
        messageAdapter.setLifecycleOwner(this)
        // The provider gets its adapter before any history or live message is loaded into it.
        chatProvider.setAdapter(this.messageAdapter)

        binding.messageRecyclerView.adapter = messageAdapter
        binding.messageRecyclerView.layoutManager = LinearLayoutManager(requireActivity())

        // While a finger is down on the side list, the parent sheet cannot be dragged; lifting or
        // cancelling makes it draggable again. Returning false leaves the touch stream to the list
        // itself.
        binding.usersRecyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener{
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when(e.action){
                    MotionEvent.ACTION_DOWN -> {

                        simpleChatBottomSheetFragment?.bottomSheet?.setDraggable(false)
                    }
                    MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL -> {
                        simpleChatBottomSheetFragment?.bottomSheet?.setDraggable(true)
                    }
                    else -> {

                    }
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }

        })


        binding.closeShareItemIv.setClickListener {
            binding.bottomSheetShareItem.visibility = View.GONE
        }

        binding.shareItemBtn.setClickListener {
            shareParty()
        }

        binding.stateLayout.showLoading()
        if(chatType == TYPE_MESSAGE){
            initMessagePage()
            initMessageListener()
        }else{
            initSquarePage()
            initMessageListener()
        }
        initMessageAdapterListener()
    }

    /**
     * Finds the row with `msgId`, searching from the end of the list. It stores the new cloud data
     * on the row and, as JSON, on its IM message, then notifies the adapter with 4 and the index.
     * It stops at the first match and does nothing when the id is absent or the provider has no
     * data.
     */
    fun updateRewardMessage(msgId: String, cloudCustomDataBean: CloudCustomDataBean) {
        val dataSource: List<MessageInfo> = chatProvider.dataSource ?: return
        for (i in dataSource.indices.reversed()) {
            val chatInfo = dataSource[i]
            if (chatInfo.id == msgId) {
                val message: V2TIMMessage = chatInfo.timMessage
                chatInfo.cloudCustomData = cloudCustomDataBean
                message.cloudCustomData = GsonUtils.toJson(chatInfo.cloudCustomData)
                messageAdapter.notifyDataSourceChanged(
                    4, i)
                return
            }
        }
    }

    /**
     * Routes message clicks by type: 272 goes to red packet, 568 to gift bag, and 528 and 521 to
     * the two accept flows with a 500 ms double-click guard. Every other type and most other
     * gestures show the not-supported toast.
     */
    private fun initMessageAdapterListener() {
        messageAdapter.setOnItemClickListener(object : MessageLayout.OnItemClickListener {
            override fun onMessageClick(view: View?, position: Int, messageInfo: MessageInfo?) {
                val messageType = messageInfo?.msgType
                if (messageType == 272) {
                    clickRedPacket(position, messageInfo!!)
                } else if (messageType == 568) {
                    clickFamilyGiftBag(messageInfo!!,position)
                }else if(messageType == 528){
                    if (DoubleClickUtils.isFastDoubleClickL(500)) {
                        return
                    }
                    acceptChatterBoxes(requireActivity(), messageInfo!!)
                }else if(messageType == 521){
                    if (DoubleClickUtils.isFastDoubleClickL(500)) {
                        return
                    }
                    acceptTruth(messageInfo!!, position)
                }
                else {
                    ToastUtils.showShort("当前模式下不支持该操作")
                }
            }

            override fun onUserIconClick(view: View?, position: Int, messageInfo: MessageInfo?) {
            }

            override fun onCallClick(position: Int) {
                ToastUtils.showShort("当前模式下不支持该操作")
            }

            override fun onFamilyNameClick(position: Int) {
                ToastUtils.showShort("当前模式下不支持该操作")
            }

            override fun onMessageNameClick(
                view: View?,
                position: Int,
                messageInfo: MessageInfo
            ) {
                ToastUtils.showShort("当前模式下不支持该操作")
            }

            override fun onMessageLongClick(
                view: View?,
                position: Int,
                messageInfo: MessageInfo?
            ) {
                // A long press copies the text only for type-0 messages that carry a text element.
                if (messageInfo?.msgType == 0 && messageInfo.timMessage?.textElem != null) {
                    ClipboardUtils.copyText(messageInfo.timMessage.textElem.text ?: "")
                }
            }

            override fun onMessageGetSeverClick(
                view: View?,
                position: Int,
                messageInfo: MessageInfo?,
                extra: String?
            ) {
                ToastUtils.showShort("当前模式下不支持该操作")
            }

            override fun onMessageIntentClick(
                view: View?,
                position: Int,
                extra: String?
            ) {
                ToastUtils.showShort("当前模式下不支持该操作")
            }

            override fun onMessageIntentClick(
                view: View?,
                position: Int,
                extra: String?,
                extra2: String?
            ) {
                ToastUtils.showShort("当前模式下不支持该操作")
            }

            override fun onMessageReply(
                view: View?,
                position: Int,
                extra: Int,
                extra2: String?
            ) {
                ToastUtils.showShort("当前模式下不支持该操作")
            }

            override fun onMessageSendGiftClick(
                view: View?,
                position: Int,
                messageInfo: MessageInfo?
            ) {
                ToastUtils.showShort("当前模式下不支持该操作")
            }

            override fun onMessageUrlClick(
                view: View?,
                position: Int,
                messageInfo: MessageInfo?,
                url: String?
            ) {
                ToastUtils.showShort("当前模式下不支持该操作")
            }

            override fun onMessageContentClick(
                messageInfo: MessageInfo?,
                extra: String?,
                extra2: String?
            ) {
                ToastUtils.showShort("当前模式下不支持该操作")
            }

            override fun onMessageExpandClick(
                view: View?,
                position: Int,
                extra: Int,
                extra2: Int,
                extra3: Int
            ) {
                ToastUtils.showShort("当前模式下不支持该操作")
            }

            override fun onReEditRevokeMessage(
                view: View?,
                position: Int,
                messageInfo: MessageInfo?
            ) {
                ToastUtils.showShort("当前模式下不支持该操作")
            }

            override fun onUserIconLongClick(
                view: View?,
                position: Int,
                messageInfo: MessageInfo?
            ) {
                ToastUtils.showShort("当前模式下不支持该操作")
            }

        })
    }

    /**
     * Requests the room conversation list with argument 53. `LoadConversationCallback` receives
     * the refresh flag and this fragment to fill the side list.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun loadConversation(refresh: Boolean) {
        ConversationManagerKit.getInstance().getRoomConversationList(53, LoadConversationCallback(refresh, this))
    }

    /**
     * Appends a message to the provider, which updates the message list.
     */
    fun addMessage(messageInfo: MessageInfo){
        this.chatProvider.addMessageInfo(messageInfo)
    }

    override fun getChatTimeTextColor(): Int {
        return this.timeTextColor
    }

    override fun getRootView(): View {
        return binding.root
    }

    /**
     * The message list draws rows without avatars in this panel.
     */
    override fun hideAvatar(): Boolean {
        return true
    }
}
