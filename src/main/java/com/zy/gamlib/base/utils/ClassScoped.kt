package com.zy.gamlib.base.utils

/**
 * 类标注注解，仅仅用于标注类。
 *
 * */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ClassScoped
