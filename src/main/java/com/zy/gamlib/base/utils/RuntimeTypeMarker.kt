package com.zy.gamlib.base.utils

//运行时保留的类型标记注解
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class RuntimeTypeMarker
