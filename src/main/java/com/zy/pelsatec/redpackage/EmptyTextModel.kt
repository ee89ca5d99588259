/*
 * Declares a MemberListItem subtype built with an empty string and adding no members.
 */
package com.zy.pelsatec.redpackage

class EmptyTextModel:MemberListItem("")
