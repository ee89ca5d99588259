package charm

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.zy.pelsatec.dialogs.CharmLevelUpDialogFragment
import com.zy.pelsatec.model.responseBean.CharmLevelUpData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Keeps the user's latest charm level from level-up system events and shows the level-up dialog. */
object CharmLevelManager {
    private val _level = MutableStateFlow(0)
    val level: StateFlow<Int> = _level

    fun update(data: CharmLevelUpData?) {
        if (data == null) return
        _level.value = data.newLevel
        // Only a real rise is announced; the dialog needs a live FragmentActivity on top.
        if (data.newLevel <= data.oldLevel) return
        Handler(Looper.getMainLooper()).post {
            val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return@post
            if (activity.isFinishing || activity.isDestroyed || activity.supportFragmentManager.isStateSaved) return@post
            CharmLevelUpDialogFragment.newInstance(data)
                .show(activity.supportFragmentManager, "CharmLevelUpDialogFragment")
        }
    }
}
