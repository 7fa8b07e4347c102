/*
 * Holds an announcement read from JSON: its pages, a button title with its link, and integer flags
 * for showing it and forcing an action.
 */
package co.renretor.renretor.models.announcement

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AnnouncementModel(
    val id: Int? = null,
    val pages: List<AnnouncementPageModel>? = null,
    // shown when 1
    @SerializedName("should_show") val shouldShow: Int? = null,
    @SerializedName("button_title") val buttonTitle: String? = null,
    @SerializedName("link_url") val linkUrl: String? = null,
    // no close button when 1
    @SerializedName("force_action") val forceAction: Int? = null,
) : Serializable
