/*
 * Bottom sheet fragment with no members of its own, keeping BottomSheetDialogFragment defaults.
 */
package com.zy.pelsatec.feature.family.dialog

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FamilyOwnerComfirmBottomSheetDialogFragment : BottomSheetDialogFragment() {

}
