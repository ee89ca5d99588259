/*
 * Callback that receives a rectangle's four edges as integer coordinates.
 */
package app.callback

interface RectListener {
    fun onRectChanged(left: Int, top: Int, right: Int, bottom: Int)
}
