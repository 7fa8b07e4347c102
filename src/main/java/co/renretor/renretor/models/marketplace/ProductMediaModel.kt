package co.renretor.renretor.models.marketplace

// type "image" for photos
data class ProductMediaModel(
    val type: String? = null,
    val position: Int? = null,
    val url: String? = null,
)
