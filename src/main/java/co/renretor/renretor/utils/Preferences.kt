/*
 * Typed settings over one key-value store. Each Key pairs a stored name with the Class that Gson
 * uses to read the value back. set writes the value as JSON under that name, and get reads the
 * string and parses it with key.type. Keys built from a cohort or a url make one entry per
 * argument.
 */
package co.renretor.renretor.utils

import co.renretor.renretor.models.login.response.UserDataResponse
import co.renretor.renretor.models.recipe.RecipeFilterModel
import co.renretor.renretor.models.user.CohortEnum
import com.google.gson.Gson
import com.thedevelopercat.sonic.utils.PreferencesUtils
import java.util.Date

/** Typed settings, stored as JSON in the sonic PreferencesUtils. */
object Preferences {

    sealed class Key<T>(val name: String, val type: Class<T>) {
        /**
         * javaObjectType gives the boxed class java.lang.Boolean, matching the nullable value get
         * returns; the cohort name makes one key per cohort.
         */
        class IS_IN_COHORT(cohort: CohortEnum) : Key<Boolean>("is_in_cohort_${cohort.name}", Boolean::class.javaObjectType)
        object USER : Key<UserDataResponse>("user", UserDataResponse::class.java)
        object BASE_URL : Key<String>("base_url", String::class.java)
        object IS_SUBSCRIBED : Key<Boolean>("is_subscribed", Boolean::class.javaObjectType)
        object STRIPE_KEY : Key<String>("stripe_key", String::class.java)
        object DID_RESTORE_RC_SUBSCRIPTION : Key<Boolean>("did_restore_rc_subscription", Boolean::class.javaObjectType)
        object DID_INSTALL : Key<Boolean>("did_install", Boolean::class.javaObjectType)
        object DID_SHOW_REVIEW_PROMPT : Key<Boolean>("did_show_review_prompt", Boolean::class.javaObjectType)
        object NUM_AI_WORKOUTS_GENERATED : Key<Int>("num_ai_workouts_generated", Int::class.javaObjectType)
        object NEXT_SCORE_PROMPT_DATE : Key<Date>("next_score_prompt_date", Date::class.java)
        /**
         * The url is part of the name, so each url has its own stored size.
         */
        class CONTENT_DOWNLOAD_SIZE(url: String) : Key<Long>("content_download_size_$url", Long::class.javaObjectType)
        object RECIPE_SEARCH_FILTER : Key<RecipeFilterModel>("recipe_search_filter", RecipeFilterModel::class.java)
    }

    private val gson = Gson()

    /**
     * A stored "3" under NUM_AI_WORKOUTS_GENERATED parses to 3, and no stored string gives null.
     */
    operator fun <T> get(key: Key<T>): T? =
        PreferencesUtils.getInstance().getData<String?>(key.name, null)?.let { gson.fromJson(it, key.type) }

    operator fun <T> set(key: Key<T>, value: T?) {
        // A null value reaches saveData as null, not as the JSON text "null".
        PreferencesUtils.getInstance().saveData(key.name, value?.let { gson.toJson(it) })
    }

    fun clearAllData() {
        PreferencesUtils.getInstance().deleteAllData()
    }
}
