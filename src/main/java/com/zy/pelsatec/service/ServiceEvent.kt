/*
 * Holds an integer event type paired with its string content.
 */
package com.zy.pelsatec.service

data class ServiceEvent(val type: Int, val content: String)
