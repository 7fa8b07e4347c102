/*
 * An uploaded image's url and thumbnail strings.
 */
package co.renretor.renretor.models.image

data class ImageUploadResponse(val url: String? = null, val thumbnail: String? = null)
