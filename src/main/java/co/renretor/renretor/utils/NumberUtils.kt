package co.renretor.renretor.utils

import java.text.NumberFormat
import java.util.Locale

object NumberUtils {

    /** A price in dollars as "$12.50"; null counts as zero. */
    fun formattedPrice(price: Double?): String = NumberFormat.getCurrencyInstance(Locale.US).format(price ?: 0.0)
}
