/*
 * Wraps a nullable list; a null list counts as empty and out-of-range indices yield null.
 */
package app.wheel

class ListDataSource<T>(
    private val data: List<T>?
) : DataSource2<T> {

    override fun getCount(): Int {
        return data?.size ?: 0
    }

    override fun getItem(index: Int): T? {
        return data?.getOrNull(index)
    }



}
