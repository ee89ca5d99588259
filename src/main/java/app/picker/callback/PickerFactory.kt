package app.picker.callback

import android.content.Context

/**
 * 选择器工厂
 */
interface PickerFactory {

    /**
     *创建选择器
     *
     * @param context 上下文
     * @return 选择器准备就绪监听接口
     */
    fun createPicker(context: Context): PickerReadyListener
}
