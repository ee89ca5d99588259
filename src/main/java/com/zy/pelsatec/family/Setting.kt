/*
 * Empty class with no fields, methods or constructor parameters beyond the default one.
 */
package com.zy.pelsatec.family

class Setting {
}
