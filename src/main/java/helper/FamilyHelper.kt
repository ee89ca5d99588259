package helper

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.family.FamilyState
import app.login.ChannelUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.zy.gamlib.bean.AnnouncementResponse
import com.zy.pelsatec.base.FamilyProviderImpl
import com.zy.pelsatec.family.FamilyWrap

/**
 * Entry points of the family feature for the rest of the app: the family pages (plaza, family
 * data), the family group chat, and the family dialogs and gift panels, which
 * [FamilyProviderImpl] builds. Family requests answer 2008 when the user lacks real-name
 * verification and 2018 when credit certification is missing; the handlers below show the dialog
 * for each.
 */
object FamilyHelper {

    /** The object itself, for Java callers that reach it as FamilyHelper.instance. */
    @JvmField
    val instance: FamilyHelper = this

    private const val ROUTE_PLAZA = "/family/plaza"
    private const val ROUTE_DATA = "/family/data"
    private const val EXTRA_FAMILY_ID = "extraCommon"

    private val provider by lazy { FamilyProviderImpl() }

    // ---- pages ----

    /** Opens the family plaza, where the user can look for a family to join. */
    @JvmStatic
    fun openFamilyList(context: Context?) {
        ARouter.getInstance().build(ROUTE_PLAZA).navigation(context ?: Utils.getApp())
    }

    /** Same as [openFamilyList]. */
    @JvmStatic
    fun openFamily(context: Context?) = openFamilyList(context)

    /** Opens the data page of the family with this id. */
    @JvmStatic
    fun openFamily(context: Context?, familyId: Int) {
        ARouter.getInstance().build(ROUTE_DATA)
            .withInt(EXTRA_FAMILY_ID, familyId)
            .navigation(context ?: Utils.getApp())
    }

    /** Same as [openFamily] with an id. */
    @JvmStatic
    fun openFamilyDetail(context: Context?, familyId: Int) = openFamily(context, familyId)

    /** Same as [openFamily] with an id. */
    @JvmStatic
    fun openFamilyData(context: Context?, familyId: Int) = openFamily(context, familyId)

    /** Same as [openFamily] with an id. */
    @JvmStatic
    fun openFamilyHome(context: Context?, familyId: Int) = openFamily(context, familyId)

    /** Opens the user's own family page, or the plaza when the user has no family. */
    @JvmStatic
    fun openFamilyPage(activity: Activity) {
        val family = FamilyState.getFamilyWrap()?.family
        if (family != null) openFamily(activity, family.id) else openFamilyList(activity)
    }

