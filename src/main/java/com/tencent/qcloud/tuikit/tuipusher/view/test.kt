/*
 * Declares an empty class test that has no members or behavior.
 */
package com.tencent.qcloud.tuikit.tuipusher.view

class test
