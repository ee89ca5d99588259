/*
 * Shows the anchors of a PK link as avatar-and-nickname tiles placed around a VS marker, in a
 * bottom popup that offers two actions through OnActionListener. setData stores the bean and the
 * current user id, and renders at once only if onCreate has already bound the views; otherwise
 * onCreate renders them after it binds the views, wires the buttons and starts the title gradient.
 * renderTeams clears the tiles it made earlier and chooses between a group PK, with two teams
 * split left and right, and a regular PK in a single row. It then works out horizontal positions
 * in design dp and adds one tile per member to flTeamArea.
 */
package com.tencent.liteav.showlive.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupStatus
import com.tencent.liteav.showlive.R
import com.tencent.liteav.showlive.databinding.DialogAnchorGroupPkControlBinding
import com.tencent.liteav.showlive.ui.bean.PkGroupAttributeBean
import com.tencent.liteav.showlive.ui.utils.ImageLoader

class AnchorGroupPkControlDialog(context: Context) : BottomPopupView(context) {

    /**
     * Assigned only in onCreate; setData checks isInitialized so it can be called before the popup
     * is shown.
     */
    private lateinit var binding: DialogAnchorGroupPkControlBinding
    /**
     * A null bean renders the same as an empty member list.
     */
    private var pkGroupAttributeBean: PkGroupAttributeBean? = null
    /**
     * Used only by groupMembers to find the viewer's own entry and put it first on the left.
     */
    private var currentUserId: String? = null
    private var listener: OnActionListener? = null

    /**
     * Both callbacks fire right after dismiss() has been requested, from tvEndLink and tvClosePk
     * respectively.
     */
    interface OnActionListener {
        fun onEndLink()
        fun onClosePkOnly()
    }

    @JvmOverloads
    fun setData(pkGroupAttributeBean: PkGroupAttributeBean?, currentUserId: String? = null) {
        this.pkGroupAttributeBean = pkGroupAttributeBean
        this.currentUserId = currentUserId
        if (::binding.isInitialized) {
            renderTeams()
        }
    }

    public override fun onCreate() {
        super.onCreate()
        // Binding must happen before applyTitleGradient and renderTeams, which both read it.
        binding = DialogAnchorGroupPkControlBinding.bind(rootView.findViewById(R.id.clGroupPkControl)!!)
        
        binding.tvEndLink.setOnClickListener {
            // Taps arriving while the popup is already dismissing are ignored, so the callback is
            // not triggered again during that dismissal.
            if (popupStatus == PopupStatus.Dismissing) return@setOnClickListener
            dismiss()
            listener?.onEndLink()
        }
        
        binding.tvClosePk.setOnClickListener {
            if (popupStatus == PopupStatus.Dismissing) return@setOnClickListener
            // 先禁用再关闭
            binding.tvClosePk.isEnabled = false
            dismiss()
            listener?.onClosePkOnly()
        }
        
        applyTitleGradient()
        renderTeams()
    }

