package co.renretor.renretor.models.user

// Each entry is an interest id, or the custom title of an interest without one
data class SetInterestsRequest(val interests: List<Any>)
