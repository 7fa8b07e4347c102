package co.renretor.renretor.utils

/** A value that may be absent, for Rx streams that cannot carry null. */
class Optional<T>(val value: T?) {

    companion object {
        fun <T> ofNullable(value: T?) = Optional(value)

        fun <T> empty() = Optional<T>(null)
    }
}
