/*
 * Bottom popup for picking a video price. Fill list with JSON objects that have desc and cost, and
 * set selectPrice, before creation. onCreate turns each desc into a picker label and preselects
 * the entry whose cost equals selectPrice. Confirming passes the chosen cost as a string to
 * clickCallBack and dismisses.
 */
package com.zy.pelsatec.dialogs

import android.content.Context
import android.view.View
import com.zy.pelsatec.feature.chat.R
import com.zy.pelsatec.feature.chat.databinding.DialogVideoPriceBinding
import org.json.JSONObject

class VideoPriceDialog(context: Context) :
    BaseBottomPopWindow<DialogVideoPriceBinding, String>(context) {
    var selectPrice = 0
    var list: MutableList<JSONObject> = mutableListOf()

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_video_price
    }

    override fun onCreate() {
        super.onCreate()
        val data: MutableList<String> = mutableListOf()
        var selectIndex = 0
        // getString and getInt throw JSONException when an entry lacks desc or cost.
        list.forEachIndexed { index, jsonObject ->
            val desc = jsonObject.getString("desc")
            data.add(desc)
            // With no match the picker starts at index 0, and with several matches the last wins.
            // For costs 10, 20, 20 and selectPrice 20, index 2 is chosen.
            if (selectPrice == jsonObject.getInt("cost")) {
                selectIndex = index
            }
        }
        dataBinding.singlePicker.displayedValues = data.toTypedArray()
        dataBinding.singlePicker.minValue = 0
        dataBinding.singlePicker.maxValue = list.size - 1
        dataBinding.singlePicker.value = selectIndex


        dataBinding.tvSure.setOnClickListener { onConfirmClick(it) }
    }

    private fun onConfirmClick(view: View) {
        // The picker value is an index into list, since labels were added in list order starting
        // at minValue 0.
        val jsonObject = list[dataBinding.singlePicker.value]
        // If clickCallBack is null nothing is reported, but the popup still dismisses.
        clickCallBack?.define(jsonObject.getInt("cost").toString())
        dismiss()
    }
}
