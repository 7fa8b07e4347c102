/*
 * Builds analytics event records for user actions and hands each one to
 * EventRepository.postAppEvent, with one function per action. Every function fills a FitEventModel
 * with a subtype string and, depending on the action, a description, a table name with a row id,
 * and a map of extra properties, then posts it with a Taskcode. Most results are observed with an
 * empty observer bound to the caller's LifecycleOwner, while the download-error function has no
 * owner and observes forever. The two locked-course and purchase-tap functions first read workout
 * data to choose their subtype. The two video-error functions first derive a connection label from
 * the connectivity service and post nothing if that service or its network list is unavailable.
 */
package co.renretor.renretor.ui.events

import android.content.Context
import android.net.ConnectivityManager

import androidx.lifecycle.LifecycleOwner

import co.renretor.renretor.constants.Taskcode
import co.renretor.renretor.models.FitEventModel
import co.renretor.renretor.models.home.response.WorkoutResponse
import co.renretor.renretor.repository.EventRepository
import co.renretor.renretor.repository.WorkoutRepository
import co.renretor.renretor.sonicbase.decorators.FitSessionUtils
import co.renretor.renretor.sonicbase.decorators.Utilities
import co.renretor.renretor.utils.Constants

/**
 * Holds no fields of its own. Callers get no return value and no callback, so a failed post is
 * never reported back to the UI.
 */
object EventUtils {

    /**
     * Posts the install event only on the first open after install, as reported by
     * FitSessionUtils, and only when a device token exists, which is sent as the anonymous token.
     */
    fun logAppInstallEvent(owner: LifecycleOwner) {
        val deviceToken = Utilities.deviceToken
        // A null or empty token skips the event entirely, even on first open. Because this
        // function does not change the first-open flag, it can fire on each call while that flag
        // stays true.
        if (!deviceToken.isNullOrEmpty() && FitSessionUtils.isAppOpenOnFirstInstall) {
            val model = FitEventModel(
                eventSubtype = "install",
                anonymousToken = Utilities.deviceToken,
                eventDetail = "RenreTor app installed.",
            )

            // The observer body is empty: it subscribes to the post's result but reads nothing, so
            // any response or error is dropped.
            EventRepository.postAppEvent(model, Taskcode.FIRST_TIME_APP_OPEN_EVENT)
                .observe(owner) {
                    // do nothing
                }
        }
    }

    /**
     * Carries no table, id or token, only the subtype and a fixed description.
     */
    fun logAppOpenEvent(owner: LifecycleOwner) {
        val model = FitEventModel(eventSubtype = "app_open", eventDetail = "Application Opened by user")
        EventRepository.postAppEvent(model, Taskcode.APP_OPEN_EVENT).observe(owner) {
            // do nothing
        }
    }

    /**
     * With no arguments, the event is tagged with table "challenges" and id "3". Pass real values
     * to attribute the tap to another row.
     */
    fun logPremiumWorkoutSelectedEvent(owner: LifecycleOwner, table: String = "challenges", tableId: String = "3") {
        val model = FitEventModel(
            eventSubtype = "premium_tap",
            eventDetail = "Premium workout selected by user.",
            eventTable = table,
            tableId = tableId,
        )

        // Posted under PURCHASE_SUBSCRIPTION_SELECTED_EVENT, not FIT_EVENT, so it shares that
        // Taskcode with nothing else in this object.
        EventRepository.postAppEvent(model, Taskcode.PURCHASE_SUBSCRIPTION_SELECTED_EVENT).observe(owner) {
            // do nothing
        }
    }

    /**
     * Uses the same "challenges"/"3" defaults as the premium-tap event, so a start and a
     * completion logged without arguments point at the same row.
     */
    fun logWorkoutStartedEvent(owner: LifecycleOwner, table: String = "challenges", tableId: String = "3") {
        val model = FitEventModel(
            eventSubtype = "workout_started",
            eventDetail = "Workout started by user.",
            eventTable = table,
            tableId = tableId,
        )
        EventRepository.postAppEvent(model, Taskcode.WORKOUT_STARTED_EVENT).observe(owner) {
            // do nothing
        }
    }

    fun logWorkoutCompleteEvent(owner: LifecycleOwner, table: String = "challenges", tableId: String = "3") {
        val model = FitEventModel(
            eventSubtype = "workout_completed",
            eventDetail = "Workout completed by user.",
            eventTable = table,
            tableId = tableId,
        )
        EventRepository.postAppEvent(model, Taskcode.WORKOUT_COMPLETED_EVENT).observe(owner) {
            // do nothing
        }
    }

