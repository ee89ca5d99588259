/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.zy.pelsatec.helper;

public final class HelperHolder {
}
