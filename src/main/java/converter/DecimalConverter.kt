package converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import java.math.BigDecimal

/**
 * Stores a BigDecimal as its plain text, so no precision is lost; its Gson writes list columns
 * (such as location id lists) as JSON text.
 */
class DecimalConverter {
    val json = Gson()

    @TypeConverter
    fun fromBigDecimal(value: BigDecimal?): String? = value?.toPlainString()

    @TypeConverter
    fun toBigDecimal(value: String?): BigDecimal? = value?.let { BigDecimal(it) }
}
