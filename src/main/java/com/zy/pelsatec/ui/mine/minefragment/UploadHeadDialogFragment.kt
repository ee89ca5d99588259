/*
 * Shows a dialog prompting the user to upload an avatar, driven by PopManager as an IPop with
 * priority 2. PopManager calls show2, which shows the fragment only when a fragment manager is set
 * and its state is not saved. Otherwise, or if show throws, it finishes the pop at once.
 * pendingShow and released make releasePop finish the pop at most once, when the dialog is
 * dismissed after a successful show. onStateChanged removes the pop when the observed lifecycle is
 * destroyed. The upload button asks for storage permission and opens PhotoHelper's crop flow once
 * it is granted.
 */
package com.zy.pelsatec.ui.mine.minefragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.tencent.liteav.login.UserInfo
import com.tencent.liteav.showlive.ui.common.LiveConstants
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.feature.mine.R
import com.zy.pelsatec.databinding.DialogUploadHeadBinding
import com.zy.pelsatec.general.business.R as BusinessR
import com.zy.pelsatec.utils.PointReporter
import com.zy.gamlib.base.BaseDialogFragment
import com.zy.gamlib.base.PopupHelper
import com.zy.gamlib.base.popmanager.IPop
import com.zy.gamlib.base.popmanager.PopManager
import com.zy.gamlib.base.utils.PermissionUtils2
import com.zy.gamlib.web.PhotoHelper
import comparison.ComparatorUtils
import service.ServiceLocator
import me.jessyan.autosize.utils.AutoSizeUtils

class UploadHeadDialogFragment : BaseDialogFragment<DialogUploadHeadBinding>(), IPop,
    LifecycleEventObserver {

    /**
     * Both fields are cleared on dismissal and on ON_DESTROY; while fragmentManager is null, show2
     * finishes the pop immediately.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    private var fragmentManager: FragmentManager? = null
    /**
     * True from a show attempt until the pop is finished; releasePop does nothing while it is
     * false.
     */
    private var pendingShow = false
    /**
     * Set by the first releasePop so a later dismissal cannot finish the pop again.
     */
    private var released = false
    /**
     * Shared by both report events; the source key is filled in initViews.
     */
    val reportParams = HashMap<String, String>()
    override var priority: Int = 2//优先级

    override fun show2() {
        // A fragment transaction committed after state is saved throws, so the pop is finished
        // instead of shown.
        if (fragmentManager == null || fragmentManager?.isStateSaved == true) {
            pendingShow = false
            PopManager.getInstance()?.finishPop(getPopName())
            return
        }

        pendingShow = true
        // tag here is the private property declared below, the class simple name.
        runCatching { show(fragmentManager!!, tag) }.onFailure {
            pendingShow = false
            PopManager.getInstance()?.finishPop(getPopName())
        }
    }

    override fun getActivityContext(): Context? {
        return activity ?: context
    }

    override fun isBlocking(): Boolean {
        // Counts as blocking only while the dialog exists and is showing.
        return dialog != null && dialog?.isShowing!!
    }

    override fun compareTo(other: IPop): Int {
        return ComparatorUtils.compareValues(other.priority, priority)
    }


    override fun dismiss2() {
        // Allowing state loss lets PopManager dismiss it even after the host has saved its state.
        dismissAllowingStateLoss()
    }

    override fun getPopName(): String {
        // The same name is used by finishPop and removePop, so PopManager tracks this dialog as
        // one entry.
        return UploadHeadDialogFragment::class.java.simpleName
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        val binding = DialogUploadHeadBinding.inflate(inflater, container, false)
        dataBinding = binding
        return binding.root
    }

    override fun initViews(view: View) {
        val ivAvatar = view.findViewById<ImageView>(R.id.ivAvatar)!!

        // The placeholder avatar follows the user's gender flag.
        if (UserInfo.getInstance().isMan) {
            ivAvatar.setImageResource(BusinessR.drawable.upload_head_male);
        } else {
            ivAvatar.setImageResource(BusinessR.drawable.upload_head_female);
        }

        view.findViewById<TextView>(R.id.btnUploadAvatar)!!.setOnClickListener {

            // 直播中不允许打开图库
            if (LiveConstants.isInLive) {
                ToastUtil.toastShortMessage("正在观看直播中，暂无法使用")
            } else {
                requestPermission()
            }

            // The click is reported whether or not the permission request went ahead.
            PointReporter.reportEvent("avatarupload_popup_click", reportParams)
        }
        view.findViewById<ImageView>(R.id.iv_close)!!.setOnClickListener {
            dismiss()
        }

        // source is set before the show event, so both events carry it.
        reportParams["source"] = source
        PointReporter.reportEventAlt("avatarupload_popup_show", reportParams)
    }

    private val tag = this::class.java.simpleName

    private val source = "mepage"

    private fun openGallery() {
        // Passes 1, 1 and two 200dp sizes converted to pixels for the current screen.
        PhotoHelper.getInstance().cropPhoto(
            requireActivity(),
            1,
            1,
            AutoSizeUtils.dp2px(context, 200F),
            AutoSizeUtils.dp2px(context, 200F)
        )
    }

    private fun releasePop() {
        // Example: a dismiss after a successful show2 finishes the pop once; a second onDismiss,
        // or one after show2 already finished the pop on failure, returns early.
        if (!pendingShow || released) return
        released = true
        pendingShow = false
        PopManager.getInstance()?.finishPop(getPopName())
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The pop is finished before the observer and fragment manager are dropped, so a later
        // show2 on this instance finishes at once.
        super.onDismiss(dialog)
        releasePop()
        detachLifecycle()
        fragmentManager = null
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Uses removePop rather than finishPop, and leaves pendingShow unchanged.
            PopManager.getInstance()?.removePop(getPopName())
            detachLifecycle()
            fragmentManager = null
        }
    }

    private fun detachLifecycle() {
        // Does nothing when no owner is set.
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = null
    }

    /**
     * 申请权限
     */
    private fun requestPermission() {
        //弹框提示授权
        PopupHelper.getInstance().showPermissionDesc(
            context,
            "存储权限说明",
            "需要手机存储权限，以保证您能正常的从手机选取和上传合适的照片。",
            PermissionUtils2.storagePermissions
        )

        // The description popup is requested first, then the permission request starts right away
        // without waiting for it.
        PermissionUtils2.requestPermissionsFromActivity(
            requireActivity(),
            object : PermissionUtils2.GrantedCallback {
                override fun onGranted() {
                    openGallery()
                }

                override fun onDenied(deniedList: List<String>) {

                }

                override fun onShowRationale() {
                }


                // Because of the safe call, nothing happens when ServiceLocator returns no
                // service.
                override fun onPermanentlyDenied(deniedList: List<String>) {
                    // 权限被永久拒绝时
                    ServiceLocator.getService()?.openSchemeUrl(
                        requireActivity(), "存储"
                    )
                }
            },
            *PermissionUtils2.storagePermissions
        )
    }

    companion object {
        /**
         * Returns a new instance with an empty argument bundle; no fragment manager or lifecycle
         * owner is set here.
         */
        fun create(): UploadHeadDialogFragment {

            val args = Bundle()
            val fragment = UploadHeadDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
