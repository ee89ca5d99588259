/*
 * Returns obj when it is non-null; otherwise runs block and returns its result.
 */
package com.zy.pelsatec.base

fun ifNullElse(obj: Any?, block: () -> Any?) = obj ?: block.invoke()
