/*
 * Gathers user-account work in one repository object: address search through the Google Places
 * SDK, plus profile, interest, login, subscription and image calls through the inherited
 * UserService. The Places client is built once, when the object is first used. The two Places
 * methods wrap that client's task callbacks in RxJava Singles. Most service calls are handed back
 * as Rx types for callers to subscribe to. Login, sign-up and the old logout go through
 * makeRequest and return LiveData instead. Multi-item uploads and gallery additions run their
 * requests one after another.
 */
package co.renretor.renretor.repository

import android.util.Patterns

import androidx.lifecycle.LiveData

import co.renretor.renretor.AppBaseApplication
import co.renretor.renretor.R
import co.renretor.renretor.api.services.UserService
import co.renretor.renretor.constants.Taskcode
import co.renretor.renretor.models.image.ImageUploadResponse
import co.renretor.renretor.models.login.request.UserSignUpLoginRequest
import co.renretor.renretor.models.user.InterestModel
import co.renretor.renretor.models.user.ProfileModel
import co.renretor.renretor.models.user.SaveProfileRequest
import co.renretor.renretor.models.user.SavePushTokenPayload
import co.renretor.renretor.models.user.SetInterestsRequest
import co.renretor.renretor.models.user.SubscriptionStatusPayload
import co.renretor.renretor.models.user.UpdateProfilePayload
import co.renretor.renretor.models.user.UpdateSubscriptionRequest
import co.renretor.renretor.models.user.UserAddressModel
import co.renretor.renretor.models.user.UserDeviceDataRequest
import co.renretor.renretor.sonicbase.rest.AppBaseRepository

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.thedevelopercat.sonic.rest.SonicResponse

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.util.Locale

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

internal object UserRepository : AppBaseRepository<UserService>() {
    
    private val placesClient: PlacesClient
    
    /**
     * Runs on first access to the object. The isInitialized check stops an earlier Places setup
     * from being repeated, and the client is created from the application instance in either case.
     */
    init {
        // Initialize Google Places SDK if not already initialized
        if (!Places.isInitialized()) {
            Places.initialize(AppBaseApplication.instance, AppBaseApplication.instance.getString(R.string.places_api_key))
        }
        placesClient = Places.createClient(AppBaseApplication.instance)
    }
    
    /**
     * The request is built and sent only when the Single is subscribed, so each subscription
     * issues a new query. The country filter follows the device's default locale, and the bounds
     * only bias results toward the box.
     */
    fun fetchAutocompletePredictions(query: String): Single<List<AutocompletePrediction>> {
        // Bounding box used to bias the address predictions
        val bounds = RectangularBounds.newInstance(
            LatLng(39.7983, -98.6095),
            LatLng(39.8583, -98.5495)
        )
        
        return Single.create { emitter ->
            val request = FindAutocompletePredictionsRequest.builder()
                .setCountry(Locale.getDefault().country)
                .setTypeFilter(TypeFilter.ADDRESS)
                .setLocationBias(bounds)
                .setQuery(query)
                .build()
            
            placesClient.findAutocompletePredictions(request)
                .addOnSuccessListener { response ->
                    emitter.onSuccess(response.autocompletePredictions)
                }
                .addOnFailureListener { exception ->
                    emitter.onError(exception)
                }
        }
    }
    
    fun fetchLocationFromPlaceId(placeId: String): Single<UserAddressModel> {
        // Only these fields are requested, so the returned Place carries just these values for
        // mapFromPlaceToModel to read.
        val placeFields = listOf(
            Place.Field.ADDRESS,
            Place.Field.ADDRESS_COMPONENTS,
            Place.Field.ID,
            Place.Field.LAT_LNG,
            Place.Field.NAME
        )
        
        return Single.create { emitter ->
            val request = FetchPlaceRequest.builder(placeId, placeFields).build()
            
            placesClient.fetchPlace(request)
                .addOnSuccessListener { response ->
                    val place = response.place
                    val userAddress = UserAddressModel.mapFromPlaceToModel(place)
                    emitter.onSuccess(userAddress)
                }
                .addOnFailureListener { exception ->
                    emitter.onError(exception)
                }
        }
    }

    override fun getServiceClass() = UserService::class.java

    /**
     * This is the only call here that sets subscribeOn(Schedulers.io()); the other methods leave
     * scheduling to the caller.
     */
    fun getProfile() = retrofit.getProfile()
        .subscribeOn(Schedulers.io())

    /**
     * Copies name, displayName, email and bio out of the profile into the request body.
     */
    fun saveProfile(profile: ProfileModel): Completable {
        return retrofit.saveProfile(
            body = SaveProfileRequest(
                name = profile.name,
                displayName =  profile.displayName,
                email = profile.email,
                bio = profile.bio
            )
        )
    }

