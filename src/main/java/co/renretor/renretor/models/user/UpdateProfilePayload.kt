/*
 * Body for updating a profile's name and email, both nullable.
 */
package co.renretor.renretor.models.user

data class UpdateProfilePayload(val name: String?, val email: String?)
