/*
 * Response body holding a nullable list of interests.
 */
package co.renretor.renretor.models.user

data class GetInterestsResponse(val interests: List<InterestModel>? = null)
