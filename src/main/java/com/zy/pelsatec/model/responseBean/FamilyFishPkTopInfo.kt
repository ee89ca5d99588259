package com.zy.pelsatec.model.responseBean

// 占位方法，编译后位于 FamilyFishPkTopInfoKt 中
fun `FamilyFishPkTopInfo$annotations`() {}
