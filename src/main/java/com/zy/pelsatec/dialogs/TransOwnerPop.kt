/*
 * Popup that shows an avatar and a subtitle, both supplied through mutable properties that
 * onCreate reads once.
 */
package com.zy.pelsatec.dialogs

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.imageview.ShapeableImageView
import com.pelsatec.base.px2dp
import com.zy.pelsatec.R
import com.zy.pelsatec.utils.ImageLoader2

class TransOwnerPop(
    val activity: AppCompatActivity
) : BaseXpopup(
    activity
) {
    lateinit var avatar: ShapeableImageView
    lateinit var subTitle: AppCompatTextView
    /**
     * Set avatarUrl and subTitleText before the popup is created, because later changes do not
     * refresh the views.
     */
    var avatarUrl: String = ""
    var subTitleText: String = ""

    override fun onCreate() {
        super.onCreate()


        // The !! operator throws if the layout lacks either id.
        avatar = findViewById(R.id.avatar)!!
        subTitle = findViewById(R.id.subTitle)!!
        ImageLoader2.loadRounded(activity, avatarUrl, avatar, 8.px2dp())
        subTitle.setText(subTitleText)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.base_confim_tranform_owner_popup
    }
}
