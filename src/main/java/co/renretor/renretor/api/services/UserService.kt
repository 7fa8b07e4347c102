/*
 * Declares the Retrofit contract for account, profile, subscription and login endpoints. Calls
 * whose response body matters return an RxJava Single, and calls that only need success or failure
 * return Completable. Login, Facebook login, sign-up and patchUserLogoutOld return a retrofit2
 * Call, which sends nothing until the caller executes or enqueues it. Most methods take a header
 * map that defaults to AppRequestHeaderManager.header and is read on each call. The upload,
 * password-reset, login and sign-up methods have no such parameter, so they pass no header map.
 */
package co.renretor.renretor.api.services

import co.renretor.renretor.models.image.ImageUploadResponse
import co.renretor.renretor.models.login.request.UserSignUpLoginRequest
import co.renretor.renretor.models.login.response.UserLoginResponse
import co.renretor.renretor.models.login.response.UserSignUpResponse
import co.renretor.renretor.models.user.GetAllAccessPermissionResponse
import co.renretor.renretor.models.user.GetInterestsResponse
import co.renretor.renretor.models.user.ProfileModel
import co.renretor.renretor.models.user.SaveProfileRequest
import co.renretor.renretor.models.user.SavePushTokenPayload
import co.renretor.renretor.models.user.SetInterestsRequest
import co.renretor.renretor.models.user.SubscriptionStatusPayload
import co.renretor.renretor.models.user.UpdateProfilePayload
import co.renretor.renretor.models.user.UpdateSubscriptionRequest
import co.renretor.renretor.models.user.UserDeviceDataRequest
import co.renretor.renretor.sonicbase.rest.AppBaseResponse
import co.renretor.renretor.sonicbase.rest.AppRequestHeaderManager

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

internal interface UserService {
    @GET("/api/v1/custom/getProfile")
    fun getProfile(
        @HeaderMap headers: Map<String, String> = AppRequestHeaderManager.header
    ): Single<ProfileModel>

    /**
     * Unlike the gallery calls, this body map's type allows null values for its entries.
     */
    @PATCH("/api/v1/users/profile_pic")
    fun updateProfilePic(
        @HeaderMap headers: Map<String, String> = AppRequestHeaderManager.header,
        @Body body: Map<String, String?>
    ): Completable

    @POST("/api/v1/custom/addUserGallery")
    fun addImageToGallery(
        @HeaderMap headers: Map<String, String> = AppRequestHeaderManager.header,
        @Body body: Map<String, String>
    ): Completable

    @POST("/api/v1/custom/deleteUserGalleryImage")
    fun deleteImageFromGallery(
        @HeaderMap headers: Map<String, String> = AppRequestHeaderManager.header,
        @Body body: Map<String, String>
    ): Completable

    @PATCH("/api/v1/users/settings")
    fun saveProfile(
        @HeaderMap headers: Map<String, String> = AppRequestHeaderManager.header,
        @Body body: SaveProfileRequest
    ): Completable

    /**
     * Uses the same PATCH settings path as saveProfile and differs only in the body type that gets
     * serialized.
     */
    @PATCH("/api/v1/users/settings")
    fun patchUpdateProfile(
        @HeaderMap headers: Map<String, String> = AppRequestHeaderManager.header,
        @Body body: UpdateProfilePayload
    ): Completable

    @PATCH("/api/v1/logout")
    fun patchUserLogout(
        @HeaderMap headers: Map<String, String> = AppRequestHeaderManager.header
    ): Completable

    /**
     * Sends the same PATCH request as patchUserLogout, but returns a Call that decodes an
     * AppBaseResponse. The caller must execute or enqueue it and can then read that body.
     */
    @PATCH("/api/v1/logout")
    fun patchUserLogoutOld(
        @HeaderMap headers: Map<String, String> = AppRequestHeaderManager.header
    ): Call<AppBaseResponse>

    @Multipart
    @POST("/api/v1/s3/upload_file")
    fun uploadImage(
        @Part image: MultipartBody.Part
    ): Single<ImageUploadResponse>

    /**
     * The email is sent as the username query parameter in the URL, not in a body.
     */
    @PATCH("/api/v1/reset_password")
    fun patchResetPassword(
        @Query("username") email: String
    ): Completable

    /**
     * Android only
     */
    @POST("/api/v1/android/subscriptions/verify")
    fun postUpdateUserSubscription(
        @HeaderMap headers: Map<String, String> = AppRequestHeaderManager.header,
        @Body body: UpdateSubscriptionRequest
    ): Completable

    @POST("/api/v1/custom/appleSubscription")
    fun postSubscriptionStatus(
        @HeaderMap headers: Map<String, String> = AppRequestHeaderManager.header,
        @Body body: SubscriptionStatusPayload
    ): Completable

    /**
     * Here the body comes before the headers, so a positional call with just the payload leaves
     * the headers at their default.
     */
    @POST("/api/v1/custom/storeUserData")
    fun postUserDeviceData(
        @Body body: UserDeviceDataRequest,
        @HeaderMap headers: Map<String, String> = AppRequestHeaderManager.header
    ): Completable

    @POST("/api/v1/custom/savePushToken")
    fun postSavePushToken(
        @Body body: SavePushTokenPayload,
        @HeaderMap headers: Map<String, String> = AppRequestHeaderManager.header
    ): Completable

    /**
     * Returns a Call, so the caller picks synchronous execute or asynchronous enqueue and inspects
     * the Response itself. A non-2xx status arrives as an unsuccessful Response rather than as the
     * HttpException that the Single-returning methods emit.
     */
    @POST("/api/v1/authenticate")
    fun postLoginUser(
        @Body body: UserSignUpLoginRequest
    ): Call<UserLoginResponse>

    @POST("/api/v1/custom/facebook_login")
    fun postFbLoginUser(
        @Body body: UserSignUpLoginRequest
    ): Call<UserLoginResponse>

    @POST("/api/v1/register")
    fun postUserSignUp(
        @Body body: UserSignUpLoginRequest
    ): Call<UserSignUpResponse>

    @GET("/api/v1/custom/getInterests")
    fun getAvailableInterests(
        @HeaderMap headers: Map<String, String> = AppRequestHeaderManager.header
    ): Single<GetInterestsResponse>

    @POST("/api/v1/custom/setUserInterests")
    fun setInterests(
        @HeaderMap headers: Map<String, String> = AppRequestHeaderManager.header,
        @Body body: SetInterestsRequest
    ): Completable

    @GET("/api/v1/custom/hasAllAccess")
    fun getAllAccessPermissions(
        @HeaderMap headers: Map<String, String> = AppRequestHeaderManager.header
    ): Single<GetAllAccessPermissionResponse>

}
