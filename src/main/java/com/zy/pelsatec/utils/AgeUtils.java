package com.zy.pelsatec.utils;

/**
 * Age from a "yyyy-MM-dd" birthday, under the name the user lists use; the calculation is
 * {@link DateUtils#getAge(String)} ("未知" when the birthday cannot be read).
 */
public class AgeUtils extends DateUtils {
}
