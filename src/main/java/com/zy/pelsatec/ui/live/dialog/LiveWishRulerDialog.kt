/*
 * Shows a bottom popup with the wish rules layout, closed by its close icon.
 */
package com.zy.pelsatec.ui.live.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.lxj.xpopup.core.BottomPopupView
import com.zy.pelsatec.feature.live.R

class LiveWishRulerDialog(context: Context) : BottomPopupView(context){
    override fun onCreate() {
        super.onCreate()
        // The safe call means a layout without that icon simply gets no close handler.
        findViewById<ImageView>(R.id.ivCloseFaq)?.setOnClickListener{onCloseFaqClick(it)}
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_live_wish_ruler
    }
    private fun onCloseFaqClick(view: View){
        dismiss()
    }
}
