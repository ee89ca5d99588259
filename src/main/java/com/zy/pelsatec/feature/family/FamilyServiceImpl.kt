/*
 * Exposes family UI to other modules through IFamilyService, holding no state between calls. Each
 * method builds a new dialog or bottom sheet and shows it.
 */
package com.zy.pelsatec.feature.family

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zy.pelsatec.feature.family.affinity.AffinityBuildRelationDialogFragment
import com.zy.pelsatec.feature.family.affinity.MyAffinityAndPlaymateDialogFragment
import com.zy.pelsatec.general.business.share.IFamilyService

/**
 * Callers look up IFamilyService through ARouter by this path, so it must match the path they use.
 */
@Route(path = "/family/service/family")
class FamilyServiceImpl : IFamilyService {

    /**
     * Left empty because the service has nothing to set up.
     */
    override fun init(context: Context?) {
    }

    override fun showFamilyPanel(fragmentManager: FragmentManager, first: Boolean) {
        // The tag is fixed, so every call adds a fragment under the same tag.
        MyAffinityAndPlaymateDialogFragment.create()
            .setFirst(first)
            .show(fragmentManager, "MyAffinityAndPlaymateDialogFragment")
    }

    override fun showGiftDialog(
        fragmentManager: FragmentManager,
        toUserId: Long?,
        toUserName: String?,
        toUserHeadUrl: String?,
        relationId: Long?,
        giftId: Int
    ) {
        // Nullable ids and names are passed to the dialog unchanged, without checks here.
        AffinityBuildRelationDialogFragment.newInstance(toUserId, toUserName, toUserHeadUrl, relationId, giftId)
            .show(fragmentManager, "AffinityBuildRelationDialogFragment")
    }

    override fun openFamily(
        activity: AppCompatActivity,
        shareMode: Int,
        title: String,
        picturePath: String,
        selectCallback: (String) -> Unit
    ) {
        // Despite the method name, this shows the share-user list sheet. All fields are assigned
        // before show() is called, and selectCallback receives the chosen String.
        val fragment = ShareUserListsBottomSheetDialogFragment(activity)
        fragment.shareMode = shareMode
        fragment.title = title
        fragment.picturePath = picturePath
        fragment.selectCallback = selectCallback
        fragment.show()
    }
}
