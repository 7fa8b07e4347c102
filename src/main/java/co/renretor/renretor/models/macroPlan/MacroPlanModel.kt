/*
 * A named macro plan with calories, protein, carbs and fat, a meal count, a flag for whether
 * macros were calculated, and linked sections.
 */
package co.renretor.renretor.models.macroPlan

import com.google.gson.annotations.SerializedName

// calories and grams per day
data class MacroPlanModel(
    val name: String? = null,
    val description: String? = null,
    @SerializedName("has_calculated_macros") val hasCalculatedMacros: Boolean? = null,
    val calories: Double? = null,
    val protein: Double? = null,
    val carbohydrates: Double? = null,
    val fat: Double? = null,
    @SerializedName("number_of_meals") val numberOfMeals: Int? = null,
    val sections: List<Section>? = null,
) {
    /**
     * A titled section with a background image and link, separate from courseWeek.Section.
     */
    data class Section(
        val title: String? = null,
        val subtitle: String? = null,
        @SerializedName("bg_image") val bgImage: String? = null,
        @SerializedName("link_url") val linkUrl: String? = null,
    )
}
