/*
 * Compares two objects with a list of selector functions and returns the first nonzero result. It
 * also hands out one shared natural-order comparator. compareBy checks its arguments and then
 * delegates to compareBySelectors, which uses compareValues to order nulls first.
 */
package comparison

import java.util.Comparator

/**
 * 比较器工具类
 */
object ComparatorUtils {

    /**
     * 根据多个选择器依次比较两个对象
     * 
     * @param obj1 第一个对象
     * @param obj2 第二个对象
     * @param selectors 选择器函数数组，用于提取比较值
     * @return 比较结果：负数表示obj1小于obj2，0表示相等，正数表示obj1大于obj2
     */
    @JvmStatic
    fun <T> compareBy(
        obj1: T,
        obj2: T,
        vararg selectors: (T) -> Comparable<*>?
    ): Int {
        // require throws IllegalArgumentException when no selectors are passed.
        require(selectors.isNotEmpty())
        return compareBySelectors(obj1, obj2, selectors)
    }

    @JvmStatic
    fun <T> compareBySelectors(
        obj1: T,
        obj2: T,
        selectors: Array<out (T) -> Comparable<*>?>
    ): Int {
        // Example: with selectors (age, name), comparing (30,"b") with (30,"a") gives 0 for age
        // and then a positive result for name, so the result is positive.
        for (selector in selectors) {
            val value1 = selector(obj1)
            val value2 = selector(obj2)
            @Suppress("UNCHECKED_CAST")
            val result = compareValues(value1 as Comparable<Any>?, value2 as Comparable<Any>?)
            if (result != 0) {
                return result
            }
        }
        return 0
    }

    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int {
        // Identical references, including two nulls, are equal; otherwise a null sorts before any
        // non-null value.
        if (a === b) return 0
        if (a == null) return -1
        if (b == null) return 1
        @Suppress("UNCHECKED_CAST")
        return (a as Comparable<Any?>).compareTo(b)
    }

    /**
     * 创建自然顺序比较器
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Comparable<T>> naturalOrder(): Comparator<T> {
        // The one NaturalOrderComparator instance is cast to the requested type, so every call
        // returns the same object.
        return NaturalOrderComparator as Comparator<T>
    }
}
