/*
 * Creates the dialog shown for a request in a given FragmentActivity. The DEFAULT companion,
 * usable wherever a DialogFactory is expected, builds a ProgressDialog whose message is the
 * net_dialog_msg string resource.
 */
package net.nortatec

import android.app.Dialog
import android.app.ProgressDialog
import androidx.fragment.app.FragmentActivity
import com.drake.net.R

interface DialogFactory {

    fun createDialog(activity: FragmentActivity): Dialog

    companion object DEFAULT : DialogFactory {
        override fun createDialog(activity: FragmentActivity): Dialog {
            return ProgressDialog(activity).apply {
                setMessage(activity.getString(R.string.net_dialog_msg))
            }
        }
    }
}
