/*
 * Response holding score categories, each with a nullable id and title.
 */
package co.renretor.renretor.models.score

data class ScoreCategoriesResponse(val categories: List<Category>? = null) {
    data class Category(val id: Int? = null, val title: String? = null)
}
