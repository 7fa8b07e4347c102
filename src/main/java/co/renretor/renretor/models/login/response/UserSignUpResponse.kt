/*
 * A SonicResponse carrying the signed-up user, possibly null.
 */
package co.renretor.renretor.models.login.response

import com.thedevelopercat.sonic.rest.SonicResponse

class UserSignUpResponse(val user: UserDataResponse? = null) : SonicResponse()
