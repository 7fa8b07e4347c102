/*
 * One page of an announcement, with its text and a photo value.
 */
package co.renretor.renretor.models.announcement

import java.io.Serializable

data class AnnouncementPageModel(val text: String? = null, val photo: String? = null) : Serializable
