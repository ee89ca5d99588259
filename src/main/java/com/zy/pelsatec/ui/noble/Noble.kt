/*
 * Integer codes for the eight noble ranks, rising from knight at 1 to emperor at 8.
 */
package com.zy.pelsatec.ui.noble

/**
 * 贵族等级
 */
const val NOBLE_LEVEL_KNIGHT:  Int =  1

const val NOBLE_LEVEL_BARON  :  Int =  2

const val NOBLE_LEVEL_VISCOUNT: Int =  3

const val NOBLE_LEVEL_EARL    : Int =  4

const val NOBLE_LEVEL_MARQUIS :  Int =  5

const val NOBLE_LEVEL_DUKE :  Int =  6

const val NOBLE_LEVEL_KING :  Int =  7

const val NOBLE_LEVEL_EMPEROR :  Int =  8
