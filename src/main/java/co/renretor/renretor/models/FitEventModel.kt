/*
 * Collapses the many names callers use for event data into five serialized fields, each taking the
 * first non-null argument in its chain and written under its SerializedName key; the constructor
 * parameters themselves are not fields.
 */
package co.renretor.renretor.models

import com.google.gson.annotations.SerializedName

/**
 * The body of POST /api/v1/fitevents. The first six parameters are the event's fields; the rest are
 * the other names callers give them (with eventId, eventName is the display name, else the key).
 */
class FitEventModel(
    eventSubtype: String? = null,
    anonymousToken: String? = null,
    eventDetail: String? = null,
    eventTable: String? = null,
    tableId: Any? = null,
    customProperties: Map<String, Any?>? = null,
    event: String? = null,
    eventId: String? = null,
    eventType: String? = null,
    eventName: String? = null,
    key: String? = null,
    id: String? = null,
    name: String? = null,
    title: String? = null,
    screenName: String? = null,
    eventMessage: String? = null,
    eventDescription: String? = null,
    eventDisplayName: String? = null,
    displayName: String? = null,
    itemName: String? = null,
    message: String? = null,
    objectType: String? = null,
    itemCategory: String? = null,
    eventRelatedModelName: String? = null,
    courseId: Any? = null,
    itemId: Any? = null,
    eventRelatedModelId: Any? = null,
    details: Map<String, Any?>? = null,
    content: Map<String, Any?>? = null,
    properties: Map<String, Any?>? = null,
    context: Map<String, Any?>? = null,
    data: Map<String, Any?>? = null,
    parameters: Map<String, Any?>? = null,
    fitProperties: Map<String, Any?>? = null,
    metadata: Map<String, Any?>? = null,
    additionalData: Map<String, Any?>? = null,
    eventPayload: Map<String, Any?>? = null,
) {
    /**
     * eventName is the last resort here only when eventId is null: FitEventModel(eventName =
     * "open") gives event_subtype "open" and no event_detail, while adding eventId = "42" gives
     * "42" and "open".
     */
    @SerializedName("event_subtype")
    val eventSubtype: String? = eventSubtype ?: event ?: eventId ?: eventType ?: key ?: id
        ?: (if (eventId == null) eventName else null)

    @SerializedName("anonymous_token")
    val anonymousToken: String? = anonymousToken

    /**
     * An explicit eventDetail still wins over eventName, which only fills the gap when eventId is
     * set.
     */
    @SerializedName("event_detail")
    val eventDetail: String? = eventDetail ?: name ?: title ?: screenName ?: eventMessage ?: eventDescription
        ?: eventDisplayName ?: displayName ?: itemName ?: message ?: (if (eventId != null) eventName else null)

    @SerializedName("event_table")
    val eventTable: String? = eventTable ?: objectType ?: itemCategory ?: eventRelatedModelName

    /**
     * Any? lets numbers or strings through; courseId is used only when tableId is null.
     */
    @SerializedName("table_id")
    val tableId: Any? = tableId ?: courseId ?: itemId ?: eventRelatedModelId

    /**
     * An empty map is non-null, so it stops the chain just as a filled one would.
     */
    @SerializedName("custom_properties")
    val customProperties: Map<String, Any?>? = customProperties ?: details ?: content ?: properties ?: context
        ?: data ?: parameters ?: fitProperties ?: metadata ?: additionalData ?: eventPayload
}
