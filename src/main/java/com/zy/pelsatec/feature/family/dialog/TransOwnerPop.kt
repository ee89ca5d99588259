/*
 * Popup confirming an ownership transfer: callers set avatarUrl and subTitleText, then onCreate
 * binds the avatar and subtitle views and shows those values.
 */
package com.zy.pelsatec.feature.family.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.imageview.ShapeableImageView
import com.zy.pelsatec.base.pxToDp
import com.zy.pelsatec.feature.family.R
import com.zy.pelsatec.utils.GlideImageLoader
import com.zy.gamlib.base.view.BaseXpopup

class TransOwnerPop constructor(val activity: AppCompatActivity): BaseXpopup(activity) {

    lateinit var avatar:ShapeableImageView
    /**
     * Assign this and subTitleText before the popup is created; later changes are not shown.
     */
    var avatarUrl = ""
    lateinit var subTitle:AppCompatTextView
    var subTitleText = ""
    override fun onCreate() {
        super.onCreate()
        // The layout must contain the avatar and subTitle ids, otherwise the !! throws.
        avatar = findViewById(R.id.avatar)!!
        subTitle = findViewById(R.id.subTitle)!!
        GlideImageLoader.loadRounded(activity,avatarUrl,avatar, 8.pxToDp())
        subTitle.text = subTitleText
    }

    override fun getImplLayoutId(): Int {
        return R.layout.base_confim_tranform_owner_popup
    }

}
