/*
 * Empty class with no members, state or behaviour.
 */
package com.zy.pelsatec.redpackage

class RedPacketPlaceholder
