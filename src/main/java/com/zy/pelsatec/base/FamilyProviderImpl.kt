/*
 * Implements FamilyProvider by turning its calls into concrete family dialogs, gift and recruit
 * fragments, and chat screens. Arguments arrive in Bundles under string keys and are unpacked here
 * into typed values. Missing serializable entries become null through safe casts, and missing
 * strings fall back to empty text. Several methods cast the given FragmentActivity to
 * AppCompatActivity, so callers must pass one or the cast throws. The methods share no state and
 * can be called in any order.
 */
package com.zy.pelsatec.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ActivityUtils
import com.syvadex.tianliao.R
import com.zy.pelsatec.family.FamilyMemberListItem
import com.zy.pelsatec.feature.family.BottomSheetUserManagerCenterDialogFragment
import com.zy.pelsatec.feature.family.BusinessDialog
import com.zy.pelsatec.feature.family.FamilyGiftFragment
import com.zy.pelsatec.feature.family.FamilyManageBottomSheetDialogFragment
import com.zy.pelsatec.feature.family.FamilyRankBottomSheetDialogFragment
import com.zy.pelsatec.feature.family.FamilyRecruitFragment
import com.zy.pelsatec.feature.family.FamilyUpgradeDialog
import com.zy.pelsatec.feature.family.InteractGiftFragment
import com.zy.pelsatec.feature.family.ShareUserListsBottomSheetDialogFragment
import com.zy.pelsatec.feature.family.affinity.AffinityGiftFragment
import com.zy.pelsatec.feature.family.affinity.MyAffinityAndPlaymateDialogFragment
import com.zy.pelsatec.helper.DialogHelper
import com.zy.pelsatec.model.responseBean.GiftListBean
import com.zy.pelsatec.ui.chat.chat.ChatActivity
import com.zy.gamlib.bean.AnnouncementResponse
import dg.FamilyProvider

class FamilyProviderImpl : FamilyProvider {

    override fun showUserManagerCenterDialogWithCallback(
        fm: FragmentManager,
        args: Bundle,
        onDismiss: Runnable?
    ) {
      // The dismiss listener is set only when a callback is given, and it simply runs that
      // Runnable.
      val dialog = BottomSheetUserManagerCenterDialogFragment().apply {
            arguments = args
                onDismiss?.let {
                    setDismissListener { it.run() }
                }
            }
        dialog.show()
    }

    override fun showFamilyUpgradeDialog(
        activity: FragmentActivity,
        args: Bundle
    ) {
        // The hard cast throws ClassCastException if the activity is not an AppCompatActivity.
        val fmUpgrade = FamilyUpgradeDialog(activity as AppCompatActivity)
        // Absent int keys read as 0 and an absent icon reads as an empty string, so the dialog
        // still shows with default values.
        fmUpgrade.updateInfo(
            args.getInt("positionLevel"),
            args.getInt("level"),
            args.getString("icon",""),
            args.getInt("memberNum")
        )
        fmUpgrade.show()
    }

    /**
     * A missing or mistyped gift becomes null, isGroup defaults to false and id defaults to an
     * empty string.
     */
    override fun createAffinityGiftFragment(args: Bundle): Fragment {
        return AffinityGiftFragment.createFragment(
            args.getSerializable("gift") as? GiftListBean,
            args.getBoolean("isGroup"),
            args.getString("id","")
        )
    }
    override fun showMyAffinityAndPlaymateDialog(
        fm: FragmentManager,
        onDismiss: Runnable?
    ) {
        val dialog = MyAffinityAndPlaymateDialogFragment.create()
        // As in the user manager dialog, the listener is attached only for a non-null callback;
        // the dialog is shown under a fixed tag.
        onDismiss?.let {
            dialog.setDismissListener { it.run() }
        }
        dialog.show(fm,"MyAffinityAndPlaymateDialogFragment")
    }

    override fun showNoticeDialog(
        activity: FragmentActivity,
        notice: String
    ) {
        // All display settings are applied inside apply before show, so the dialog opens already
        // set up with the notice text and a single close button.
        BusinessDialog(activity as AppCompatActivity).apply {
            headerImageRes = R.drawable.zentetec_bg_family_notice
            contentText = notice
            positiveText = "关闭"
            positiveBtnBackground = 0
            showClose = false
        }.show()
    }

    override fun showFamilyManageDialog(
        activity: FragmentActivity,
        args: Bundle
    ) {
        val dialog = FamilyManageBottomSheetDialogFragment(activity as AppCompatActivity)
        // The dialog is built first, but it is never shown when the target is missing or of
        // another type.
        val target = args.getSerializable("target") as? FamilyMemberListItem ?: return
        dialog.target = target
        dialog.show()

    }

    override fun createInteractGiftFragment(args: Bundle): Fragment {
        return InteractGiftFragment.newInstance(
            args.getSerializable("gift") as? GiftListBean,
            args.getBoolean("isGroup"),
            args.getString("id", "")
        )
    }

    override fun showShareUserListsDialog(fm: FragmentManager, args: Bundle) {
        // The host activity is taken from the first fragment in the manager, falling back to the
        // top activity; the method returns silently if neither is an AppCompatActivity.
        val ac = (fm.fragments.firstOrNull()?.activity ?: ActivityUtils.getTopActivity()) as? AppCompatActivity ?: return
        val sheet = ShareUserListsBottomSheetDialogFragment(ac).apply {
            // A shareType of 0 or an absent one leaves the sheet's own shareMode; title and
            // picture path are set only when present.
            args.getInt("shareType", 0).takeIf { it != 0 }?.let { shareMode = it }
            args.getString("title")?.let { title = it }
            args.getString("dynamicPhotoPath")?.let { picturePath = it }
        }
        sheet.show()
    }

    override fun createRecruitFragment(): Fragment {
       return FamilyRecruitFragment.newInstance()
    }

    override fun showGeneralCertificationDialog(activity: FragmentActivity) {
       DialogHelper.getInstance().showGeneralCertificationDialog(activity as AppCompatActivity)
    }

    override fun showRechargeDialog(activity: FragmentActivity) {
        // This overload passes only the activity; the overload below also forwards scene and type.
        DialogHelper.getInstance().showRechargeDialog(activity)
    }

    override fun createFamilyGiftFragment(args: Bundle): Fragment {
        return FamilyGiftFragment.newInstance(args.getSerializable("gift") as? GiftListBean)
    }

    override fun startUserChat(
        activity: FragmentActivity,
        userId: String,
        extra: String
    ) {
       // One-to-one chats use chat type 1 with an empty extra string.
       ChatActivity.startChat(activity,1,userId,"")
    }

    override fun startGroupChat(
        activity: FragmentActivity,
        groupId: String,
        extra: String
    ) {
        // Group chats use chat type 2 and pass the extra string through.
        ChatActivity.startChat(activity,2,groupId,extra)
    }

    override fun showFamilyRankDialog(fm: FragmentManager) {
        val dialog = FamilyRankBottomSheetDialogFragment()
        dialog.show(fm,"FamilyRankDialog")
    }

    override fun showRealNameDialog(activity: FragmentActivity) {
       DialogHelper.getInstance().showRealNameDialog(activity as AppCompatActivity)
    }

    override fun showAnnouncementDialog(
        activity: FragmentActivity,
        list: List<AnnouncementResponse.Announcement>,
        position: String
    ) {
       DialogHelper.getInstance().showAnnouncementDialog(activity,list,position)
    }

    override fun showRechargeDialog(activity: FragmentActivity, scene: String, type: Int) {
        DialogHelper.getInstance().showRechargeDialog(activity, scene, type)
    }
}
