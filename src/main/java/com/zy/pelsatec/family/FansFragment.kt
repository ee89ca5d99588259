/*
 * Reuses FollowFragment with the like type fixed at 2, and builds instances that carry the share
 * bottom sheet and optionally a share value.
 */
package com.zy.pelsatec.family

import com.zy.pelsatec.feature.family.ShareUserListsBottomSheetDialogFragment

class FansFragment : FollowFragment() {
    override fun getLikeType(): Int {
        return 2
    }

    companion object {
        /**
         * Sets fields after construction rather than through arguments, and returns the parent
         * type.
         */
        fun create(shareUserListsBottomSheetDialogFragment: ShareUserListsBottomSheetDialogFragment): FollowFragment {
            val fragment = FansFragment()
            fragment.shareUserListsBottomSheetDialogFragment =
                    shareUserListsBottomSheetDialogFragment
            return fragment
        }

        /**
         * Same as above, but also sets share; the other factory leaves share at FollowFragment's
         * default.
         */
        fun create(shareUserListsBottomSheetDialogFragment: ShareUserListsBottomSheetDialogFragment,share: Int): FollowFragment {
            val fragment = FansFragment()
            fragment.shareUserListsBottomSheetDialogFragment =
                    shareUserListsBottomSheetDialogFragment
            fragment.share = share
            return fragment

        }
    }
}
