/*
 * A read-only member record with an integer gender and string headImgUrl, nickName, userId and
 * decorHead.
 */
package com.zy.pelsatec.family

data class CPToMember(
        val gender: Int,
        val headImgUrl: String,
        val nickName: String,
        val userId: String,
        val decorHead: String
)
