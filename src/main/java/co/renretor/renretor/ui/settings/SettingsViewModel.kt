/*
 * Backs a settings screen with three rows: an editable name, an editable email, and a downloads
 * entry that shows the cache size and offers a delete action. When the activity is created, it
 * reads the cache size, fetches the profile and builds the rows from it. Text edits flow through
 * row callbacks into both state.profile and state.items, and saveProfile sends the edited name and
 * email. Each async call runs on the IO scheduler, delivers on the UI scheduler, sets isLoading
 * around itself and is added to compositeDisposable.
 */
package co.renretor.renretor.ui.settings

import android.text.format.Formatter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import co.renretor.renretor.R
import co.renretor.renretor.api.services.VideoDownloader
import co.renretor.renretor.models.user.ProfileModel
import co.renretor.renretor.repository.UserRepository
import co.renretor.renretor.sonicbase.ui.BaseActivity
import co.renretor.renretor.ui.common.AppDialog
import co.renretor.renretor.ui.settings.SettingsStateModels.Item
import co.renretor.renretor.viewModels.AppBaseStateModels
import co.renretor.renretor.viewModels.AppBaseViewModel

import io.reactivex.rxjava3.kotlin.plusAssign

/**
 * The activity is used to fetch strings, show toasts and dialogs, format file sizes and navigate
 * back; Factory supplies it.
 */
class SettingsViewModel(var view: BaseActivity) : AppBaseViewModel() {

    val state = SettingsState()

    override fun onActivityCreated() {
        super.onActivityCreated()
        state.isLoading.value = true
        // The size must be read before any rows are built, because the downloads row reads
        // totalCacheSize when it is created; a null size is shown as zero bytes.
        state.totalCacheSize.value = VideoDownloader.totalCachedSize()
        compositeDisposable += UserRepository.getProfile()
            .subscribeOn(ioScheduler())
            .observeOn(uiScheduler())
            .subscribe({
                state.profile.value = it
                state.isLoading.value = false
                // Rows are built once a profile arrives, or without one if the request fails, and
                // are rebuilt on every later emission, which replaces any unsaved edits in both
                // the rows and the profile.
                state.items.value = createItems(it)
            }, {
                state.isLoading.value = false
                // On failure the rows get empty text and state.profile stays unset, so the edit
                // callbacks' null-safe copies keep it null and saveProfile then sends null for
                // both fields.
                state.items.value = createItems(null)
                it.message?.let(view::toastL)
            })
    }

    /**
     * Reads values from state.profile, which the row callbacks keep in step with the text fields.
     * On success it leaves the screen through onBackPressed; on failure it toasts the error
     * message, if there is one.
     */
    fun saveProfile() {
        val name = state.profile.value?.name
        val email = state.profile.value?.email

        state.isLoading.value = true
        compositeDisposable += UserRepository.patchUpdateProfile(email, name)
            .subscribeOn(ioScheduler())
            .observeOn(uiScheduler())
            .subscribe({
                state.isLoading.value = false
                view.onBackPressed()
            }, {
                state.isLoading.value = false
                it.message?.let(view::toastL)
            })
    }

    /**
     * Builds the rows in a fixed order: name, email, downloads. A null profile yields empty text
     * fields. Each text callback copies the new text into the profile and into its own row, then
     * assigns a whole new list so that observers of items receive a fresh value.
     */
    private fun createItems(profile: ProfileModel?): List<Item> = listOf(
        Item.NAME(
            SettingsStateModels.EditTextRow(
                editText = AppBaseStateModels.EditText(
                    text = profile?.name,
                    titleText = view.getString(R.string.name),
                    onTextChanged = { filledText ->
                        state.profile.value = state.profile.value?.copy(name = filledText)
                        val items = state.items.value?.map {
                            // Only the row of the matching type is copied with the new text; every
                            // other row is kept as the same instance.
                            if (it is Item.NAME) {
                                it.copy(
                                    state = it.state.copy(
                                        editText = it.state.editText.copy(
                                            text = filledText
                                        )
                                    )
                                )
                            } else {
                                it
                            }
                        }
                        state.items.value = items
                    },
                    id = "name"
                )
            )
        ),
        Item.EMAIL(
            SettingsStateModels.EditTextRow(
                editText = AppBaseStateModels.EditText(
                    text = profile?.email,
                    titleText = view.getString(R.string.email),
                    onTextChanged = { filledText ->
                        state.profile.value = state.profile.value?.copy(email = filledText)
                        val items = state.items.value?.map {
                            // Mirrors the name branch for the email row.
                            if (it is Item.EMAIL) {
                                it.copy(
                                    state = it.state.copy(
                                        editText = it.state.editText.copy(
                                            text = filledText
                                        )
                                    )
                                )
                            } else {
                                it
                            }
                        }
                        state.items.value = items
                    },
                    id = "email"
                )
            )
        ),
        Item.OFFLINE_VIDEO(
            SettingsStateModels.OptionRow(
                title = view.getString(R.string.downloads),
                summary = view.getString(R.string.total_download_size) + ": " + Formatter.formatShortFileSize(
                    view,
                    state.totalCacheSize.value ?: 0L
                ),
                actionText = view.getString(R.string.delete),
                actionIconId = R.drawable.ic_download,
                action = {
                    AppDialog(view)
                        .setCancelable(false)
                        .setTitle("Delete All Videos?")
                        .setMessage("Are you sure you want to delete all downloaded videos? You will no longer be able to access them offline.")
                        .setPositiveButton("Delete") {
                            // Runs only from the dialog's positive button, so the cache is deleted
                            // only after the user confirms.
                            deleteCache()
                        }
                        .setNegativeButton("Cancel") {}
                        .show()
                }
            )
        )
    )

    /**
     * On success it rereads the size and rebuilds every row, so the downloads summary shows the
     * new size, for example zero bytes once nothing remains. Rebuilding from state.profile keeps
     * any typed text, since the callbacks copied that text there.
     */
    private fun deleteCache() {
        state.isLoading.value = true
        compositeDisposable += VideoDownloader
            .clearVideoCache()
            .subscribeOn(ioScheduler())
            .observeOn(uiScheduler())
            .subscribe({
                state.isLoading.value = false
                state.totalCacheSize.value = VideoDownloader.totalCachedSize()
                state.items.value = createItems(state.profile.value)
            }, {
                state.isLoading.value = false
                it.message?.let(view::toastL)
            })
    }

    /**
     * Builds the view model with the given activity; any class that SettingsViewModel cannot be
     * assigned to raises IllegalArgumentException.
     */
    class Factory(private val view: BaseActivity) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(SettingsViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return SettingsViewModel(view) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
