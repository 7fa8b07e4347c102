/*
 * Shows the profile form as one RecyclerView fed by EditProfileViewModel.items, with each Item
 * subtype mapped to a layout and to one of three holder classes. Every user action goes back to
 * the view model: save, picked photos, chip toggles and each text edit. The view model then
 * publishes a new item list, which the observer compares with the adapter's list before deciding
 * whether to redraw. The view model is created on first use in onCreate, and it gets this activity
 * as its view at that moment.
 */
package co.renretor.renretor.ui.editProfile

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.databinding.ActivityEditProfileBinding
import co.renretor.renretor.databinding.ItemEditProfileEditTextBinding
import co.renretor.renretor.sonicbase.ui.BaseActivity
import co.renretor.renretor.ui.editProfile.EditProfileViewModel.Item
import co.renretor.renretor.utils.DisplayUtils
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import lv.chi.photopicker.PhotoPickerFragment

/** The edit form: photo, username, email, bio and interests, saved with the save button. */
class EditProfileActivity : BaseActivity(), PhotoPickerFragment.Callback {

    private lateinit var binding: ActivityEditProfileBinding
    private val adapter = Adapter()

    /**
     * Lazy, so the view model and its view reference are only set up when onCreate first touches
     * it, after the activity exists.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, EditProfileViewModel.Factory(this)).get(EditProfileViewModel::class.java).also { it.view = this }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile)
        binding.toolbarTitleTextView.setText(R.string.edit_profile)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.saveButton.setOnClickListener { viewModel.onSaveButtonClicked() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Text rows equal their old selves whatever the text, so typing does not redraw the form.
        viewModel.items.observe(this) {
            if (it != adapter.items) {
                adapter.items = it
                adapter.notifyDataSetChanged()
            } else {
                // The list is still replaced without a redraw, so later binds and the holders'
                // callbacks read the newest item objects.
                adapter.items = it
            }
        }
        // Called last, so the observer and adapter are already in place when the view model
        // starts.
        viewModel.onActivityCreated()
    }

    /**
     * The picker hands back an ArrayList, and the view model takes a read-only copy of it.
     */
    override fun onImagesPicked(photos: ArrayList<Uri>) {
        viewModel.onImagesPicked(photos.toList())
    }

    private inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<Item> = emptyList()

        override fun getItemCount() = items.size

        /**
         * The view type is the layout resource id itself, so onCreateViewHolder can inflate it
         * directly; every item that is neither PHOTO nor INTERESTS gets the edit-text layout.
         */
        override fun getItemViewType(position: Int) = when (items[position]) {
            is Item.PHOTO -> R.layout.item_edit_profile_photo
            is Item.INTERESTS -> R.layout.item_edit_profile_segmented_control
            else -> R.layout.item_edit_profile_edit_text
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            return when (viewType) {
                // These casts require the photo and segmented-control layouts to have a
                // LinearLayout root; any other root throws ClassCastException.
                R.layout.item_edit_profile_photo -> PhotoHolder(view as LinearLayout)
                R.layout.item_edit_profile_segmented_control -> InterestsHolder(view as LinearLayout)
                else -> EditTextHolder(view)
            }
        }

        /**
         * The item casts hold because each holder type comes from the layout that getItemViewType
         * chose for that same item type.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            when (holder) {
                is PhotoHolder -> holder.bind(item as Item.PHOTO)
                is InterestsHolder -> holder.bind(item as Item.INTERESTS)
                is EditTextHolder -> holder.bind(item)
            }
        }
    }

    /**
     * Adds the image, spinner and button to the inflated layout in code, in that order.
     */
    private inner class PhotoHolder(layout: LinearLayout) : RecyclerView.ViewHolder(layout) {
        private val imageView = ImageView(layout.context)
        private val progressBar = ProgressBar(layout.context)
        private val button = Button(layout.context)

        init {
            // The photo is a 96dp square, converted to pixels for the layout params.
            val size = DisplayUtils.dpToPx(96f)
            layout.addView(imageView, LinearLayout.LayoutParams(size, size))
            layout.addView(progressBar)
            layout.addView(button)
            button.setText(R.string.edit_profile_change_photo)
            button.setOnClickListener {
                // The activity implements PhotoPickerFragment.Callback, and the picked photos come
                // back through onImagesPicked.
                PhotoPickerFragment.newInstance(false, true).show(supportFragmentManager, "ADD_PHOTO_TAG")
            }
        }

        fun bind(item: Item.PHOTO) {
            // The placeholder shows until the image loads, and circleCrop crops the picture to a
            // circle.
            Glide.with(imageView).load(item.url).placeholder(R.drawable.ic_user_circular).circleCrop().into(imageView)
            progressBar.visibility = if (item.isLoading) View.VISIBLE else View.GONE
        }
    }

    private inner class InterestsHolder(layout: LinearLayout) : RecyclerView.ViewHolder(layout) {
        private val chipGroup = ChipGroup(layout.context)

        init {
            layout.addView(chipGroup)
        }

        /**
         * Chips are rebuilt from scratch on every bind, so a recycled holder keeps no chips or
         * listeners from an earlier item.
         */
        fun bind(item: Item.INTERESTS) {
            chipGroup.removeAllViews()
            // An interest is matched by id, or by customTitle when it has no id, so custom
            // interests without an id still compare.
            val selected = item.selectedInterests.map { it.id ?: it.customTitle }
            item.interests.forEachIndexed { index, interest ->
                val chip = Chip(chipGroup.context)
                chip.text = interest.title ?: interest.customTitle
                chip.isCheckable = true
                // isChecked is set before the listener is attached, so the initial state does not
                // call back into the view model.
                chip.isChecked = (interest.id ?: interest.customTitle) in selected
                chip.setOnCheckedChangeListener { _, isChecked ->
                    viewModel.onSelectedSegmentChanged(index, isChecked, item)
                }
                chipGroup.addView(chip)
            }
        }
    }

    /**
     * One TextWatcher is registered per holder and stays across rebinds; it reports changes for
     * whichever item is bound at the time.
     */
    private inner class EditTextHolder(view: View) : RecyclerView.ViewHolder(view), TextWatcher {
        private val binding: ItemEditProfileEditTextBinding = DataBindingUtil.bind(view)!!
        private var item: Item? = null

        init {
            binding.editText.addTextChangedListener(this)
        }

        fun bind(item: Item) {
            // item is cleared while the text is set and restored afterwards, so programmatic text
            // does not come back to the view model as a user edit.
            this.item = null
            val (title, text) = when (item) {
                is Item.USERNAME -> R.string.edit_profile_username to item.username
                is Item.EMAIL -> R.string.email to item.email
                is Item.BIO -> R.string.edit_profile_bio to item.bio
                else -> R.string.empty to null
            }
            binding.editTextTitleTextView.setText(title)
            binding.editText.setTextAndCursor(text)
            this.item = item
        }

        override fun afterTextChanged(s: Editable?) {
            // Nothing is reported while item is null, which is the case during bind.
            item?.let { viewModel.onEditTextChanged(s?.toString(), it) }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
}
