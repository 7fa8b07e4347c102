/*
 * String event names, all in lowercase snake_case, each unique in this file so a recorded name
 * maps back to exactly one constant. Renaming a constant leaves the sent value unchanged, but
 * editing a string changes the name other code sends and matches on.
 */
package co.renretor.renretor.constants

const val EVENT_SUBSCRIBER = "subscriber"
const val EVENT_LOCKED_SINGLE_COURSE_TAPPED = "locked_single_course_tapped"
const val EVENT_LOCKED_SINGLE_COURSE_DD_TAPPED = "locked_single_course_dd_tapped"
const val EVENT_PREMIUM_TAP = "premium_tap"
const val EVENT_INSTALL = "install"
const val EVENT_APP_OPEN = "app_open"
const val EVENT_COURSE_PURCHASE_TAPPED = "course_purchase_tapped"
const val EVENT_COURSE_PURCHASE_DD_TAPPED = "course_purchase_dd_tapped"
const val EVENT_ALL_ACCESS_VIEWED = "all_access_viewed"
const val EVENT_ALL_ACCESS_PURCHASE = "all_access_purchase"
const val EVENT_ALL_ACCESS_PURCHASE_ERROR = "all_access_purchase_error"
const val EVENT_COURSE_VIEWED = "course_viewed"
const val EVENT_WORKOUT_STARTED = "workout_started"
const val EVENT_WORKOUT_COMPLETED = "workout_completed"
const val EVENT_CUSTOM_WORKOUT_TAPPED = "custom_workout_tapped"
const val EVENT_CUSTOM_WORKOUT_STARTED = "custom_workout_started"
/**
 * The value carries a video_ prefix that the constant name lacks, so searching by the value finds
 * this event, not searching by the name.
 */
const val EVENT_DOWNLOAD_ERROR = "video_download_error"
const val EVENT_PLAYBACK_ERROR = "video_playback_error"
const val EVENT_NEW_CARD_ADDED = "new_card_added"
const val EVENT_NEW_CARD_FAILURE = "new_card_failure"

/**
 * A second set of all-access names whose string values differ from the set above, so events from
 * the two sets never share a name.
 */
const val EVENT_ALL_ACCESS_V0321_VIEWED = "all_access_v0321_viewed"
const val EVENT_ALL_ACCESS_V0321_PURCHASE = "all_access_v0321_purchase"
const val EVENT_ALL_ACCESS_V0321_PURCHASE_ERROR = "all_access_v0321_purchase_error"

/**
 * Review events split positive and negative into separate names rather than one name with a flag.
 */
const val EVENT_APP_STORE_REVIEW_CLICKED = "app_store_review_clicked"
const val EVENT_IN_APP_REVIEW_POSITIVE = "in_app_review_positive"
const val EVENT_IN_APP_REVIEW_NEGATIVE = "in_app_review_negative"

const val EVENT_MARKETPLACE_VIEWED = "marketplace_viewed"
const val EVENT_MARKETPLACE_CATEGORY_TAPPED = "marketplace_category_tapped"
const val EVENT_MARKETPLACE_PRODUCT_TAPPED = "marketplace_product_tapped"
const val EVENT_MARKETPLACE_ORDER_TAPPED = "marketplace_order_tapped"
const val EVENT_MARKETPLACE_BUY_TAPPED = "marketplace_buy_tapped"
