/*
 * Declares Empty, a class with no properties or methods.
 */
package com.zy.pelsatec.network.model

class Empty
