/*
 * Shows a bottom sheet with the family owner's responsibility text, rendered from an HTML string
 * resource. Tapping the positive button records that the current user accepted it for this family,
 * then dismisses the sheet. The caller sets familyId, then calls show(), which adds the sheet
 * through the activity's fragment manager. familyId survives re-creation through the saved state
 * bundle.
 */
package com.zy.pelsatec.dialogs

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.base.setOnSingleClickListener
import com.zy.pelsatec.databinding.BottomSheetFamilyOwnerConfirmResponsibilityBinding
import com.zy.pelsatec.general.business.R
import com.zy.pelsatec.feature.chat.R as ChatR

/**
 * show() dereferences activity with !!, so only instances built with an activity can call it.
 */
class FamilyOwnerComfirmBottomSheetDialogFragment(private val activity: AppCompatActivity? = null) : BottomSheetDialogFragment() {

    lateinit var binding: BottomSheetFamilyOwnerConfirmResponsibilityBinding
    /**
     * Becomes part of the acceptance preference key, so it must be set before the user can press
     * the positive button.
     */
    var familyId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet that the framework re-creates (rotation, process restore) gets its family back.
        savedInstanceState?.getString("familyId")?.let { familyId = it }
        // The style is set before the dialog is created, so the bottom sheet theme applies to it.
        setStyle(STYLE_NORMAL, ChatR.style.CommonAppBottomSheetDialogTheme)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("familyId", familyId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetFamilyOwnerConfirmResponsibilityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // API 24 and up takes a flags argument. Older releases only have the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.content.text = Html.fromHtml(getString(R.string.user_family_owner_protocol), Html.FROM_HTML_MODE_LEGACY)
        } else {
            binding.content.text = Html.fromHtml(getString(R.string.user_family_owner_protocol))
        }
        binding.positiveBtn.setOnSingleClickListener {
            // The preferences file is keyed by the current user id and the key by family, so
            // familyId "42" stores true under a key ending in "_42". Closing the sheet any other
            // way stores nothing.
            SPUtils.getInstance(UserInfo.getInstance().userId).put("sp_owner_acceopt_family_protocol_familyid_$familyId",true)
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    fun show() {
        val fragmentManager = activity!!.supportFragmentManager
        // Adding a fragment after state is saved or the manager is destroyed cannot be kept, so
        // the call silently does nothing.
        if (fragmentManager.isStateSaved || fragmentManager.isDestroyed) {
            return
        }
        // Skips the add if a sheet with this tag is already present, so repeated calls never stack
        // sheets.
        if (fragmentManager.findFragmentByTag("FamilyOwnerComfirmBottomSheetDialogFragment") != null) {
            return
        }
        // This tag must stay identical to the one passed to findFragmentByTag above.
        fragmentManager.beginTransaction().add(this, "FamilyOwnerComfirmBottomSheetDialogFragment").commitAllowingStateLoss()
    }

}
