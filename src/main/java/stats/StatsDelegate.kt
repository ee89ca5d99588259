package stats

/** 外部 Stats 实现接口，注册到 [StatsHolder] 后供读取。 */
interface StatsDelegate {
    /** 当前 Stats 数据是否可用。 */
    fun isAvailable(): Boolean

    /** 获取当前经过时间；单位毫秒。 */
    fun getElapsedMillis(): Long

    /** 获取当前 tick 序号。 */
    fun getFrameCount(): Long
}
