/*
 * Binds a family's level badge into a view, sends the user back to a login screen, and opens a
 * family's chat. bindFamilyLevel first picks a level, then maps it to one of four drawable tiers.
 * returnToLoginAndClearStack depends on AppState.loggedIn. Both chat helpers make the same
 * startChatIfAllowed call, passing the activity that is currently on top.
 */
@file:JvmName("FamilyUiKt")

package com.zy.pelsatec.base

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.state.AppState
import com.blankj.utilcode.util.ActivityUtils
import com.syvadex.tianliao.R
import com.zy.pelsatec.family.Family
import com.zy.pelsatec.ui.chat.chat.ChatActivity
import com.zy.pelsatec.ui.login.NewLoginActivity
import com.zy.gamlib.base.ktx.restartApp

fun bindFamilyLevel(family: Family, container: View) {
    // The nested level wins when present; otherwise familyLevel is used if positive, else 1. For
    // example, a null level and familyLevel 0 give 1, while familyLevel 7 gives 7 and the 6..10
    // tier.
    val level = family.level?.level ?: if (family.familyLevel > 0) family.familyLevel else 1
    // If any of the three views is missing, the function returns before it changes any text or
    // drawable.
    val levelContainer = container.findViewById<FrameLayout>(R.id.famileLevelContainer) ?: return
    val levelImage = container.findViewById<AppCompatImageView>(R.id.modalIv) ?: return
    val levelText = container.findViewById<AppCompatTextView>(R.id.levelText) ?: return
    levelText.text = "LV.$level"
    // Any level outside 1..15 uses the level3 drawables, including zero or a negative value from
    // family.level.
    when (level) {
        in 1..5 -> {
            levelContainer.setBackgroundResource(R.drawable.zentetec_shape_family_modal_level0)
            levelImage.setImageResource(R.drawable.zentetec_family_modal_level0)
        }

        in 6..10 -> {
            levelContainer.setBackgroundResource(R.drawable.zentetec_shape_family_modal_level1)
            levelImage.setImageResource(R.drawable.zentetec_family_modal_level1)
        }

        in 11..15 -> {
            levelContainer.setBackgroundResource(R.drawable.zentetec_shape_family_modal_level2)
            levelImage.setImageResource(R.drawable.zentetec_family_modal_level2)
        }

        else -> {
            levelContainer.setBackgroundResource(R.drawable.zentetec_shape_family_modal_level3)
            levelImage.setImageResource(R.drawable.zentetec_family_modal_level3)
        }
    }
}

fun returnToLoginAndClearStack(activity: Activity) {
    // When logged in, the login screen is launched and every tracked activity except
    // NewLoginActivity instances is finished. Otherwise the app is restarted.
    if (AppState.loggedIn) {
        NewLoginActivity.launch(activity)
        ActivityUtils.getActivityList().forEach {
            if (it !is NewLoginActivity) {
                it.finish()
            }
        }
    } else {
        activity.restartApp()
    }
}

fun openFamilyChat(family: Family) {
    // The activity comes from ActivityUtils.getTopActivity(), not from the caller.
    ChatActivity.startChatIfAllowed(ActivityUtils.getTopActivity(), 2, family.groupId, family.familyName,family.coverImage)
}

fun openFamilyGroupChat(family: Family) {
    // The arguments are identical to openFamilyChat.
    ChatActivity.startChatIfAllowed(ActivityUtils.getTopActivity(), 2, family.groupId, family.familyName,family.coverImage)
}
