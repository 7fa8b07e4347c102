package co.renretor.renretor.constants

/**
 * Reordering entries changes each ordinal and renaming changes name(), so keep both stable if
 * either is stored.
 */
enum class FragmentType {
    SIGN_UP,
    LOGIN,
    FORGOT_PASSWORD,
    SIGN_UP_EMAIL
}