    /**
     * Unlike the workout events, table and tableId have no defaults, so every caller must name the
     * purchased row.
     */
    fun logPurchaseSubscriptionEvent(owner: LifecycleOwner, table: String, tableId: String) {
        val model = FitEventModel(
            eventSubtype = "subscriber",
            eventDetail = "User purchased subscription",
            eventTable = table,
            tableId = tableId,
        )

        EventRepository.postAppEvent(model, Taskcode.PURCHASE_SUBSCRIPTION_EVENT).observe(owner) {
            // do nothing
        }
    }

    /**
     * The defaulted table comes before the required tableId, so callers that keep "courses" must
     * pass tableId by name.
     */
    fun logCourseViewEvent(owner: LifecycleOwner, table: String = "courses", tableId: String) {
        val model = FitEventModel(
            eventSubtype = "course_viewed",
            eventDetail = "Course was viewed by user",
            eventTable = table,
            tableId = tableId,
        )

        EventRepository.postAppEvent(model, Taskcode.COURSE_VIEW_EVENT).observe(owner) {
            // do nothing
        }
    }

    /**
     * Differs from the negative-review event only in subtype and description. Both are posted
     * under FIT_EVENT and default the table to "courses".
     */
    fun logPositiveInAppReviewEvent(owner: LifecycleOwner, table: String = "courses", tableId: String) {
        val model = FitEventModel(
            eventSubtype = "in_app_review_positive",
            eventDetail = "App was reviewed positively by user",
            eventTable = table,
            tableId = tableId,
        )

        EventRepository.postAppEvent(model, Taskcode.FIT_EVENT).observe(owner) {
            // do nothing
        }
    }

    fun logNegativeInAppReviewEvent(owner: LifecycleOwner, table: String = "courses", tableId: String) {
        val model = FitEventModel(
            eventSubtype = "in_app_review_negative",
            eventDetail = "App was reviewed negatively by user",
            eventTable = table,
            tableId = tableId,
        )

        EventRepository.postAppEvent(model, Taskcode.FIT_EVENT).observe(owner) {
            // do nothing
        }
    }

    /**
     * Runs in two steps: it observes the workout data, then posts one event for each value
     * delivered to that observer. If the data emits again while the owner is active, the tap is
     * logged again.
     */
    fun logLockedSingleCourseTappedEvent(owner: LifecycleOwner, table: String = "courses", tableId: String) {
        WorkoutRepository.getWorkoutOld().observe(owner, {
            val response = it as? WorkoutResponse
            // A value that is not a WorkoutResponse, or that has a null response or null course
            // list, falls back to an empty list. It is then treated the same as "no purchased
            // course".
            val purchasedCourses = response?.response?.courses?.filter { course ->
                course.isPurchased
            } ?: listOf()

            // The subtype depends on purchases. With courses [A(purchased=false),
            // B(purchased=false)], the filtered list is empty and the "_dd_" subtype is sent. If
            // either course is purchased, "locked_single_course_tapped" is sent instead.
            val model = FitEventModel(
                eventSubtype = if (purchasedCourses.isEmpty()) "locked_single_course_dd_tapped" else "locked_single_course_tapped",
                eventDetail = "Locked single course tapped by user",
                eventTable = table,
                tableId = tableId,
            )

            EventRepository.postAppEvent(model, Taskcode.FIT_EVENT).observe(owner) {
                // do nothing
            }
        })
    }

    /**
     * Same two-step flow and fallback as the locked-course tap. Only the pair of subtypes and the
     * description differ.
     */
    fun logCoursePurchaseTappedEvent(owner: LifecycleOwner, table: String = "courses", tableId: String) {
        WorkoutRepository.getWorkoutOld().observe(owner, {
            val response = it as? WorkoutResponse
            val purchasedCourses = response?.response?.courses?.filter { course ->
                course.isPurchased
            } ?: listOf()

            val model = FitEventModel(
                eventSubtype = if (purchasedCourses.isEmpty()) "course_purchase_dd_tapped" else "course_purchase_tapped",
                eventDetail = "Course purchase tapped by user",
                eventTable = table,
                tableId = tableId,
            )

            EventRepository.postAppEvent(model, Taskcode.FIT_EVENT).observe(owner) {
                // do nothing
            }
        })
    }

