/*
 * Serves every integer from minValue to maxValue inclusive, so 3 to 5 gives a count of 3.
 */
package app.wheel

class IntRangeDataSource(
    private val minValue: Int,
    private val maxValue: Int
) : DataSource2<Int> {

    override fun getCount(): Int {
        return maxValue - minValue + 1
    }

    override fun getItem(index: Int): Int {
        // Out-of-range indices return 0, not null.
        return if (index in 0 until getCount())
            minValue + index
        else 0
    }
}
