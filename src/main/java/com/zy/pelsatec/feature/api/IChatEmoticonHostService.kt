package com.zy.pelsatec.feature.api

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 表情选择面板宿主能力。
 */
interface IChatEmoticonHostService : IProvider {
    /** 在当前界面展示表情面板 */
    fun showEmoticonPanel(activity: AppCompatActivity, panelType: Int, onEmoticonClick: () -> Unit)

    /** 外链表情预览 */
    fun previewEmoticon(activity: Activity, emoticonUrl: String)
}
