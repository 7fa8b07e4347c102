/*
 * Formats a price in the device locale's style but in the given currency; Currency.getInstance
 * throws IllegalArgumentException for an unknown code.
 */
package co.renretor.renretor.utils

import java.text.NumberFormat
import java.util.Currency

object CurrencyUtils {

    fun stringFromPrice(price: Double, currencyCode: String): String =
        NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance(currencyCode) }.format(price)
}
