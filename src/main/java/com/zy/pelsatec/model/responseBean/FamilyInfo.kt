/*
 * Holds one family's profile as an immutable value that Java serialization can write whole.
 */
package com.zy.pelsatec.model.responseBean

import java.io.Serializable

/**
 * All parameters have defaults, so FamilyInfo() is valid; counts arrive as strings and percentages
 * as nullable floats starting at 0.
 */
data class FamilyInfo (
    //家族ID
    val familyId:Int = 0,
    //家族名字
    val familyName:String?=null,
    //家族封面地址
    val coverImage:String?=null,
    //经验值
    val exp:String?=null,
    //成员数量
    val memberNum:String?=null,
    //同龄人数
    val sameMemberNum:String?=null,
    //地区
    val province:String?=null,
    //同区域人比例
    val samePorvMemberPercent: Float? = 0f,
    //不同性别人比例
    val diffGenderPercent:Float? = 0f,
    //家族宣言
    val declaration:String?=null

):Serializable
