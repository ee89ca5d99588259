package stats

/** 进程内 Stats 桥接对象，保存 [StatsDelegate] 并提供安全读取。 */
object StatsHolder {
    /** 当前真正提供 Stats 数据的委托实现。 */
    @JvmField
    @Volatile
    var delegate: StatsDelegate? = null

    /** 注册提供 Stats 数据的委托实现。 */
    fun register(delegate: StatsDelegate) {
        // The field is volatile, so readers on other threads see the new delegate. A later call
        // replaces the earlier one.
        this.delegate = delegate
    }

    /** Stats 是否可读。 */
    fun isAvailable(): Boolean = delegate?.isAvailable() == true

    /** 获取经过的毫秒数；未注册委托时返回 0。 */
    fun getElapsedMillis(): Long = delegate?.getElapsedMillis() ?: 0L

    /** 获取当前 tick 序号；未注册委托时返回 0。 */
    fun getFrameCount(): Long = delegate?.getFrameCount() ?: 0L
}
