package app.picker.callback

import com.zy.pelsatec.pickerview.picker.BasePicker

/**
 * 选择器准备就绪监听接口
 */
interface PickerReadyListener {
    /**
     * 选择器就绪
     * @param picker 选择器实例
     */
    fun onPickerReady(picker: BasePicker)
}
