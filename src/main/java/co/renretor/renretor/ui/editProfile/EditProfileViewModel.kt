/*
 * Drives an edit-profile screen. It loads the profile and the interest list together, turns them
 * into a fixed list of rows, and rebuilds that list after every edit, selection change or image
 * upload. The fields profile, allInterests and selectedInterests are the shared state that
 * createItems reads, so each handler updates them before rebuilding. onActivityCreated must run
 * the first load before saving, because onSaveButtonClicked assumes a loaded profile. Saving sends
 * the profile and the selected interests in parallel and closes the screen only when both succeed.
 */
package co.renretor.renretor.ui.editProfile

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.renretor.renretor.models.user.InterestModel
import co.renretor.renretor.models.user.ProfileModel
import co.renretor.renretor.repository.UserRepository
import co.renretor.renretor.sonicbase.ui.BaseActivity
import co.renretor.renretor.viewModels.AppBaseViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.plusAssign
import java.io.File
import java.util.Objects
import java.util.UUID

class EditProfileViewModel(
    var view: BaseActivity
) : AppBaseViewModel() {

    /**
     * Rows of the screen, each carrying the value it shows, with hand-written equality rules that
     * differ per row type.
     */
    sealed class Item {

        data class PHOTO(
            val url: String?,
            val isLoading: Boolean = false
        ) : Item() {

            override fun equals(other: Any?): Boolean {
                // Two photo rows are equal only when both the url and the loading flag match, so
                // switching isLoading counts as a change.
                return this === other || (other is PHOTO && url == other.url && isLoading == other.isLoading)
            }

            override fun hashCode(): Int {
                return ((url?.hashCode() ?: 0) * 31) + (if (isLoading) 1 else 0)
            }
        }

        data class USERNAME(
            val username: String?
        ) : Item() {

            override fun equals(other: Any?): Boolean {
                // Any USERNAME equals any other USERNAME whatever its text, so USERNAME("a") ==
                // USERNAME("b") is true.
                return this === other || other?.javaClass == this.javaClass
            }

            override fun hashCode(): Int {
                // The hash is taken from the class name, so every instance hashes alike, which
                // keeps it consistent with the equality above.
                return Objects.hashCode(this.javaClass.canonicalName)
            }
        }

        data class EMAIL(
            val email: String?
        ) : Item() {

            override fun equals(other: Any?): Boolean {
                // Same rule as USERNAME: the email text plays no part in equality.
                return this === other || other?.javaClass == this.javaClass
            }

            override fun hashCode(): Int {
                return Objects.hashCode(this.javaClass.canonicalName)
            }
        }

        data class BIO(
            val bio: String?
        ) : Item() {

            override fun equals(other: Any?): Boolean {
                // Same rule as USERNAME: the bio text plays no part in equality.
                return this === other || other?.javaClass == this.javaClass
            }

            override fun hashCode(): Int {
                return Objects.hashCode(this.javaClass.canonicalName)
            }
        }

        data class INTERESTS(
            val selectedInterests: List<InterestModel>,
            val interests: List<InterestModel>
        ) : Item() {

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is INTERESTS) {
                    return false
                }
                // Interests are compared by id, or by customTitle when id is null, in list order,
                // so the same interests in a different order compare unequal.
                val interestKeys = interests.map { it.id ?: it.customTitle }
                val selectedKeys = selectedInterests.map { it.id ?: it.customTitle }
                val otherInterestKeys = other.interests.map { it.id ?: it.customTitle }
                val otherSelectedKeys = other.selectedInterests.map { it.id ?: it.customTitle }
                return interestKeys == otherInterestKeys && selectedKeys == otherSelectedKeys
            }

            override fun hashCode(): Int {
                // A constant per-class hash still fits equals, since equal INTERESTS rows share
                // it.
                return Objects.hashCode(this.javaClass.canonicalName)
            }
        }
    }

    /**
     * Holds the working copy of the profile that text edits replace and that saving sends.
     */
    val profile = MutableLiveData<ProfileModel>()
    val items = MutableLiveData<List<Item>>()

    /**
     * Only featured interests, in server order; selection indices from the UI point into this
     * list.
     */
    private var allInterests: List<InterestModel> = listOf()
    private var selectedInterests: List<InterestModel> = listOf()

    override fun onActivityCreated() {
        loadProfile()
    }

    private fun loadProfile() {
        // Progress shows only while there are no rows yet, so a reload after an upload keeps the
        // current rows on screen without it.
        if (items.value.isNullOrEmpty()) {
            view.showProgress()
        }
        // Zip emits only once both requests succeed; a failure in either goes to onRequestFailed.
        compositeDisposable += Singles.zip(
            UserRepository.getProfile(),
            UserRepository.getInterests()
        )
            .subscribeOn(ioScheduler())
            .observeOn(uiScheduler())
            .subscribe({ (profile, interests) ->
                view.hideProgress()
                this.profile.value = profile
                // An interest with isFeatured null or false is dropped.
                allInterests = interests.filter {
                    it.isFeatured == true
                }
                selectedInterests = profile
                    .interests
                    ?.filter {
                        it.isFeatured == true
                    } ?: listOf()
                // Runs last because it reads the fields assigned just above.
                createItems()
            }, ::onRequestFailed)
    }

    // The photo row stops loading, the progress goes and the error is shown.
    private fun onRequestFailed(error: Throwable) {
        // Only the photo row changes; if no rows exist yet, items stays null.
        items.value = items.value?.map { item ->
            when (item) {
                is Item.PHOTO -> item.copy(isLoading = false)
                else -> item
            }
        }

        view.hideProgress()
        // No toast appears when the error has no message.
        error.message?.let { message ->
            view.toastL(message)
        }
    }

    private fun createItems() {
        // Replaces the whole list each time, always in the order photo, username, email, bio,
        // interests.
        items.value = mutableListOf<Item>().apply {
            add(Item.PHOTO(this@EditProfileViewModel.profile.value?.profileImageUrl))

            add(Item.USERNAME(this@EditProfileViewModel.profile.value?.displayName))

            add(Item.EMAIL(this@EditProfileViewModel.profile.value?.email))

            add(Item.BIO(this@EditProfileViewModel.profile.value?.bio))

            add(Item.INTERESTS(selectedInterests, allInterests))
        }
    }

    /**
     * If no profile has loaded yet, copy yields null and the profile stays null.
     */
    fun onEditTextChanged(text: String?, item: Item) {
        when (item) {
            is Item.EMAIL -> profile.value = profile.value?.copy(
                email = text
            )

            is Item.USERNAME -> profile.value = profile.value?.copy(
                displayName = text
            )

            is Item.BIO -> profile.value = profile.value?.copy(
                bio = text
            )

            else -> {
                // Ignore
            }
        }

        createItems()
    }

    fun onSaveButtonClicked() {
        // Throws if called before loadProfile has set a profile.
        val profile = this@EditProfileViewModel.profile.value!!

        view.showProgress()

        // merge subscribes to both calls at once and completes only when both complete; the first
        // error ends it and the screen stays open.
        compositeDisposable += Completable.merge(listOf(
            UserRepository.saveProfile(profile),
            UserRepository.setInterests(selectedInterests)
        ))
            .subscribeOn(ioScheduler())
            .observeOn(uiScheduler())
            .subscribe({
                view.hideProgress()

                view.finish()
            }, {
                view.hideProgress()

                it.message?.let { message ->
                    view.toastL(message)
                }
            })
    }

    fun onSelectedSegmentChanged(
        index: Int,
        isSelected: Boolean,
        item: Item
    ) {
        when (item) {
            is Item.INTERESTS -> {
                // index points into allInterests, not selectedInterests, and an index past its end
                // throws.
                val interest = allInterests[index]

                selectedInterests = if (isSelected) {
                    // Adding an interest that is already selected does nothing, since distinctBy
                    // keeps the first entry per id or customTitle key.
                    selectedInterests
                        .plus(listOf(interest))
                        .distinctBy { it.id ?: it.customTitle }
                } else {
                    // Removal matches by id when the kept interest has one, otherwise by
                    // customTitle; for example, with selected ids 1 and 2, unselecting id 2 leaves
                    // only 1.
                    selectedInterests.filter {
                        if (it.id != null) {
                            it.id != interest.id
                        } else {
                            it.customTitle != interest.customTitle
                        }
                    }
                }
            }

            else -> {
                // Ignore
            }
        }

        createItems()
    }

    fun onImagesPicked(photos: List<Uri>) {
        // Marks the photo row as loading until the upload finishes or fails.
        items.value = items.value?.map { item ->
            when (item) {
                is Item.PHOTO -> item.copy(isLoading = true)
                else -> item
            }
        }

        val paths = mutableListOf<String>()

        photos.map { uri ->
            // Content URIs are copied into a file in the external media directory
            val path = if (uri.scheme?.contains("content") == true) {
                // The copy runs on the calling thread before any scheduler applies; a null stream
                // from the resolver throws here.
                view.contentResolver.openInputStream(uri)!!.use {
                    // A random UUID name in the first external media directory keeps each copy
                    // from overwriting an earlier one.
                    val file = File(
                        view.applicationContext.externalMediaDirs[0],
                        UUID.randomUUID().toString()
                    )

                    file
                        .outputStream()
                        .use { output ->
                            val bufferSize = 4 * 1024
                            val byteArray = ByteArray(bufferSize)
                            var byte: Int
                            // read returns -1 at end of stream, and only the bytes actually read
                            // are written, so a partly filled last buffer is written exactly.
                            while (it.read(byteArray).also { result -> byte = result } >= 0) {
                                output.write(byteArray, 0, byte)
                            }
                            output.flush()
                        }

                    file.path
                }
            } else {
                // Other schemes use the URI path directly; a null path is skipped below.
                uri.path
            }

            if (path != null) {
                paths.add(path)
            }
        }

        // Only the first uploaded image is used; when it has no url the chain completes without
        // changing the profile picture.
        compositeDisposable += UserRepository
            .uploadImage(paths)
            .flatMapCompletable {
                val image = it.firstOrNull()

                if (image?.url != null) {
                    UserRepository.updateProfilePic(image.url!!, image.thumbnail)
                } else {
                    Completable.complete()
                }
            }
            .subscribeOn(ioScheduler())
            .observeOn(uiScheduler())
            .subscribe({
                view.hideProgress()
                // Reloads the profile and interests so the rows pick up the new picture and the
                // loading flag is cleared.
                loadProfile()
            }, ::onRequestFailed)
    }

    class Factory(
        private val view: BaseActivity
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Builds this view model for the given activity and rejects any other requested class.
            return if (modelClass.isAssignableFrom(EditProfileViewModel::class.java)) {
                EditProfileViewModel(view) as T
            } else {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }
}