    fun logAppStoreReviewClickedEvent(owner: LifecycleOwner, table: String = "courses", tableId: String) {
        val model = FitEventModel(
            eventSubtype = "app_store_review_clicked",
            eventDetail = "App store review was clicked by user",
            eventTable = table,
            tableId = tableId,
        )

        EventRepository.postAppEvent(model, Taskcode.FIT_EVENT).observe(owner) {
            // do nothing
        }
    }

    /**
     * Has no table or id. It is the only event posted under CUSTOM_WORKOUT_CLICKED_EVENT.
     */
    fun logCustomWorkoutClickedEvent(owner: LifecycleOwner) {
        val model = FitEventModel(
            eventSubtype = "custom_workout_tapped",
            eventDetail = "Custom workout was tapped by the user",
        )

        EventRepository.postAppEvent(model, Taskcode.CUSTOM_WORKOUT_CLICKED_EVENT).observe(owner) {
            // do nothing
        }
    }

    /**
     * The caller's eventDetail does not replace the model's fixed description. It travels
     * separately as the "event_detail" custom property.
     */
    fun logCustomWorkoutStartedEvent(owner: LifecycleOwner, eventDetail: String) {
        val model = FitEventModel(
            eventSubtype = "custom_workout_started",
            eventDetail = "User started custom workout",
            customProperties = mapOf("event_detail" to eventDetail),
        )

        EventRepository.postAppEvent(model, Taskcode.CUSTOM_WORKOUT_STARTED_EVENT).observe(owner) {
            // do nothing
        }
    }

    /**
     * Sends only a subtype: no description, table or properties.
     */
    fun logMarketplaceViewedEvent(owner: LifecycleOwner) {
        val model = FitEventModel(
            eventSubtype = "marketplace_viewed",
        )
        EventRepository.postAppEvent(model, Taskcode.FIT_EVENT).observe(owner) {
            // do nothing
        }
    }

    /**
     * The category id stays an Int inside the property map, not a string.
     */
    fun logMarketplaceCategoryTappedEvent(owner: LifecycleOwner, categoryId: Int) {
        val model = FitEventModel(
            eventSubtype = "marketplace_category_tapped",
            customProperties = mapOf("category_id" to categoryId)
        )
        EventRepository.postAppEvent(model, Taskcode.FIT_EVENT).observe(owner) {
            // do nothing
        }
    }

    fun logMarketplaceProductTappedEvent(owner: LifecycleOwner, productId: Int) {
        val model = FitEventModel(
            eventSubtype = "marketplace_product_tapped",
            customProperties = mapOf("product_id" to productId)
        )
        EventRepository.postAppEvent(model, Taskcode.FIT_EVENT).observe(owner) {
            // do nothing
        }
    }

    /**
     * Sends the product id as an Int and the purchase type string as two separate properties.
     */
    fun logMarketplaceBuyTappedEvent(owner: LifecycleOwner, productId: Int, purchaseType: String) {
        val model = FitEventModel(
            eventSubtype = "marketplace_buy_tapped",
            customProperties = mapOf("product_id" to productId, "purchase_type" to purchaseType)
        )
        EventRepository.postAppEvent(model, Taskcode.FIT_EVENT).observe(owner) {
            // do nothing
        }
    }

    fun logMarketplaceOrderTappedEvent(owner: LifecycleOwner, productId: Int) {
        val model = FitEventModel(
            eventSubtype = "marketplace_order_tapped",
            customProperties = mapOf("product_id" to productId)
        )
        EventRepository.postAppEvent(model, Taskcode.FIT_EVENT).observe(owner) {
            // do nothing
        }
    }

    /**
     * Like the marketplace-viewed event, carries only a subtype.
     */
    fun logMarketplaceNewCardAddedEvent(owner: LifecycleOwner) {
        val model = FitEventModel(
            eventSubtype = "new_card_added",
        )
        EventRepository.postAppEvent(model, Taskcode.FIT_EVENT).observe(owner) {
            // do nothing
        }
    }

    /**
     * The error text goes into properties under "error_message". The model's description field is
     * not set.
     */
    fun logMarketplaceNewCardFailureEvent(owner: LifecycleOwner, errorMessage: String) {
        val model = FitEventModel(
            eventSubtype = "new_card_failure",
            customProperties = mapOf("error_message" to errorMessage)
        )
        EventRepository.postAppEvent(model, Taskcode.FIT_EVENT).observe(owner) {
            // do nothing
        }
    }

