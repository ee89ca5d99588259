/*
 * Holds per-level lookup tables for drill levels 1 to 7 and draws a level's small icon into an
 * ImageView. Most tables have seven entries, one per level in the same order. giftDrillLevelRes
 * has eight entries, and its first resource is named for level 0, so the same level lands on a
 * different index there. showDrillSmallIcon shows bundled drawables for levels 1 to 5 and loads an
 * animated GIF through Glide for levels 6 and 7.
 */
package com.tencent.qcloud.tim.uikit.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.tencent.qcloud.tim.uikit.R

object DrillResUtils {

    /**
     * Upper bound for the range check in showDrillSmallIcon.
     */
    val maxLevel = 7

    /**
     * The last three entries repeat the level 5 drawable. showDrillSmallIcon reads only indices 0
     * to 4, because levels 6 and 7 take the GIF branch.
     */
    val drillSmallIconArray = intArrayOf(
        R.drawable.zentetec_drill_small_icon_level_1,
        R.drawable.zentetec_drill_small_icon_level_2,
        R.drawable.zentetec_drill_small_icon_level_3,
        R.drawable.zentetec_drill_small_icon_level_4,
        R.drawable.zentetec_drill_small_icon_level_5,
        R.drawable.zentetec_drill_small_icon_level_5,
        R.drawable.zentetec_drill_small_icon_level_5,
    )

    val bgLight = arrayOf(
        R.drawable.drill_bg_star_1,
        R.drawable.drill_bg_star_2,
        R.drawable.drill_bg_star_3,
        R.drawable.drill_bg_star_4,
        R.drawable.drill_bg_star_5,
        R.drawable.drill_bg_star_6,
        R.drawable.drill_bg_star_7,
    )

    /**
     * The sixth and seventh levels share the same drawable.
     */
    val titles = arrayOf(
        R.drawable.zentetec_drill_privilege_4,
        R.drawable.zentetec_drill_privilege_5,
        R.drawable.zentetec_drill_privilege_7,
        R.drawable.zentetec_drill_privilege_8,
        R.drawable.zentetec_drill_privilege_9,
        R.drawable.zentetec_drill_privilege_11,
        R.drawable.zentetec_drill_privilege_11
    )

    val giftPrefix = arrayOf(
        "粉钻",
        "绿钻",
        "蓝钻",
        "紫钻",
        "橙钻",
        "红钻",
        "金钻",
    )

    val giftDrillLevelName = arrayOf(
        "lv1温情粉钻",
        "lv2翠玉绿钻",
        "lv3酷爱蓝钻",
        "lv4迷情紫钻",
        "lv5活力橙钻",
        "lv6炽热红钻",
        "lv7荣耀金钻",
    )

    /**
     * Has eight entries, not seven, starting with the level0 resource.
     */
    val giftDrillLevelRes = arrayOf(
        R.drawable.zentetec_gift_drill_level0,
        R.drawable.zentetec_gift_drill_level1,
        R.drawable.zentetec_gift_drill_level2,
        R.drawable.zentetec_gift_drill_level3,
        R.drawable.zentetec_gift_drill_level4,
        R.drawable.zentetec_gift_drill_level5,
        R.drawable.zentetec_gift_drill_level6,
        R.drawable.zentetec_gift_drill_level7,
    )

    val progressLevel = arrayOf(
        R.drawable.shape_drill_progress_bg1,
        R.drawable.shape_drill_progress_bg2,
        R.drawable.shape_drill_progress_bg3,
        R.drawable.shape_drill_progress_bg4,
        R.drawable.shape_drill_progress_bg5,
        R.drawable.shape_drill_progress_bg6,
        R.drawable.shape_drill_progress_bg7
    )

    /**
     * Hex colour strings, one per level, in the same level order as the other tables.
     */
    val colorLevel = arrayOf(
        "#FF278F",
        "#9BFFA6",
        "#69D7FE",
        "#C59BFF",
        "#FFAE3D",
        "#FF5A5A",
        "#FFDC5F",
    )

    fun showDrillSmallIcon(context: Context, imageView: ImageView, drillLevel: Int) {
        // Levels outside 1..maxLevel, such as 0 or 8, return without touching the view, so it
        // keeps whatever image it already showed.
        if (drillLevel !in 1..maxLevel) {
            return
        }
        // Level 3 reads drillSmallIconArray[2]. Level 6 or 7 builds a remote GIF address with the
        // level number in its file name.
        when (drillLevel) {
            in 1..5 -> imageView.setImageResource(drillSmallIconArray[drillLevel - 1])
            in 6..maxLevel -> {
                val icon = "https://file-cos.files.example/resource/mipmap-xxhdpi/zentetec_drill_small_icon_level_$drillLevel.gif"
                // Loads asynchronously, so the view changes only after the GIF arrives.
                Glide.with(context).asGif().load(icon).into(imageView)
            }
        }
    }
}
