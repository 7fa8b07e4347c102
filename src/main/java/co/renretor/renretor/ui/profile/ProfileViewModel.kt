/*
 * Runs a profile screen: it loads the user's profile from UserRepository and publishes it, plus a
 * gallery item list, as LiveData. Repository calls run on the io scheduler, and results are
 * delivered on the UI scheduler. Every subscription is added to the base class's
 * compositeDisposable. Tapping a post opens a full-screen viewer over all post URLs, and tapping
 * the add entry opens a photo picker. Picked images reach onImagesPicked, which uploads them, adds
 * them to the gallery and then reloads the profile.
 */
package co.renretor.renretor.ui.profile

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.renretor.renretor.customview.fullScreenImageView.FullScreenImageViewActivity
import co.renretor.renretor.models.user.ProfileModel
import co.renretor.renretor.repository.UserRepository
import co.renretor.renretor.sonicbase.ui.BaseFragment
import co.renretor.renretor.viewModels.AppBaseViewModel
import io.reactivex.rxjava3.kotlin.plusAssign
import java.io.File
import java.util.UUID
import lv.chi.photopicker.PhotoPickerFragment

class ProfileViewModel(var view: BaseFragment) : AppBaseViewModel() {
    val profile: MutableLiveData<ProfileModel> = MutableLiveData()
    val items: MutableLiveData<List<Item>> = MutableLiveData()

    /**
     * A custom factory is needed because the constructor takes a BaseFragment; asking for any
     * other class throws.
     */
    class Factory(private val view: BaseFragment) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(ProfileViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return ProfileViewModel(view) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    override fun onStart() {
        super.onStart()
        loadProfile()
    }

    private fun loadProfile() {
        // The spinner shows only while the list is null or empty, so a later reload keeps the
        // current list visible without a second spinner.
        if (items.value.isNullOrEmpty()) {
            view.showProgress()
        }
        compositeDisposable += UserRepository.getProfile()
            .subscribeOn(ioScheduler())
            .observeOn(uiScheduler())
            .subscribe({
                view.hideProgress()
                profile.value = it
                // For example, a gallery of two URLs a and b gives [ADD_PHOTO, POST(a), POST(b)],
                // and a null gallery gives only [ADD_PHOTO].
                items.value = listOf(Item.ADD_PHOTO) + it.gallery.orEmpty().map { item -> Item.POST(item) }
            }, {
                view.hideProgress()
                it.message?.let(view::toastL)
            })
    }

    fun onItemTapped(item: Item) {
        if (item is Item.POST) {
            val allItems = items.value ?: return
            val postUrls = allItems
                .mapNotNull { (it as? Item.POST)?.url }
            // The position counts posts only, since ADD_PHOTO is excluded, so the first post is 0;
            // with duplicate URLs, indexOf picks the first match.
            val current = postUrls.indexOf(item.url)

            val intent = Intent(view.requireContext(), FullScreenImageViewActivity::class.java)
            intent.putExtra("URI_LIST_DATA", ArrayList(postUrls))
            intent.putExtra("IMAGE_FULL_SCREEN_CURRENT_POS", current)
            view.startActivity(intent)
        } else if (item is Item.ADD_PHOTO) {
            PhotoPickerFragment.newInstance(
                false, true
            ).show(view.childFragmentManager, "ADD_PHOTO_TAG")
        }
    }

    fun onImagesPicked(photos: List<Uri>) {
        view.showProgress()

        // URIs that are not content URIs and have a null path are dropped.
        val paths = photos.mapNotNull { uri ->
            val isContentPath = uri.scheme?.contains("content") ?: false
            if (!isContentPath) {
                uri.path
            } else {
                // Content URIs have no file path, so copy the data into a local file first
                val input = view.requireContext().contentResolver.openInputStream(uri)!!

                val outputDir =
                    view.requireContext().applicationContext.externalMediaDirs[0]
                // A random UUID name keeps each copy from overwriting another.
                val outputFile = File(outputDir, UUID.randomUUID().toString())

                input.use { outputFile.outputStream().use { output ->
                    val buffer = ByteArray(4 * 1024)
                    var read: Int
                    // read returns -1 at end of stream, and only the bytes actually read are
                    // written.
                    while (input.read(buffer).also { read = it } != -1) {
                        output.write(buffer, 0, read)
                    }
                    output.flush()
                } }
                outputFile.path
            }
        }

        // The non-null URLs of the uploaded images are added to the gallery; success then reloads
        // the profile so the new posts appear.
        compositeDisposable += UserRepository
            .uploadImage(paths)
            .flatMapCompletable { images ->
                UserRepository.addImagesToGallery(images.mapNotNull { it.url })
            }
            .subscribeOn(ioScheduler())
            .observeOn(uiScheduler())
            .subscribe({
                view.hideProgress()
                loadProfile()
            }, {
                view.hideProgress()
                it.message?.let(view::toastL)
            })
    }

    /**
     * POST instances compare equal by url.
     */
    sealed class Item {
        object ADD_PHOTO : Item()
        data class POST(val url: String) : Item()
    }

    override fun onActivityCreated() {

    }
}