    /**
     * Nullable URLs and the error message are placed in the map as is, so a null value is still
     * sent under its key.
     */
    fun logVideoPlaybackErrorEvent(owner: LifecycleOwner, context: Context, videoUrl: String?, fallbackVideoUrl: String?, errorMessage: String?) {
        // The safe cast yields null if the service is missing or of another type. In that case, or
        // if allNetworkInfo is null, the let block is skipped and no event is posted.
        val connManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        connManager?.allNetworkInfo?.let {
            var connection = "unknown"

            // The label comes from the first connected WIFI or MOBILE entry, matched without
            // regard to case. For [MOBILE disconnected, WIFI connected], the first pass sets "No
            // Connection" and the second sets "WiFi" and stops. For [WIFI disconnected], the
            // result is "No Connection". An empty array leaves "unknown".
            for (networkInfo in it) {
                if (networkInfo.typeName.equals("WIFI", true) && networkInfo.isConnected) {
                    connection = "WiFi"
                    break
                }
                if (networkInfo.typeName.equals("MOBILE", true) && networkInfo.isConnected) {
                    connection = "Cellular"
                    break
                }
                // Reached only for an entry that matched neither check, so a later connected entry
                // can still replace this label before the loop ends.
                connection = "No Connection"
            }

            val model = FitEventModel(
                eventSubtype = "video_playback_error",
                eventDetail = "video_playback_error",
                customProperties = mapOf(
                    "video_url" to videoUrl,
                    "falling_back_to" to fallbackVideoUrl,
                    "connection" to connection,
                    "error_message" to errorMessage
                )
            )

            EventRepository.postAppEvent(model, Taskcode.FIT_EVENT).observe(owner) {
                // do nothing
            }
        }
    }

    /**
     * Uses the same connection-label loop as the playback-error event, but the property keys are
     * "url" and "message" rather than "video_url" and "error_message".
     */
    fun logVideoDownloadErrorEvent(context: Context, videoUrl: String?, message: String?) {
        val connManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        connManager?.allNetworkInfo?.let {
            var connection = "unknown"

            for (networkInfo in it) {
                if (networkInfo.typeName.equals("WIFI", true) && networkInfo.isConnected) {
                    connection = "WiFi"
                    break
                }
                if (networkInfo.typeName.equals("MOBILE", true) && networkInfo.isConnected) {
                    connection = "Cellular"
                    break
                }
                connection = "No Connection"
            }

            val model = FitEventModel(
                eventSubtype = "video_download_error",
                eventDetail = "Video Download Error",
                customProperties = mapOf(
                    "url" to videoUrl,
                    "connection" to connection,
                    "message" to message
                )
            )

            // No lifecycle owner is available here, so the result is observed forever.
            EventRepository.postAppEvent(model, Taskcode.FIT_EVENT).observeForever {
                // do nothing
            }
        }
    }

    /**
     * Maps the store product id to a readable plan name for the "type" property. Any other id
     * gives null, and the event is still posted with "type" mapped to null.
     */
    fun logAllAccessPurchasedEvent(owner: LifecycleOwner, courseId: Int, productId: String) {
        // The match is exact string equality against the two Constants values. For example, the
        // monthly id gives "Monthly Premium Workout".
        val type = when (productId) {
            Constants.MONTHLY_PRODUCT_ID -> "Monthly Premium Workout"
            Constants.YEARLY_PRODUCT_ID -> "Annual Premium Subscription"
            else -> null
        }

        // The course id is sent as a string in tableId. The "os" property is always "android".
        val model = FitEventModel(
            eventSubtype = "all_access_purchase",
            eventDetail = "All Access Purchase",
            eventTable = "courses",
            tableId = courseId.toString(),
            customProperties = mapOf(
                "type" to type,
                "os" to "android"
            )
        )

        EventRepository.postAppEvent(model, Taskcode.FIT_EVENT).observe(owner) {
            // do nothing
        }
    }

    /**
     * Carries no description. The possibly null error message is sent under "message".
     */
    fun logAllAccessPurchaseErrorEvent(owner: LifecycleOwner, courseId: Int, errorMessage: String?) {
        val model = FitEventModel(
            eventSubtype = "all_access_purchase_error",
            eventTable = "courses",
            tableId = courseId.toString(),
            customProperties = mapOf(
                "message" to errorMessage,
                "os" to "android"
            )
        )

        EventRepository.postAppEvent(model, Taskcode.FIT_EVENT).observe(owner) {
            // do nothing
        }
    }

