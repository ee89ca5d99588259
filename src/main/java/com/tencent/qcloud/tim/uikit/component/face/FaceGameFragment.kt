/*
 * Declares FaceGameFragment as an empty class with no members or supertype.
 */
package com.tencent.qcloud.tim.uikit.component.face

class FaceGameFragment
