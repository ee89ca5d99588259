package com.zy.pelsatec.model.responseBean

/**
 * UI-专用状态
 */
data class MyMedalsUiState(
    val listItems: List<MyMedalsListItem> = emptyList(),
    val totalBadgeCount: Int = 0,
    val totalBadgeText: String = "",
    val isLoading: Boolean = false,
    val hasMore: Boolean = false,
    val cursorYear: Int = 0,
    val nextCursorYear: Int = 0,
    val isRefresh: Boolean = true,
    val isEmpty: Boolean = false,
)
