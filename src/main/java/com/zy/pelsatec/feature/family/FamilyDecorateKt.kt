/*
 * Extension functions on Family that fill views with the family's decoration images, each looked
 * up by a numeric key through getDecorateResource. The avatar frame and the level badge resolve
 * the level the same way: the level object's level first, then familyLevel when it is positive,
 * otherwise 1. They then pick art by bucket: 1–5, 6–10, 11–15, and anything else. The background
 * and the badge check that familyDecorateResources is non-empty before the lookup, then load the
 * URL with Glide and either show or hide the view. The functions share no state and can be called
 * in any order.
 */
@file:JvmName("FamilyDecorateKt")

package com.zy.pelsatec.feature.family

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.imageview.ShapeableImageView
import com.zy.pelsatec.family.Family
import com.zy.pelsatec.utils.GlideKtxUtils

/**
 * 加载头像框信息
 */
fun Family.loadAvatarFrame(imageView: ShapeableImageView){
    // Key 2 is read even when familyDecorateResources is null or empty, so a missing frame always
    // falls through to the built-in level art instead of hiding the view.
    val avatarFrame = getDecorateResource(2)
    if ( avatarFrame != null && !avatarFrame.url.isNullOrEmpty() ) {
        GlideKtxUtils.loadImage(imageView, avatarFrame.url,imageView)
    } else {
        // Example: with no level object and familyLevel 0 this gives 1 and the level0 art, while
        // familyLevel 12 gives the level2 art; any value outside 1 to 15 ends in the last branch.
        val level = this.level?.level ?: if (familyLevel > 0) familyLevel else 1
        when (level) {
            in 1..5 -> imageView.setImageResource(R.mipmap.zentetec_family_avatar_level0)
            in 6..10 -> imageView.setImageResource(R.mipmap.zentetec_family_avatar_level1)
            in 11..15 -> imageView.setImageResource(R.mipmap.zentetec_family_avatar_level2)
            else -> imageView.setImageResource(R.mipmap.zentetec_family_avatar_level3)
        }
    }
}

/**
 * 加载家族背景
 */
fun Family.loadFamilyBackground(imageView: ImageView){
    // Visibility is set on every path, so a reused view never keeps the image or visibility left
    // by an earlier family.
    if (familyDecorateResources?.isNotEmpty() == true) {
        val familyBg = getDecorateResource(4)
        if ( familyBg != null && !familyBg.url.isNullOrEmpty() ) {
            GlideKtxUtils.loadImage(imageView, familyBg.url,imageView)
            imageView.visibility = View.VISIBLE
        } else {
            imageView.visibility = View.GONE
        }
    } else {
        imageView.visibility = View.GONE
    }
}

/**
 * 加载家族徽章
 */
fun Family.loadBadgeImage(imageView : ImageView ){
    if (familyDecorateResources?.isNotEmpty() == true) {
        // The looked-up resource is reused for both the null check and its url, and an empty url
        // hides the badge just as a missing entry does.
        val badgeUrl = getDecorateResource(1)
        if ( badgeUrl != null && !badgeUrl.url.isNullOrEmpty() ) {
            GlideKtxUtils.loadImage(imageView, badgeUrl.url,imageView)
            imageView.visibility = View.VISIBLE
        } else {
            imageView.visibility = View.GONE
        }
    } else {
        imageView.visibility = View.GONE
    }
}

/**
 * 加载家族等级信息
 */
fun Family.bindLevelModal(container: View) {
    val level = this.level?.level ?: if (familyLevel > 0) familyLevel else 1
    // If any of the three child views is missing, the function returns without touching the
    // container.
    val levelContainer = container.findViewById<FrameLayout>(R.id.famileLevelContainer) ?: return
    val modalIv = container.findViewById<AppCompatImageView>(R.id.modalIv) ?: return
    val levelText = container.findViewById<AppCompatTextView>(R.id.levelText) ?: return

    // Shows the resolved level, so a family with no level data reads "LV.1".
    levelText.text = "LV.${level}"

    when (level) {
        in 1..5 -> {
            levelContainer.setBackgroundResource(R.drawable.zentetec_shape_family_modal_level0)
            modalIv.setImageResource(R.drawable.zentetec_family_modal_level0)

        }
        in 6..10 -> {
            levelContainer.setBackgroundResource(R.drawable.zentetec_shape_family_modal_level1)
            modalIv.setImageResource(R.drawable.zentetec_family_modal_level1)
        }
        in 11..15 -> {
            levelContainer.setBackgroundResource(R.drawable.zentetec_shape_family_modal_level2)
            modalIv.setImageResource(R.drawable.zentetec_family_modal_level2)
        }
        else -> {
            levelContainer.setBackgroundResource(R.drawable.zentetec_shape_family_modal_level3)
            modalIv.setImageResource(R.drawable.zentetec_family_modal_level3)
        }
    }
}
