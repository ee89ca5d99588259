package app.picker.callback

/**
 * 取消控制
 */
interface PickerCancelCallback {

    /**
     * 是否可以取消
     * @return 是否可以取消
     */
    fun canCancel(): Boolean

    /**
     * 取消操作
     */
    fun onCancel()
}
