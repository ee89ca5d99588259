package com.tencent.qcloud.tim.uikit.modules.bean

/**
 * Every property has a default, so an empty instance can be built. Width starts at 0f, not null.
 */
data class LabelBean(
    var type: Int? = null,//标签类型
    var mainUrl: String? = null,//图片url
    var content: String? = null,//文字内容
    var width: Float = 0f,//标签宽度
    var fontColor: String? = null//内容-文字色
) {
}
