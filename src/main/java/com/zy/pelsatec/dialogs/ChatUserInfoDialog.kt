/*
 * Builds a full-width attached popup showing another chat user's profile summary from
 * chatDetailResponse, which must be assigned before the popup is created because onCreate reads it
 * once. onCreate turns the age, distance or city, job and highly values into text chips in list
 * and sets up the follow controls. It then shows either a horizontal photo strip or a declaration
 * and topic block. Taps are not handled here but reported through infoOnClickListener. The caller
 * pushes the resulting follow state back with updateFollowState, which reuses the likeMy flag
 * stored during onCreate.
 */
package com.zy.pelsatec.dialogs

import app.adapter.UserPhotoAdapter
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil
import com.zy.pelsatec.feature.chat.databinding.DialogChatUserInfoBinding
import com.zy.pelsatec.model.responseBean.ChatDetailResponse
import kotlin.jvm.internal.Ref.BooleanRef

class ChatUserInfoDialog constructor(context: Context) :
    BaseAttachPopupWindow<DialogChatUserInfoBinding, ChatDetailResponse?>(
        context
    ) {

    /**
     * Read only in onCreate; nothing is filled in when it or its toUserUB is null at that point.
     */
    var chatDetailResponse: ChatDetailResponse? = null
    /**
     * Chip texts collected by addInfoItems; entries are only appended, never cleared.
     */
    var list: MutableList<String> = ArrayList<String>()
    /**
     * Keeps the raw picture list including nulls; only a null-free copy reaches the adapter.
     */
    var photoList: MutableList<String?> = ArrayList<String?>()
    /**
     * Set in onCreate and later read by updateFollowState to choose the mutual-follow label.
     */
    var likeMy: Boolean = false//对方是否关注我
    var infoOnClickListener: InfoClickListener? = null


    /**
     * Events the dialog raises instead of acting itself; only onLikeChanged carries data, the
     * toggled follow state.
     */
    interface InfoClickListener {
        fun onPhotoClick()
        fun onLikeChanged(like: Boolean)

        fun onRootClick()
        fun onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return com.zy.pelsatec.feature.chat.R.layout.dialog_chat_user_info
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after super.dismiss(), so any dismiss going through this method reaches onDismiss.
        infoOnClickListener?.onDismiss()
    }

    override fun onCreate() {
        super.onCreate()
        // Without a response and its toUserUB, the popup keeps its layout defaults and no click
        // listeners are attached.
        if (chatDetailResponse != null && chatDetailResponse!!.toUserUB != null) {
            val info = chatDetailResponse!!.toUserUB!!

            // An empty or null birthday keeps the placeholder; otherwise the computed age gets the
            // suffix, e.g. 25 becomes "25岁".
            var age = "未知"
            if (!TextUtils.isEmpty(info.birthday)) {
                age =
                    DateTimeUtil.getAgeByBirthDay(info.birthday).toString() + "岁"
            }
            // Mutable box so the follow click listener below can flip the state and keep it across
            // clicks.
            val isLike = BooleanRef()
            isLike.element = chatDetailResponse!!.isMyLike
            val isShowLike = chatDetailResponse!!.isShowLike
            likeMy = chatDetailResponse!!.isLikeMy
            var distance: String? = ""
            // A non-empty distance wins; otherwise the city is used, cut to four characters plus
            // "..." when longer, so a six-character city shows its first four then "...". An empty
            // city stays empty and addInfoItems drops it.
            if (!StringUtils.isEmpty(chatDetailResponse!!.distance)) {
                distance = chatDetailResponse!!.distance
            } else {
                distance = if (TextUtils.isEmpty(chatDetailResponse!!.city)) {
                    chatDetailResponse!!.city
                } else if (chatDetailResponse!!.city.length > 4) {
                    chatDetailResponse!!.city.substring(0, 4) + "..."
                } else {
                    chatDetailResponse!!.city
                }
            }
            // Argument order is the chip order on screen; null or empty values produce no chip.
            addInfoItems(age, distance, info.job, info.highly)
            dataBinding.tvFollow.text =
                if (likeMy && isLike.element) "互关" else if (isLike.element) "已关注" else "关注"
            dataBinding.ivFollow.visibility = if (isLike.element) GONE else VISIBLE
            dataBinding.view.visibility = if (isShowLike) VISIBLE else GONE//是否可关注
            dataBinding.tvFollow.visibility = if (isShowLike) VISIBLE else GONE//是否可关注
            // This last assignment decides the icon: it is visible only when following is allowed
            // and not yet done, replacing the value set a few lines above.
            dataBinding.ivFollow.visibility =
                if (isShowLike && !isLike.element) VISIBLE else GONE//是否可关注

            for (item in list) {
                this.dataBinding.llView.addView(createInfoTextView(item))
            }

            // 检查照片列表是否为空
            if (chatDetailResponse!!.pictures.isNullOrEmpty()) {
                this.dataBinding.rcvPic.visibility = GONE // 如果照片列表为空，不显示 RecyclerView
                this.dataBinding.tvTitle.visibility = GONE
                // 检查 declaration 和 topicLeading 的值，决定是否显示 groupDeclaration
                val declaration = chatDetailResponse!!.toUserUB?.declaration
                val topicLeading = chatDetailResponse!!.toUserUB?.topicLeading
                // Declaration and topicLeading are checked separately, so both can show; either
                // one hides the follow controls set above, and when both are null groupDeclaration
                // keeps its layout visibility.
                if (declaration != null) {
                    this.dataBinding.groupDeclaration.visibility = VISIBLE // 显示 groupDeclaration
                    this.dataBinding.view.visibility = GONE
                    this.dataBinding.tvFollow.visibility = GONE
                    this.dataBinding.ivFollow.visibility = GONE

                    this.dataBinding.tvDeclaration.visibility = VISIBLE

                    // 根据 gender 字段显示不同的内容
                    when (info.gender) {
                        1 -> this.dataBinding.tvDeclaration.text = "他说：$declaration" // 显示 gender 为 1 的内容
                        2 -> this.dataBinding.tvDeclaration.text = "她说：$declaration" // 显示 gender 为 2 的内容
                        else -> this.dataBinding.tvDeclaration.text = "Ta说：$declaration"
                    }
                }
                if (topicLeading != null) {
                    this.dataBinding.groupDeclaration.visibility = VISIBLE // 显示 groupDeclaration
                    this.dataBinding.tvHobbyTag.visibility = VISIBLE
                    this.dataBinding.view.visibility = GONE
                    this.dataBinding.tvFollow.visibility = GONE
                    this.dataBinding.ivFollow.visibility = GONE
                    this.dataBinding.tvHobbyTag.text = topicLeading
                }
            } else {
                this.dataBinding.groupDeclaration.visibility =
                    GONE // 如果照片列表不为空，不显示 groupDeclaration

                // 如果照片列表不为空，显示 RecyclerView 并绑定数据
                this.dataBinding.rcvPic.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                val adapter = UserPhotoAdapter()
                this.dataBinding.rcvPic.adapter = adapter
                photoList.addAll(chatDetailResponse!!.pictures!!)
                // The adapter gets a new filtered list, while photoList still holds any nulls.
                adapter.setList(photoList.filterNotNull())
                // The position is ignored; the caller only learns that some photo was tapped.
                adapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
                    infoOnClickListener?.onPhotoClick()
                }
            }

            this.dataBinding.clRoot.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    infoOnClickListener?.onRootClick()
                }
            })


            // A tap flips the local state and reports it but changes neither label nor icon; the
            // caller must call updateFollowState for that.
            this.dataBinding.view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    isLike.element = !isLike.element
                    infoOnClickListener?.onLikeChanged(isLike.element)
                }
            })

            // Removes the container's shadow.
            getAttachPopupContainer().elevation = 0f
        }
    }

    /**
     * Builds one chip: 13sp dark text, 9dp horizontal and 4dp vertical padding, and a 6dp right
     * margin that spaces chips inside llView.
     */
    fun createInfoTextView(text: String?): TextView {

        val tv = TextView(context)
        tv.setBackgroundResource(R.drawable.shape_im_card_base_info_text_bg1)
        tv.text = text
        tv.setTextColor(Color.parseColor("#333333"))
        tv.textSize = 13f
        tv.setPadding(
            ConvertUtils.dp2px(9f), ConvertUtils.dp2px(4f),
            ConvertUtils.dp2px(9f), ConvertUtils.dp2px(4f)
        )
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.rightMargin = ConvertUtils.dp2px(6f)
        tv.layoutParams = layoutParams

        return tv
    }

    /**
     * 添加非空的资料项到列表
     */
    fun addInfoItems(vararg items: String?) {
        for (item in items) {
            if (!TextUtils.isEmpty(item)) {
                list.add(item!!)
            }
        }
    }

    /**
     * Both widths equal the screen width, so the popup spans edge to edge.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    /**
     * 更新关注状态
     *
     * @param isFollowed 是否已关注
     */
    fun updateFollowState(isFollowed: Boolean) {
        // Calls made before the binding exists are ignored.
        if (dataBinding == null) {
            return
        }
        dataBinding.tvFollow.text = if (isFollowed) "已关注" else "关注"
        // This second assignment is what shows: the mutual label when likeMy from onCreate and
        // isFollowed are both true.
        dataBinding.tvFollow.text =
            if (likeMy && isFollowed) "互关" else if (isFollowed) "已关注" else "关注"
        // Here the icon depends only on isFollowed: hidden when followed, shown otherwise.
        dataBinding.ivFollow.visibility = if (isFollowed) GONE else VISIBLE
    }
}
