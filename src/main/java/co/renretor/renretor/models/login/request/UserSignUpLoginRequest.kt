package co.renretor.renretor.models.login.request

// Email login and sign-up send email/password(/name); Facebook login sends fb_token and fb_user_id
// (or FbAccessToken and Token). Gson leaves out the nulls.
data class UserSignUpLoginRequest(
    val email: String? = null,
    val password: String? = null,
    val name: String? = null,
    val fb_token: String? = null,
    val fb_user_id: String? = null,
    val FbAccessToken: String? = null,
    val Token: String? = null,
)
