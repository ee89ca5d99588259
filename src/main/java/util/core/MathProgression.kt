package util.core

/**
 * Calculates the last progression value, to ensure it is never bigger than `end`.
 *
 * @param start the first element of the progression.
 * @param end the ending bound for the progression.
 * @param step the number to increment (or decrement) by for each element of the progression.
 */
public fun getProgressionLastElement(start: Int, end: Int, step: Int): Int =
  when {
    // For start 1, end 10, step 3, differenceModulo gives 0, so the last element is 10. For end 9
    // it gives 2, so the last element is 7.
    step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)

    // For start 10, end 1, step -4, differenceModulo(10, 1, 4) is 1, so the last element is 2.
    step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)

    else -> throw IllegalArgumentException("Step is zero.")
  }

/**
 * Calculates the last progression value, to ensure it is never bigger than `end`.
 *
 * @param start the first element of the progression.
 * @param end the ending bound for the progression.
 * @param step the number to increment (or decrement) by for each element of the progression.
 */
public fun getProgressionLastElement(start: Long, end: Long, step: Long): Long =
  when {
    step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)

    step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)

    else -> throw IllegalArgumentException("Step is zero.")
  }

/**
 * The difference between `a` and `b` modulo `c`.
 */
private fun differenceModulo(a: Int, b: Int, c: Int): Int {
  // Reducing each operand first keeps the subtraction within (-c, c), so it cannot overflow.
  return mod(mod(a, c) - mod(b, c), c)
}

/**
 * The difference between `a` and `b` modulo `c`.
 */
private fun differenceModulo(a: Long, b: Long, c: Long): Long {
  return mod(mod(a, c) - mod(b, c), c)
}

private fun mod(a: Int, b: Int): Int {
  val mod = a % b
  // % keeps the dividend's sign, so -1 % 3 is -1. Adding b turns it into 2.
  return if (mod >= 0) mod else mod + b
}

private fun mod(a: Long, b: Long): Long {
  val mod = a % b
  return if (mod >= 0) mod else mod + b
}
