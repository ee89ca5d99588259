package com.zy.pelsatec.model.responseBean

/**
 * Every property is a nullable var with a null default, so a partial server payload still builds
 * an object and callers must handle missing fields.
 */
data class FamilyMiniGameConf(

    //ID
    var id:Long? = null,

    //名称
    var name:String? = null,

    //编码
    var code:String? = null,

    //图标
    var iconUrl:String? = null,

    //背景图
    var bgUrl:String? = null,

    //描述
    var description:String? = null,

    //互游游戏ID
    var gameId:String? = null,

    //互游平台ID
    var platId:String? = null,

    //APPKey
    var appKey:String? = null,

    //游戏域名
    var domain:String? = null,

    //排序
    var sort:Int? = null,

    /**
     * 开关状态
     */
    var state:Int? = null,

    var createTime:String? = null,

    var updateTime:String? = null

)
