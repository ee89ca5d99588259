/*
 * A list of FamilyMemberItem entries that adds no members beyond ArrayList.
 */
package com.zy.pelsatec.family

class MemberList : ArrayList<FamilyMemberItem>()
