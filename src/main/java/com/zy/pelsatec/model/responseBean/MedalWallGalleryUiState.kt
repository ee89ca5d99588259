package com.zy.pelsatec.model.responseBean

/**
 * 勋章馆详情页页面态。
 * 这里同时维护轨道列表、选中态和当前选中的电梯内容。
 */
data class MedalWallGalleryUiState(
    val hallList: List<MedalWallOrbitItem>,
    val selectedIndex: Int,
    val selectedGallery: MedalWallGallery
) {
    /**
     * 基于当前索引快速读取选中的电梯。
     */
    val selectedHall: MedalWallOrbitItem
        get() = hallList[selectedIndex]
}