    /**
     * Each interest contributes its id, or its customTitle when id is null. An interest with
     * neither is dropped, so three interests where one has both null send two entries.
     */
    fun setInterests(interests: List<InterestModel>): Completable {
        return retrofit.setInterests(
            body = SetInterestsRequest(
                interests
                    .map { it.id ?: it.customTitle }
                    .filterNotNull()
            )
        )
    }

    /**
     * A response with null interests yields an empty list instead of null.
     */
    fun getInterests() = retrofit.getAvailableInterests().map { it.interests ?: emptyList() }

    fun getAllAccessPermissions() = retrofit.getAllAccessPermissions()

    fun postSubscriptionStatus(body: SubscriptionStatusPayload) =
        retrofit.postSubscriptionStatus(body = body)

    fun patchResetPassword(email: String) = retrofit.patchResetPassword(email)

    /**
     * Validation fails as an error Completable rather than a thrown exception. An empty email is
     * reported before an empty name, and the email pattern is checked only after both are present.
     */
    fun patchUpdateProfile(email: String?, name: String?): Completable {
        if (email.isNullOrEmpty()) {
            return Completable.error(Error("Please enter a valid email address"))
        }

        if (name.isNullOrEmpty()) {
            return Completable.error(Error("Please enter a valid name"))
        }

        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return Completable.error(Error("Please enter a valid email address"))
        }

        val updateProfilePayload = UpdateProfilePayload(name, email)
        // Uses getService(), which may return null, rather than retrofit; a null service turns
        // into an error Completable.
        return getService()?.patchUpdateProfile(body = updateProfilePayload)
            ?: Completable.error(Error("API service is null"))

    }

    /**
     * Login, sign-up and Facebook login go through makeRequest, each with its own Taskcode, and
     * return LiveData of SonicResponse rather than an Rx type.
     */
    fun postUserLogin(request: UserSignUpLoginRequest): LiveData<SonicResponse> {

        return makeRequest(
            retrofit.postLoginUser(request),
            Taskcode.POST_USER_LOGIN
        )
    }

    fun postUserDeviceData(request: UserDeviceDataRequest) =
        retrofit.postUserDeviceData(body = request)

    fun postSavePushToken(token: String) = retrofit.postSavePushToken(SavePushTokenPayload(token))

    fun postUpdateSubscription(isSubscribed: Boolean) =
        retrofit.postUpdateUserSubscription(body = UpdateSubscriptionRequest(isSubscribed))

    fun postUserSignUp(request: UserSignUpLoginRequest): LiveData<SonicResponse> {

        return makeRequest(
            retrofit.postUserSignUp(request),
            Taskcode.POST_USER_SIGN_UP
        )
    }

    fun postUserFbLogin(request: UserSignUpLoginRequest): LiveData<SonicResponse> {

        return makeRequest(
            retrofit.postFbLoginUser(request),
            Taskcode.POST_USER_FB_LOGIN
        )
    }

    fun userLogoutOld(): LiveData<SonicResponse> {
        return makeRequest(
            retrofit.patchUserLogoutOld(),
            Taskcode.PATCH_USER_LOGOUT
        )
    }

    /**
     * Returns the Completable from patchUserLogout directly, whereas userLogoutOld returns
     * LiveData through makeRequest.
     */
    fun userLogout(): Completable {
        return retrofit.patchUserLogout()
    }

    /**
     * Each path becomes a multipart part named "file" that carries the file's name. Single.concat
     * runs the uploads one at a time in list order, so three paths give three responses in the
     * same order. An empty list returns an empty result without sending any request.
     */
    fun uploadImage(fileUrls: List<String>): Single<List<ImageUploadResponse>> {
        return fileUrls.map { fileUrl ->
            val file = File(fileUrl)
            val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            val multipartFile =
                MultipartBody.Part.createFormData("file", file.name, requestFile)
            retrofit.uploadImage(multipartFile)
        }
            .let { if (it.isEmpty()) Single.just(emptyList()) else Single.concat(it).toList() }

    }

    /**
     * Sends one {"url": url} body per entry, one after another through Completable.concat; an
     * empty list completes at once.
     */
    fun addImagesToGallery(urls: List<String>): Completable {
        return urls.map { url ->
            retrofit.addImageToGallery(
                body = mapOf(
                    "url" to url
                )
            )
        }.let { if (it.isEmpty()) Completable.complete() else Completable.concat(it) }
    }

    fun deleteImageFromGallery(url: String): Completable {
        return retrofit.deleteImageFromGallery(
            body = mapOf(
                "url" to url
            )
        )
    }

    /**
     * thumbnail may be null and goes into the body as it is, next to the fixed action value
     * "UpdateProfilePic".
     */
    fun updateProfilePic(url: String, thumbnail: String?): Completable {
        return retrofit.updateProfilePic(
            body = mapOf(
                "profile_pic" to url,
                "profile_pic_thumbnail" to thumbnail,
                "action" to "UpdateProfilePic",
            )
        )
    }


}
