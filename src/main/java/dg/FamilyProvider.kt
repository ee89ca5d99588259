package dg

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.zy.gamlib.bean.AnnouncementResponse

/**
 * Family screens, dialogs and chats that the family feature opens through the app
 * (FamilyProviderImpl implements it).
 */
interface FamilyProvider {
    fun showUserManagerCenterDialogWithCallback(fm: FragmentManager, args: Bundle, onDismiss: Runnable?)
    fun showFamilyUpgradeDialog(activity: FragmentActivity, args: Bundle)
    fun createAffinityGiftFragment(args: Bundle): Fragment
    fun showMyAffinityAndPlaymateDialog(fm: FragmentManager, onDismiss: Runnable?)
    fun showNoticeDialog(activity: FragmentActivity, notice: String)
    fun showFamilyManageDialog(activity: FragmentActivity, args: Bundle)
    fun createInteractGiftFragment(args: Bundle): Fragment
    fun showShareUserListsDialog(fm: FragmentManager, args: Bundle)
    fun createRecruitFragment(): Fragment
    fun showGeneralCertificationDialog(activity: FragmentActivity)
    fun showRechargeDialog(activity: FragmentActivity)
    fun createFamilyGiftFragment(args: Bundle): Fragment
    fun startUserChat(activity: FragmentActivity, userId: String, extra: String)
    fun startGroupChat(activity: FragmentActivity, groupId: String, extra: String)
    fun showFamilyRankDialog(fm: FragmentManager)
    fun showRealNameDialog(activity: FragmentActivity)
    fun showAnnouncementDialog(activity: FragmentActivity, list: List<AnnouncementResponse.Announcement>, position: String)
    fun showRechargeDialog(activity: FragmentActivity, scene: String, type: Int)
}
