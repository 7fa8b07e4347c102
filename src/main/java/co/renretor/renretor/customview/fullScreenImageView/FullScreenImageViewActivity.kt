/*
 * Shows a swipeable pager of images, given as strings in the starting intent, opened at a chosen
 * page. onCreate reads the list and start position from the extras, fills the lazily built adapter
 * and attaches it to the pager. The toolbar button asks for confirmation and then deletes the
 * image on the current page through UserRepository, running the request on an IO thread and
 * handling the result on the main thread. On success the activity closes; on failure it restores
 * the button and shows the error message.
 */
package co.renretor.renretor.customview.fullScreenImageView

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.databinding.ActivityFullScreenImageViewBinding
import co.renretor.renretor.databinding.ItemFullScreenImageBinding
import co.renretor.renretor.repository.UserRepository
import co.renretor.renretor.sonicbase.ui.BaseActivity
import co.renretor.renretor.ui.common.AppDialog
import com.bumptech.glide.Glide
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers

class FullScreenImageViewActivity : BaseActivity() {

    private lateinit var binding: ActivityFullScreenImageViewBinding

    /**
     * Built on first access in onCreate; ImageHolder is local to this block, so the adapter and
     * its holder type exist only here.
     */
    private val adapter by lazy {
        class ImageHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_full_screen_image,
                parent, false
            )
        ) {
            /**
             * The item layout must be a data-binding layout, or bind returns null and the
             * assertion throws when the holder is created.
             */
            private val binding = DataBindingUtil.bind<ItemFullScreenImageBinding>(itemView)!!
            fun bind(item: String) {
                // Each string is handed to Glide as the image source, which loads it
                // asynchronously into the page's ImageView.
                Glide.with(binding.imageView.context).load(item).into(binding.imageView)
            }
        }

        object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            /**
             * Replaced as a whole list; whoever assigns it must call notifyDataSetChanged
             * afterwards.
             */
            var items: List<String> = emptyList()
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder {
                return ImageHolder(parent)
            }

            override fun getItemCount(): Int {
                return items.size
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = items[position]
                // onCreateViewHolder only ever creates ImageHolder, so this check always passes.
                if (holder is ImageHolder) {
                    holder.bind(item)
                }
            }
        }
    }

    companion object {
        /**
         * Extra keys callers use to pass the image list and the starting page index.
         */
        const val URI_LIST_DATA = "URI_LIST_DATA"
        const val IMAGE_FULL_SCREEN_CURRENT_POS = "IMAGE_FULL_SCREEN_CURRENT_POS"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The light status bar flag exists from API 23 on; assigning it replaces any other system
        // UI flags on the decor view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        binding = DataBindingUtil.setContentView<ActivityFullScreenImageViewBinding>(
            this@FullScreenImageViewActivity,
            R.layout.activity_full_screen_image_view
        )
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // A missing list extra gives an empty pager, and a missing position extra starts at page
        // 0.
        val uriData = intent.getStringArrayListExtra(URI_LIST_DATA)?.toList() ?: listOf()
        val pos = intent.getIntExtra(IMAGE_FULL_SCREEN_CURRENT_POS, 0)
        adapter.items = uriData
        adapter.notifyDataSetChanged()
        binding.viewPager.adapter = adapter
        // false jumps straight to the page without a scroll animation.
        binding.viewPager.setCurrentItem(pos, false)
        binding.toolbarButton.text = getString(R.string.delete)
        binding.toolbarButton.setOnClickListener {
            // The dialog cannot be dismissed by tapping outside, and Cancel only closes it.
            AppDialog(this).setCancelable(false)
                .setTitle(getString(R.string.confirm_delete_photo_title))
                .setMessage(getString(R.string.confirm_delete_photo_message))
                .setPositiveButton(getString(R.string.delete)) {
                    deleteCurrentImage()
                }.setNegativeButton(getString(R.string.cancel)) {

                }.show()
        }
    }

    private fun deleteCurrentImage() {
        // Uses whichever page is showing when the deletion is confirmed.
        val pos = binding.viewPager.currentItem
        val uri = adapter.items[pos]
        // The button is hidden behind a progress indicator while the request runs, and both the
        // success and error paths restore it.
        binding.toolbarButton.visibility = View.INVISIBLE
        binding.toolbarButtonProgress.visibility = View.VISIBLE
        // Adding the subscription to compositeDisposable lets BaseActivity's disposable hold the
        // running request.
        compositeDisposable += UserRepository.deleteImageFromGallery(uri)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                binding.toolbarButton.visibility = View.VISIBLE
                binding.toolbarButtonProgress.visibility = View.GONE
                // The activity closes after a successful delete rather than removing the page from
                // the pager.
                finish()
            }, {
                binding.toolbarButton.visibility = View.VISIBLE
                binding.toolbarButtonProgress.visibility = View.GONE
                // No toast appears when the error carries no message.
                it.message?.let { toastL(it) }
            })
    }
}
