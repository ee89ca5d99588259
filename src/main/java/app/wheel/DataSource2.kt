/*
 * Indexed source of items; getItem may return null for an index.
 */
package app.wheel

interface DataSource2<T> {
    fun getCount(): Int
    fun getItem(index: Int): T?
}
