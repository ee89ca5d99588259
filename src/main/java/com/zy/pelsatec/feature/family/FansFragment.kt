/*
 * Reuses FollowFragment's paged user list and selection callback; only the type sent with each
 * follow query differs.
 */
package com.zy.pelsatec.feature.family

class FansFragment : FollowFragment() {

    companion object{
        fun newInstance(shareUserListsBottomSheetDialogFragment: ShareUserListsBottomSheetDialogFragment,share:Int): FollowFragment {
            val fragment = FansFragment()
            fragment.shareUserListsBottomSheetDialogFragment = shareUserListsBottomSheetDialogFragment
            fragment.setShareType(share)
            return fragment
        }
    }


    /**
     * Sent as the query type by loadData, where the parent sends 1.
     */
    override fun getShareType(): Int {
        return 2
    }
}