    /**
     * The course id appears twice: as the string tableId and as the Int "course_id" property.
     */
    fun logAllAccessViewedEvent(owner: LifecycleOwner, courseId: Int, source: String) {
        val model = FitEventModel(
            eventSubtype = "all_access_viewed",
            eventTable = "courses",
            tableId = courseId.toString(),
            customProperties = mapOf(
                "source" to source,
                "course_id" to courseId,
                "os" to "android"
            )
        )

        EventRepository.postAppEvent(model, Taskcode.FIT_EVENT).observe(owner) {
            // do nothing
        }
    }

    /**
     * Uses the same product-to-type mapping as the all-access purchase event. Only the subtype
     * string differs.
     */
    fun logAllAccessV0321PurchasedEvent(owner: LifecycleOwner, courseId: Int, productId: String) {
        val type = when (productId) {
            Constants.MONTHLY_PRODUCT_ID -> "Monthly Premium Workout"
            Constants.YEARLY_PRODUCT_ID -> "Annual Premium Subscription"
            else -> null
        }

        val model = FitEventModel(
            eventSubtype = "all_access_v0321_purchase",
            eventDetail = "All Access Purchase",
            eventTable = "courses",
            tableId = courseId.toString(),
            customProperties = mapOf(
                "type" to type,
                "os" to "android"
            )
        )

        EventRepository.postAppEvent(model, Taskcode.FIT_EVENT).observe(owner) {
            // do nothing
        }
    }

    /**
     * Has no course, so no table or tableId is set, and the event is tied to no row.
     */
    fun logAllAccessGenericPurchasedEvent(owner: LifecycleOwner, productId: String) {
        val type = when (productId) {
            Constants.MONTHLY_PRODUCT_ID -> "Monthly Premium Workout"
            Constants.YEARLY_PRODUCT_ID -> "Annual Premium Subscription"
            else -> null
        }

        val model = FitEventModel(
            eventSubtype = "all_access_generic_purchase",
            eventDetail = "All Access Generic Purchase",
            customProperties = mapOf(
                "type" to type,
                "os" to "android"
            )
        )

        EventRepository.postAppEvent(model, Taskcode.FIT_EVENT).observe(owner) {
            // do nothing
        }
    }

    /**
     * Same shape as the all-access purchase error, under the v0321 subtype.
     */
    fun logAllAccessV0321PurchaseErrorEvent(owner: LifecycleOwner, courseId: Int, errorMessage: String?) {
        val model = FitEventModel(
            eventSubtype = "all_access_v0321_purchase_error",
            eventTable = "courses",
            tableId = courseId.toString(),
            customProperties = mapOf(
                "message" to errorMessage,
                "os" to "android"
            )
        )

        EventRepository.postAppEvent(model, Taskcode.FIT_EVENT).observe(owner) {
            // do nothing
        }
    }

    /**
     * Unlike the course-bound error events, this one sets a description and has no table or id.
     */
    fun logAllAccessGenericPurchasedErrorEvent(owner: LifecycleOwner, errorMessage: String?) {
        val model = FitEventModel(
            eventSubtype = "all_access_generic_purchase_error",
            eventDetail = "All Access Generic Purchase Error",
            customProperties = mapOf(
                "message" to errorMessage,
                "os" to "android"
            )
        )

        EventRepository.postAppEvent(model, Taskcode.FIT_EVENT).observe(owner) {
            // do nothing
        }
    }

    /**
     * Same shape as the all-access viewed event, including the duplicated course id, under the
     * v0321 subtype.
     */
    fun logAllAccessV0321ViewedEvent(owner: LifecycleOwner, courseId: Int, source: String) {
        val model = FitEventModel(
            eventSubtype = "all_access_v0321_viewed",
            eventTable = "courses",
            tableId = courseId.toString(),
            customProperties = mapOf(
                "source" to source,
                "course_id" to courseId,
                "os" to "android"
            )
        )

        EventRepository.postAppEvent(model, Taskcode.FIT_EVENT).observe(owner) {
            // do nothing
        }
    }

    /**
     * Has no course id, so only the source and "os" properties are sent, along with a fixed
     * description.
     */
    fun logAllAccessGenericViewedEvent(owner: LifecycleOwner, source: String) {
        val model = FitEventModel(
            eventSubtype = "all_access_generic_viewed",
            eventDetail = "All Access Generic Viewed",
            customProperties = mapOf(
                "source" to source,
                "os" to "android"
            )
        )

        EventRepository.postAppEvent(model, Taskcode.FIT_EVENT).observe(owner) {
            // do nothing
        }
    }
}
