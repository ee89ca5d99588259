package com.zy.gamlib.base.utils

/**
 * Marks an activity or fragment (BaseFrameActivity / BaseFrameFragment) that wants EventBus
 * events: such screens are registered when created and unregistered when destroyed.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ToolbarViews
