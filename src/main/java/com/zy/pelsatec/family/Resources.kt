/*
 * Holds a nullable ArrayList of URL strings, so urls may be null as well as empty.
 */
package com.zy.pelsatec.family

data class Resources(
    val urls: java.util.ArrayList<String>?
)
