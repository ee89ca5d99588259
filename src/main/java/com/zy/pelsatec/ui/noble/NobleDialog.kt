/*
 * Dialog that shows one noble privilege: its name, its description and an image fetched from a
 * remote address chosen by privilege id and noble type. The caller must assign nobleRight and
 * nobleData before the dialog is shown, because onCreate reads both lateinit fields to build the
 * address and fill the text. The confirm button only dismisses the dialog.
 */
package com.zy.pelsatec.ui.noble

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zy.pelsatec.base.setOnSingleClickListener
import com.zy.pelsatec.business.Baron
import com.zy.pelsatec.feature.membership.R
import com.zy.pelsatec.feature.membership.databinding.DialogNobleBinding
import log.NobleLog
import com.zy.pelsatec.utils.MediaUtils

class NobleDialog(val activity: AppCompatActivity): Dialog(activity, R.style.CommonAppBottomSheetDialogTheme) {
    var includeView: View? = null
    lateinit var binding: DialogNobleBinding
    var content: CharSequence = ""
    var btnText: CharSequence = ""
    var block: (()->Unit)? = null
    var isShowClose: Boolean = true
    var positiveBtnRes: Int = -1
    var contentViewMaginTop: Int = -1
    var backgroundRes: Int = 0
    /**
     * Must be set before show(); onCreate reads its id, fallback image resource, name and content.
     */
    lateinit var nobleRight: NoblePageFragment.NobleRight
    /**
     * Only its type is used here, as the image variant for the privilege.
     */
    lateinit var nobleData: NobleActivity.NobleData
    lateinit var nobleOwner: Baron

    private fun getNobleRightUrl(id: Int, type: Int): String {
        // Ids 1, 2, 3, 8, 9, 13 and 15 pick the image by type; id 18 shifts the type down by one
        // (type 4 loads 3.png); any other id ignores type and loads an image named after the id,
        // such as 7.png.
        return if(id == 1){
            "https://files.noble-app.example/decorate/noble/right/1/$type.png"
        }else if(id == 2){
            "https://files.noble-app.example/decorate/noble/right/2/$type.png"
        }else if(id == 3){
            "https://files.noble-app.example/decorate/noble/right/3/$type.png"
        }else if(id == 8){
            "https://files.noble-app.example/decorate/noble/right/8/$type.png"
        }else if(id == 9){
            "https://files.noble-app.example/decorate/noble/right/9/$type.png"
        }else if(id == 11){
            // For id 11, types below 5 all share 1.png, while type 6 loads 6.png.
            if(type<5) "https://files.noble-app.example/decorate/noble/right/11/1.png" else "https://files.noble-app.example/decorate/noble/right/11/$type.png"
        }else if(id == 13){
            "https://files.noble-app.example/decorate/noble/right/13/$type.png"
        }else if(id == 15){
            "https://files.noble-app.example/decorate/noble/right/15/$type.png"
        }else if(id == 18){
            "https://files.noble-app.example/decorate/noble/right/18/${type-1}.png"
        }else{
            "https://files.noble-app.example/decorate/noble/right/$id.png"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding exists only from here on, so binding must not be touched before onCreate
        // runs.
        binding = DialogNobleBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        binding.positiveBtn.setOnSingleClickListener {
            dismiss()
        }
        val url = getNobleRightUrl(nobleRight.id, nobleData.type)
        NobleLog.logDebug("getUrl:"+url)
        // If the remote image fails to load, the bundled resource from nobleRight is shown
        // instead; the requested width is 240 dp converted to pixels.
        Glide.with(activity)
            .load(url)
            .error(nobleRight.res)
            .override(MediaUtils.dipToPx(240f), -1)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.contentImage)
        binding.content.text = nobleRight.content
        binding.title.text = nobleRight.name
    }
}
