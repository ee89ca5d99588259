/*
 * Adds spacing only below the last adapter item of a RecyclerView.
 */
package app.view

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 底部间隔装饰类
 * @param spaceHeight 底部间隔高度
 */
class BottomSpaceDecoration(protected val spaceHeight: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // With itemCount 5 the last position is 4, so only the view at position 4 gets spaceHeight
        // at its bottom.
        if (position == state.itemCount - 1) {
            //如果是最后一项，设置底部间隔高度
            outRect.bottom = spaceHeight
        } else {
            //其他项不设置底部间隔
            outRect.bottom = 0
        }
    }
}
