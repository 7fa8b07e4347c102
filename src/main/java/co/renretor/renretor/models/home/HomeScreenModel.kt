/*
 * The whole home screen payload: referral and all-access blocks, programs to continue and
 * recommended ones, products, activities and actions; every part may be null when the JSON leaves
 * it out.
 */
package co.renretor.renretor.models.home

import co.renretor.renretor.models.course.CourseModel
import co.renretor.renretor.models.marketplace.ProductModel
import com.google.gson.annotations.SerializedName

data class HomeScreenModel(
    val referral: HomeScreenReferralModel? = null,
    @SerializedName("all_access") val allAccess: HomeScreenAllAccessModel? = null,
    @SerializedName("continue_programs") val continuePrograms: List<CourseModel>? = null,
    @SerializedName("recommended_programs") val recommendedPrograms: List<CourseModel>? = null,
    val products: List<ProductModel>? = null,
    val activities: List<HomeActivityModel>? = null,
    val actions: List<HomeActionModel>? = null,
)