    /** Waits millis, then opens the family's page (where its red packet redId is taken), unless the activity is finishing. */
    @JvmStatic
    fun startFamilyCountdown(activity: FragmentActivity, familyId: Int, redId: String?, millis: Long) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (!activity.isFinishing && !activity.isDestroyed) openFamily(activity, familyId)
        }, millis)
    }

    // ---- family group chat ----

    /** Opens the family's group chat; nothing happens without a group id. */
    @JvmStatic
    fun openFamily(activity: Activity, groupId: String?, familyName: String?) {
        if (groupId.isNullOrBlank()) return
        val host = activity as? FragmentActivity ?: return
        provider.startGroupChat(host, groupId, familyName ?: "")
    }

    /** Same as [openFamily] with a group id. */
    @JvmStatic
    fun openFamilyGroup(activity: Activity, groupId: String?, familyName: String?) =
        openFamily(activity, groupId, familyName)

    /** Same as [openFamily] with a group id. */
    @JvmStatic
    fun openGroupChat(activity: Activity, groupId: String?, familyName: String?) =
        openFamily(activity, groupId, familyName)

    /** Same as [openFamily] with a group id. */
    @JvmStatic
    fun enterFamily(activity: Activity, groupId: String?, familyName: String?) =
        openFamily(activity, groupId, familyName)

    /** Same as [openFamily] with a group id. */
    @JvmStatic
    fun joinGroup(activity: Activity, groupId: String?, familyName: String?) =
        openFamily(activity, groupId, familyName)

    /** Opens the one-to-one chat with a user, e.g. after sending them a family invite. */
    @JvmStatic
    fun navigateToUser(activity: Activity, userId: String) {
        val host = activity as? FragmentActivity ?: return
        provider.startUserChat(host, userId, "")
    }

    // ---- verification and recharge ----

    /** Asks for real-name verification (server code 2008). */
    @JvmStatic
    fun handleCode2008(activity: Activity) {
        val host = activity as? FragmentActivity ?: return
        provider.showRealNameDialog(host)
    }

    /** Asks for credit certification (server code 2018). */
    @JvmStatic
    fun handleCode2018(activity: Activity) {
        val host = activity as? FragmentActivity ?: return
        provider.showGeneralCertificationDialog(host)
    }

    /** Answer to code 2008 of a join request: real-name verification. */
    @JvmStatic
    fun onJoinResult2008(activity: Activity) = handleCode2008(activity)

    /** Answer to code 2018 of a join request: credit certification. */
    @JvmStatic
    fun onJoinResult2018(activity: Activity) = handleCode2018(activity)

    /** Answer to code 2008 of an apply request: real-name verification. */
    @JvmStatic
    fun showUserLimitDialog(activity: Activity) = handleCode2008(activity)

    /** Answer to code 2018 of an apply request: credit certification. */
    @JvmStatic
    fun openFamilyChat(activity: Activity) = handleCode2018(activity)

    /** Real-name verification is needed, e.g. before creating a family. */
    @JvmStatic
    fun showRealNameTip(activity: Activity) = handleCode2008(activity)

    /** Opens the recharge dialog. */
    @JvmStatic
    fun openRecharge(activity: FragmentActivity) {
        provider.showRechargeDialog(activity)
    }

    /** Opens the recharge dialog for a scene (e.g. "FAMILY") and the diamonds still needed. */
    @JvmStatic
    fun openRecharge(activity: FragmentActivity, scene: String, diamonds: Int) {
        provider.showRechargeDialog(activity, scene, diamonds)
    }

    /** Same as [openRecharge] with a scene. */
    @JvmStatic
    fun startRecharge(activity: FragmentActivity, scene: String, diamonds: Int) =
        openRecharge(activity, scene, diamonds)

    // ---- dialogs ----

    /** Shows the family notice. */
    fun showNotice(activity: FragmentActivity, notice: String) {
        provider.showNoticeDialog(activity, notice)
    }

    /**
     * Shows the notice of the family in the given FamilyWrap JSON, or opens that family's page
     * when it has no notice.
     */
    @JvmStatic
    fun showFamilyNotice(activity: FragmentActivity, familyWrapJson: String?) {
        val wrap = try {
            GsonUtils.fromJson(familyWrapJson, FamilyWrap::class.java)
        } catch (e: Exception) {
            null
        } ?: return
        val notice = wrap.family.notice
        if (!notice.isNullOrBlank()) {
            provider.showNoticeDialog(activity, notice)
        } else {
            openFamily(activity, wrap.family.id)
        }
    }

    /** Shows the announcements for a page position (e.g. "6" for the plaza). */
    @JvmStatic
    fun showAnnouncements(
        activity: FragmentActivity,
        list: List<AnnouncementResponse.Announcement>,
        position: String,
    ) {
        provider.showAnnouncementDialog(activity, list, position)
    }

    /** Shows the family centre sheet; onDismiss runs when it closes. */
    fun showFamilyDialog(fm: FragmentManager, args: Bundle, onDismiss: Runnable?) {
        provider.showUserManagerCenterDialogWithCallback(fm, args, onDismiss)
    }

    fun showFamilyDialog(fm: FragmentManager, args: Bundle) = showFamilyDialog(fm, args, null)

    /** Same as [showFamilyDialog]. */
    fun openFamilyPanel(fm: FragmentManager, args: Bundle) = showFamilyDialog(fm, args, null)

    /** Shows the management sheet for the member under "target" in args. */
    fun openMemberDetail(activity: FragmentActivity, args: Bundle) {
        provider.showFamilyManageDialog(activity, args)
    }

    /** Shows the level-up dialog (positionLevel, level, icon, memberNum in args). */
    fun openFamilyUpgrade(activity: FragmentActivity, args: Bundle) {
        provider.showFamilyUpgradeDialog(activity, args)
    }

    /** Shows the sheet for sharing to friends (shareType, title, dynamicPhotoPath in args). */
    @JvmStatic
    fun showShareFriendDialog(fm: FragmentManager, args: Bundle) {
        provider.showShareUserListsDialog(fm, args)
    }

    /** Same as [showShareFriendDialog]. */
    fun showShareDialog(fm: FragmentManager, args: Bundle) = showShareFriendDialog(fm, args)

    /** Same as [showShareFriendDialog]. */
    fun shareFamily(fm: FragmentManager, args: Bundle) = showShareFriendDialog(fm, args)

    /** Shows the family ranking sheet. */
    fun openWeekRank(fm: FragmentManager) {
        provider.showFamilyRankDialog(fm)
    }

    /** Shows the user's affinities and playmates; onDismiss runs when it closes. */
    fun openAffinity(fm: FragmentManager, onDismiss: Runnable?) {
        provider.showMyAffinityAndPlaymateDialog(fm, onDismiss)
    }

    /** Same as [openAffinity]. */
    fun showAffinityDialog(fm: FragmentManager, onDismiss: Runnable?) = openAffinity(fm, onDismiss)

    // ---- fragments ----

    /** A new recruitment page for the family lobby's "招募" tab. */
    @JvmStatic
    val mFamilyFragment: Fragment?
        get() = provider.createRecruitFragment()

    @JvmStatic
    fun createFamilyGiftFragment(args: Bundle): Fragment? = provider.createFamilyGiftFragment(args)

    @JvmStatic
    fun createInteractGiftFragment(args: Bundle): Fragment? = provider.createInteractGiftFragment(args)

    @JvmStatic
    fun createAffinityGiftFragment(args: Bundle): Fragment? = provider.createAffinityGiftFragment(args)

    // ---- tracking ----

    /** Reports a click in the family feature. */
    @JvmStatic
    fun logClickEvent(eventId: String) {
        ChannelUtils.getInstance().sendEvent(Utils.getApp(), eventId)
    }
}
