/*
 * Treats FamilyParties as a plain ArrayList of FamilyPartiesItem, with no members of its own.
 */
package com.zy.pelsatec.family

import java.util.ArrayList

class FamilyParties : ArrayList<FamilyPartiesItem>()
