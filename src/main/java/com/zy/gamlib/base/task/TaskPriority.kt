/*
 * Four task priority levels whose ordinals rise from LOW to HIGHER.
 */
package com.zy.gamlib.base.task

enum class TaskPriority {


    LOW,

    DEFAULT,

    HIGH,

    HIGHER

}
