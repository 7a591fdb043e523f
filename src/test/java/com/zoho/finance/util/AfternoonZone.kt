package com.zoho.finance.util

import java.util.Calendar
import java.util.TimeZone

/**
 * Makes the default time zone a fixed offset in which it is now about 15:30 (within a quarter of an
 * hour), so a test sees the afternoon whenever it runs. The caller restores the zone after itself.
 */
fun useAnAfternoonZone() {
    val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).let { it[Calendar.HOUR_OF_DAY] * 60 + it[Calendar.MINUTE] }
    val offset = Math.floorMod(Math.round((930 - utc) / 30.0).toInt() * 30 + 720, 1440) - 720
    TimeZone.setDefault(TimeZone.getTimeZone(java.time.ZoneOffset.ofTotalSeconds(offset * 60)))
}
