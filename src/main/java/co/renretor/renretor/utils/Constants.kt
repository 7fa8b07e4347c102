/*
 * App-wide values. The keys are getters that read JVM system properties prefixed with "renretor.",
 * while the urls, product ids and offering ids are compile-time constants inlined wherever they
 * are used.
 */
package co.renretor.renretor.utils

/** Keys are settings (JVM system properties); product and offering ids are fixed. */
object Constants {

    /**
     * If the property is not set, the default is returned; for example, setting("tok_api_key")
     * reads renretor.tok_api_key.
     */
    private fun setting(name: String, default: String = "") = System.getProperty("renretor.$name", default)

    /**
     * A getter, not a stored value, so each read queries the system properties again and sees a
     * property set after start-up.
     */
    val REVENUE_CAT_API_KEY: String get() = setting("revenue_cat_api_key")
    val TOK_API_KEY: String get() = setting("tok_api_key")
    val STRIPE_LIVE_KEY: String get() = setting("stripe_live_key", "pk_live_placeholder")
    val STRIPE_TEST_KEY: String get() = setting("stripe_test_key", "pk_test_placeholder")

    /** The key chosen with the drawer's Stripe switch, else the test key. */
    val STRIPE_KEY: String get() = Preferences[Preferences.Key.STRIPE_KEY] ?: STRIPE_TEST_KEY

    const val TOS_URL = "https://applinks.example/terms"
    const val AI_WORKOUT_FEEDBACK_URL = "https://applinks.example/fit-ai-feedback"

    const val MONTHLY_PRODUCT_ID = "monthly_subscription"
    const val YEARLY_PRODUCT_ID = "yearly_subscription"

    /**
     * Offering ids kept as const strings, so each can be used in annotations and when branches.
     */
    object Offerings {
        const val ALL_ACCESS_120_20_TRIAL_7 = "all_access_120_20_trial_7"
        const val ALL_ACCESS_120_30_TRIAL_7 = "all_access_120_30_trial_7"
        const val ALL_ACCESS_120_X_TRIAL_7 = "all_access_120_x_trial_7"
        const val ALL_ACCESS_120_30 = "all_access_120_30"
        const val ALL_ACCESS_100_13 = "all_access_100_13"
        const val ALL_ACCESS_80_10 = "all_access_80_10"
        const val ALL_ACCESS_70_8 = "all_access_70_8"
        const val ALL_ACCESS_50_5 = "all_access_50_5"
        const val ALL_ACCESS_100_LIFETIME_199 = "all_access_100_lifetime_199"
    }
}
