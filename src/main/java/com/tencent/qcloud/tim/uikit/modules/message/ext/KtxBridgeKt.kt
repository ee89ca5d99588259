/*
 * Extension helpers that style user-name views and avatars by noble level and anonymity. The icon
 * helpers map a level to a drawable, placed at the end of a TextView or set as the image of an
 * AppCompatImageView. The text-color helpers switch to a special color only from level 7 up. The
 * anonymity helpers overwrite what a view or URL would show when hide is true and leave it alone
 * otherwise.
 */
@file:JvmName("KtxBridgeKt")

package com.tencent.qcloud.tim.uikit.modules.message.ext

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.tencent.qcloud.tuicore.R
import com.zy.pelsatec.general.business.R.color
import com.zy.gamlib.base.BaseApplication
import org.json.JSONArray
import org.json.JSONObject

/**
 * Puts the level's icon in the right compound-drawable slot. Level 0 clears all drawables and
 * levels 1 to 7 each have their own icon. Every other value, including negatives and anything
 * above 7, shows the emperor icon.
 */
fun TextView.bindNobleIcon(level: Int) {
    when (level) {
        0 -> {
            setCompoundDrawablesWithIntrinsicBounds(0,
                0,
                0,
                0)
        }
        1 -> {
            setCompoundDrawablesWithIntrinsicBounds(0,
                0,
                R.mipmap.zentetec_noble_icon_knight,
                0)
        }
        2 -> {
            setCompoundDrawablesWithIntrinsicBounds(0,
                0,
                R.mipmap.zentetec_noble_icon_baron,
                0)
        }
        3 -> {
            setCompoundDrawablesWithIntrinsicBounds(0,
                0,
                R.mipmap.zentetec_noble_icon_viscount,
                0)
        }
        4 -> {
            setCompoundDrawablesWithIntrinsicBounds(0,
                0,
                R.mipmap.zentetec_noble_icon_earl,
                0)
        }
        5 -> {
            setCompoundDrawablesWithIntrinsicBounds(0,
                0,
                R.mipmap.zentetec_noble_icon_marquis,
                0)
        }
        6 -> {
            setCompoundDrawablesWithIntrinsicBounds(0,
                0,
                R.mipmap.zentetec_noble_icon_duke,
                0)
        }
        7 -> {
            setCompoundDrawablesWithIntrinsicBounds(0,
                0,
                R.mipmap.zentetec_noble_icon_king,
                0)
        }
        else -> {
            setCompoundDrawablesWithIntrinsicBounds(0,
                0,
                R.mipmap.zentetec_noble_icon_emperor,
                0)
        }
    }
}

fun TextView.bindNobleTextColor(level: Int, defaultTextColor: Int = Color.BLACK) {
    if (level >= 7) {
        // The color is resolved through BaseApplication.context rather than this view's own
        // context.
        var noble7Color = ContextCompat.getColor(BaseApplication.context, color.noble_king_color)
        setTextColor(noble7Color)
    } else {
        setTextColor(defaultTextColor)
    }
}

fun TextView.bindMysteriousMan(defaultTextColor: Int = Color.BLACK) {
    // The one-argument form always hides.
    bindMysteriousMan(true,defaultTextColor)
}

/**
 * When hide is true, this clears any noble icon, resets the text color and replaces the text with
 * a fixed anonymous label. When hide is false the view is left untouched, so the real name and
 * icon must already be bound.
 */
fun TextView.bindMysteriousMan(hide: Boolean, defaultTextColor: Int = Color.BLACK) {
    if (!hide) {
        return
    }
    setCompoundDrawablesWithIntrinsicBounds(0,
        0,
        0,
        0)
    setTextColor(defaultTextColor)
    setText("神秘人")
}

/**
 * Same rule as the TextView version; Kotlin picks this overload for AppCompatTextView receivers
 * because it is the more specific type.
 */
fun AppCompatTextView.bindNobleTextColor(level: Int, defaultTextColor: Int = Color.BLACK) {
    if (level >= 7) {
        var noble7Color = ContextCompat.getColor(BaseApplication.context, color.noble_king_color)
        setTextColor(noble7Color)
    } else {
        setTextColor(defaultTextColor)
    }
}

/**
 * Returns the first element whose "type" equals the argument, or null. Every element checked must
 * be a JSONObject with an integer "type", otherwise getJSONObject or getInt throws JSONException.
 */
fun JSONArray.findTypeJO(type: Int): JSONObject? {
    for (i in 0 until length()) {
        val jo = getJSONObject(i)
        if (type == jo.getInt("type")) {
            return jo
        }
    }
    return null
}

fun AppCompatImageView.bindNobleIcon(level: Int) {
    // VISIBLE is set first so that a view hidden by an earlier level-0 bind shows again when
    // reused. Level 0 then hides it, and other levels mirror the TextView mapping, with
    // out-of-range values showing the emperor icon.
    visibility = View.VISIBLE
    when (level) {
        0 -> {
            visibility = View.GONE
        }
        1 -> {
            setImageResource(R.mipmap.zentetec_noble_icon_knight)
        }
        2 -> {
            setImageResource(R.mipmap.zentetec_noble_icon_baron)
        }
        3 -> {
            setImageResource(R.mipmap.zentetec_noble_icon_viscount)
        }
        4 -> {
            setImageResource(R.mipmap.zentetec_noble_icon_earl)
        }
        5 -> {
            setImageResource(R.mipmap.zentetec_noble_icon_marquis)
        }
        6 -> {
            setImageResource(R.mipmap.zentetec_noble_icon_duke)
        }
        7 -> {
            setImageResource(R.mipmap.zentetec_noble_icon_king)
        }
        else -> {
            setImageResource(R.mipmap.zentetec_noble_icon_emperor)
        }
    }
}

/**
 * Returns the receiver unchanged unless hide is true, in which case a fixed anonymous-avatar URL
 * replaces it.
 */
fun String.anonymousOrNomarlAvatar(hide: Boolean): String {
    if (!hide) {
        return this
    }
    return "https://cdn.example/common/anonymous_head_img.png"
}