    private fun renderTeams() {
        val contentArea = binding.flTeamArea
        
        // 移除旧视图
        for (i in contentArea.childCount - 1 downTo 0) {
            val child = contentArea.getChildAt(i)
            // Only tiles created by addTeamMember carry this tag, so the layout's own children
            // survive; the loop runs from the last index down so removals don't shift indices not
            // yet visited.
            if (child.tag == TEAM_MEMBER_TAG) {
                contentArea.removeViewAt(i)
            }
        }
        
        val members = pkGroupAttributeBean?.memberList ?: emptyList()

        if (members.isEmpty()) {
            // 空数据时隐藏 VS 与左右装饰。
            binding.ivVs.visibility = View.GONE
            binding.ivLeftTeamDecor.visibility = View.GONE
            binding.ivRightTeamDecor.visibility = View.GONE
            binding.ivLeftTrapezoidBg.visibility = View.GONE
            binding.ivRightTrapezoidBg.visibility = View.GONE
            return
        }

        // For example, two members with no positive teamId and a non-group play type give
        // isTwoMemberPk, which shows the decorations; three such members hide them.
        val isGroupPk = isGroupPk(members)
        val isTwoMemberPk = !isGroupPk && members.size == 2
        val teamDecorationVisibility = if (isGroupPk || isTwoMemberPk) View.VISIBLE else View.GONE
        binding.ivLeftTeamDecor.visibility = teamDecorationVisibility
        binding.ivRightTeamDecor.visibility = teamDecorationVisibility
        binding.ivLeftTrapezoidBg.visibility = teamDecorationVisibility
        binding.ivRightTrapezoidBg.visibility = teamDecorationVisibility

        if (isGroupPk) {
            val (allLeftTeam, allRightTeam) = groupMembers(members)
            // Each side is capped at three; members beyond that are not drawn.
            val leftTeam = allLeftTeam.take(MAX_TEAM_MEMBER_COUNT)
            val rightTeam = allRightTeam.take(MAX_TEAM_MEMBER_COUNT)
            // The VS marker is only meaningful with someone on both sides.
            binding.ivVs.visibility = if (leftTeam.isEmpty() || rightTeam.isEmpty()) View.GONE else View.VISIBLE

            // 头像位置随队伍人数变化。
            val layout = resolveTeamLayout(leftCount = leftTeam.size, rightCount = rightTeam.size)
            updateGroupPkDecoration(layout)
            // getOrElse covers layouts that list fewer positions than members. For example, 3 vs 3
            // reaches the else branch of resolveTeamLayout, so the second and third left avatars
            // take the 32f fallback.
            leftTeam.forEachIndexed { index, member ->
                addTeamMember(
                    member,
                    avatarLeft = layout.leftAvatarLefts.getOrElse(index) { 32f }
                )
            }
            rightTeam.forEachIndexed { index, member ->
                addTeamMember(
                    member,
                    avatarLeft = layout.rightAvatarLefts.getOrElse(index) { 287f }
                )
            }
        } else {
            // At most four members are drawn in regular mode.
            val members = members.take(MAX_REGULAR_PK_MEMBER_COUNT)
            binding.ivVs.visibility = if (isTwoMemberPk) View.VISIBLE else View.GONE
            if (isTwoMemberPk) {
                (binding.ivVs.layoutParams as ConstraintLayout.LayoutParams).apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    startToEnd = ConstraintLayout.LayoutParams.UNSET
                    endToStart = ConstraintLayout.LayoutParams.UNSET
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    leftMargin = 0
                    rightMargin = 0
                    marginStart = 0
                    marginEnd = 0
                    topMargin = designDp(VS_TOP)
                    binding.ivVs.layoutParams = this
                }
            }

            // For example, three members get avatar left edges 73, 159.5 and 246 dp.
            val avatarLefts = resolveRegularPkAvatarLefts(members.size)
            members.forEachIndexed { index, member ->
                addTeamMember(
                    member,
                    avatarLeft = avatarLefts.getOrElse(index) { 159.5f },
                    isLeftOfVs = if (isTwoMemberPk) index == 0 else null
                )
            }
        }
    }

    /**
     * Values are avatar left edges in dp, arranged around about 187.5 dp: one member at 159.5 plus
     * half of the 56 dp avatar gives 187.5, and two members at 100 and 219 have centres 128 and
     * 247, whose midpoint is also 187.5.
     */
    private fun resolveRegularPkAvatarLefts(memberCount: Int): List<Float> {
        return when (memberCount) {
            1 -> listOf(159.5f)
            2 -> listOf(100f, 219f)
            3 -> listOf(73f, 159.5f, 246f)
            else -> listOf(42f, 120f, 198f, 276f)
        }
    }

    /**
     * If the viewer has a positive teamId, the left side holds the viewer and teammates and the
     * right side holds every other positive team; members with a null or zero team are dropped. A
     * viewer with no team stands alone against everyone else. With no viewer, teams 1 and 2 split
     * left and right; if neither exists, the list is halved with the extra on the left, so 5
     * members give 3 and 2.
     */
    private fun groupMembers(memberList: List<PkGroupAttributeBean.MemberListBean>): Pair<List<PkGroupAttributeBean.MemberListBean>, List<PkGroupAttributeBean.MemberListBean>> {
        val self = currentUserId
            ?.takeIf { it.isNotEmpty() }
            ?.let { id -> memberList.firstOrNull { it.anchorUserId == id } }
        if (self != null) {
            val selfTeamId = self.teamId
            if ((selfTeamId ?: 0) > 0) {
                val left = listOf(self) + memberList.filter {
                    it.teamId == selfTeamId && it.anchorUserId != currentUserId
                }
                val right = memberList.filter {
                    (it.teamId ?: 0) > 0 && it.teamId != selfTeamId
                }
                return Pair(left, right)
            }
            return Pair(listOf(self), memberList.filter { it.anchorUserId != currentUserId })
        }

        val left = memberList.filter { it.teamId == 1 }
        val right = memberList.filter { it.teamId == 2 }
        if (left.isEmpty() && right.isEmpty()) {
            val middle = (memberList.size + 1) / 2
            return Pair(memberList.take(middle), memberList.drop(middle))
        }
        return Pair(left, right)
    }

    /**
     * A group PK is detected either from the play type or from any member carrying a positive
     * teamId.
     */
    private fun isGroupPk(memberList: List<PkGroupAttributeBean.MemberListBean>): Boolean {
        val bean = pkGroupAttributeBean
        if (bean != null && bean.pkPlayType == GROUP_PK_PLAY_TYPE) {
            return true
        }
        return memberList.any { (it.teamId ?: 0) > 0 }
    }

    /**
     * Branches are checked in order and the first match wins. For example, 3 vs 1 puts left
     * avatars at 32, 98 and 164, which are 66 dp apart like the tile width, and puts VS at 231.
     */
    private fun resolveTeamLayout(leftCount: Int, rightCount: Int): TeamLayout {
        return when {
            leftCount >= MAX_TEAM_MEMBER_COUNT && rightCount <= 1 -> TeamLayout(
                leftAvatarLefts = listOf(32f, 98f, 164f),
                rightAvatarLefts = listOf(287f),
                vsLeft = 231f
            )
            leftCount <= 1 && rightCount >= MAX_TEAM_MEMBER_COUNT -> TeamLayout(
                leftAvatarLefts = listOf(32f),
                rightAvatarLefts = listOf(145f, 211f, 277f),
                vsLeft = 123f
            )
            leftCount == 2 && rightCount == 2 -> TeamLayout(
                leftAvatarLefts = listOf(32f, 102f),
                rightAvatarLefts = listOf(217f, 287f),
                vsLeft = 160f
            )
            leftCount == 1 && rightCount == 2 -> TeamLayout(
                leftAvatarLefts = listOf(42f),
                rightAvatarLefts = listOf(191f, 277f),
                vsLeft = 123f
            )
            leftCount == 2 && rightCount == 1 -> TeamLayout(
                leftAvatarLefts = listOf(42f, 125f),
                rightAvatarLefts = listOf(277f),
                vsLeft = 202f
            )
            else -> TeamLayout(
                leftAvatarLefts = listOf(42f),
                rightAvatarLefts = listOf(277f),
                vsLeft = 160f
            )
        }
    }

    private fun updateGroupPkDecoration(layout: TeamLayout) {
        // Every constraint is reassigned because the two-member branch may have left endToEnd set
        // to the parent; clearing it pins VS by its start and leftMargin alone.
        val params = binding.ivVs.layoutParams as ConstraintLayout.LayoutParams
        // VS 使用 left 精确定位。
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.startToEnd = ConstraintLayout.LayoutParams.UNSET
        params.endToStart = ConstraintLayout.LayoutParams.UNSET
        params.endToEnd = ConstraintLayout.LayoutParams.UNSET
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        params.leftMargin = designDp(layout.vsLeft)
        params.topMargin = designDp(VS_TOP)
        // Setting layoutParams again is what makes the view relayout with the changed values.
        binding.ivVs.layoutParams = params
    }

    /**
     * Each tile is a 66 dp column holding a 56 dp ring with a 52 dp image centred inside it, so 2
     * dp of ring shows on each side, and an 18 dp single-line name below it.
     */
    private fun addTeamMember(
        member: PkGroupAttributeBean.MemberListBean,
        avatarLeft: Float,
        isLeftOfVs: Boolean? = null
    ) {
        val container = LinearLayout(context).apply {
            tag = TEAM_MEMBER_TAG
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            clipChildren = false
            clipToPadding = false
        }
        val containerWidth = designDp(66f)
        val avatarFrameSize = designDp(AVATAR_SIZE)
        val avatarViewSize = designDp(52f)
        
        // 使用 FrameLayout 实现头像背景和边框
        val avatarContainer = FrameLayout(context).apply {
            clipChildren = false
            clipToPadding = false
        }
        val ivAvatar = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        val ivAvatarLp = FrameLayout.LayoutParams(
            avatarViewSize,
            avatarViewSize,
            Gravity.CENTER
        )
        
        // 添加半透明白色边框 - 使用 rgba(255, 255, 255, 0.35)
        val frameView = View(context).apply {
            background = createAvatarFrameDrawable()
        }
        avatarContainer.addView(frameView, FrameLayout.LayoutParams(
            avatarFrameSize,
            avatarFrameSize
        ))
        
        avatarContainer.addView(ivAvatar, ivAvatarLp)
        container.addView(avatarContainer, LinearLayout.LayoutParams(
            avatarFrameSize,
            avatarFrameSize
        ))
        
        // 用户昵称
        val tvNameView = TextView(context).apply {
            text = member.nickName?.takeIf { it.isNotBlank() } ?: DEFAULT_NICK_NAME
            setTextColor(Color.BLACK)
            textSize = 12f
            gravity = Gravity.CENTER
            includeFontPadding = false
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
        container.addView(
            tvNameView,
            LinearLayout.LayoutParams(-1, designDp(18f))
                .apply { topMargin = designDp(6f) }
        )
        
        // A height of -2 is WRAP_CONTENT.
        val lp = ConstraintLayout.LayoutParams(containerWidth, -2)
        lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        lp.topMargin = designDp(TEAM_MEMBER_TOP)
        when (isLeftOfVs) {
            true -> {
                lp.endToStart = binding.ivVs.id
                lp.marginEnd = designDp(TWO_MEMBER_VS_MARGIN)
            }
            false -> {
                lp.startToEnd = binding.ivVs.id
                lp.marginStart = designDp(TWO_MEMBER_VS_MARGIN)
            }
            null -> {
                lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                // The tile is wider than the avatar, so half the difference is subtracted to put
                // the avatar's own left edge at avatarLeft. At density 2, an avatarLeft of 32
                // gives 64 − (132 − 112) / 2 = 54 px.
                lp.leftMargin = designDp(avatarLeft) - (containerWidth - avatarFrameSize) / 2
            }
        }
        
        binding.flTeamArea.addView(container, lp)

        // A blank or null URL falls back to DEFAULT_AVATAR_URL, just as a blank nickname falls
        // back to DEFAULT_NICK_NAME.
        val avatarUrl = member.headImgUrl?.takeIf { it.isNotBlank() } ?: DEFAULT_AVATAR_URL
        ImageLoader.loadCircleImage(context, ivAvatar, avatarUrl)
    }

    /**
     * Filled oval of translucent white that sits behind the image and forms the visible ring.
     */
    private fun createAvatarFrameDrawable(): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.argb(AVATAR_FRAME_ALPHA, 255, 255, 255))
        }
    }

    /**
     * All values are in design dp; the lists hold avatar left edges per index, and vsLeft becomes
     * the VS left margin.
     */
    data class TeamLayout(
        val leftAvatarLefts: List<Float>,
        val rightAvatarLefts: List<Float>,
        val vsLeft: Float
    )

    private fun applyTitleGradient() {
        /**
         * Posted so the text view has been measured; the width is clamped to at least 80 dp in px
         * so the gradient has a span even before layout gives a width.
         */
        binding.tvGroupPkStatus.post {
            val w = binding.tvGroupPkStatus.width.coerceAtLeast(ConvertUtils.dp2px(80f))
            val shader = LinearGradient(0f, 0f, w.toFloat(), 0f,
                Color.parseColor("#FB517A"), Color.parseColor("#FF910B"), Shader.TileMode.CLAMP)
            // The shader on the text paint colours the glyphs from left to right, and invalidate
            // forces a redraw with it.
            binding.tvGroupPkStatus.paint.shader = shader
            binding.tvGroupPkStatus.invalidate()
        }
    }

    /**
     * onCreate expects this layout to contain clGroupPkControl.
     */
    public override fun getImplLayoutId(): Int = R.layout.dialog_anchor_group_pk_control

    /**
     * Converts design dp to whole pixels for layout params and margins.
     */
    private fun designDp(value: Float): Int = ConvertUtils.dp2px(value)

    fun setOnActionListener(listener: OnActionListener?) { this.listener = listener }
    
    companion object {
        /**
         * Caps a group PK team at three tiles and a regular PK row at four.
         */
        private const val MAX_TEAM_MEMBER_COUNT = 3
        private const val MAX_REGULAR_PK_MEMBER_COUNT = 4
        private const val TEAM_MEMBER_TOP = 11f
        private const val TWO_MEMBER_VS_MARGIN = 8f
        private const val AVATAR_SIZE = 56f
        private const val AVATAR_FRAME_ALPHA = 89  // rgba(255, 255, 255, 0.35)
        private const val TEAM_MEMBER_TAG = "anchor_group_pk_member"
        private const val DEFAULT_AVATAR_URL = ""
        private const val DEFAULT_NICK_NAME = "用户昵称"
        private const val VS_TOP = 24f
        /**
         * pkPlayType value treated as a group PK even when no member has a team.
         */
        private const val GROUP_PK_PLAY_TYPE = 2
    }
}
