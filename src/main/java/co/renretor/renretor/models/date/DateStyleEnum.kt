/*
 * Named patterns: timestamp with zone offset, 12-hour time, short date.
 */
package co.renretor.renretor.models.date

// SimpleDateFormat patterns
enum class DateStyleEnum(val value: String) {
    ISO_8601("yyyy-MM-dd'T'HH:mm:ssZ"),
    TIME("h:mm a"),
    MEDIUM("MMM d, yyyy"),
}
