package com.zy.pelsatec.feature.family

// Listener for the three collapse states of the family page's toolbar; as the layout's
// OnCollapseChangeListener it turns the layout's collapsed flag into COLLAPSED or EXPANDED.
interface OnCollapseStateListener : XCollapsingToolbarLayout.OnCollapseChangeListener {
    fun onStateChanged(state: CollapsingToolbarLayoutState, isRefresh: Boolean)

    override fun onCollapseChanged(collapsed: Boolean) {
        onStateChanged(
            if (collapsed) CollapsingToolbarLayoutState.COLLAPSED else CollapsingToolbarLayoutState.EXPANDED,
            false
        )
    }
}

// Collapse state of the family page's toolbar: fully open, fully collapsed, or in between.
enum class CollapsingToolbarLayoutState {
    EXPANDED,
    COLLAPSED,
    INTERMEDIATE
}
