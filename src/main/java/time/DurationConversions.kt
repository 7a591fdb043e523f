/*
 * Converts durations between kotlin.time units by mapping each unit to
 * java.util.concurrent.TimeUnit, in one fractional form and two whole-number forms.
 */
package time

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

object DurationConversions {
  @JvmStatic
  fun convertDouble(value: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
    // TimeUnit.convert truncates, so the rate is 0 when the target unit is coarser. For example,
    // seconds to minutes gives 0, and 90.0 seconds then goes to the division: 90.0 / 60 = 1.5.
    val rate = targetUnit.toTimeUnit().convert(1, sourceUnit.toTimeUnit())
    if (rate > 0) {
      return value * rate
    }
    // Target unit is coarser than the source unit, so divide instead
    return value / sourceUnit.toTimeUnit().convert(1, targetUnit.toTimeUnit()).toDouble()
  }

  @JvmStatic
  fun convertLongValue(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
    // Truncates toward zero and saturates at Long.MIN_VALUE or Long.MAX_VALUE on overflow, so 90
    // seconds to minutes gives 1.
    return targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
  }

  @JvmStatic
  fun convertLong(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
    // This is the same computation as convertLongValue.
    return targetUnit.toTimeUnit().convert(
      value,
      sourceUnit.toTimeUnit()
    )
  }
}
