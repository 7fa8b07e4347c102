// Stand-in for ChiliPhotoPicker's picker: opens the system image chooser (and the camera, if allowed and the
// app has the file provider) and hands the picked images to the parent fragment's or activity's Callback.
package lv.chi.photopicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import java.io.File

class PhotoPickerFragment : DialogFragment() {

    interface Callback {
        fun onImagesPicked(photos: ArrayList<Uri>)
    }

    private var cameraUri: Uri? = null

    private val picker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        val photos = ArrayList<Uri>()
        if (result.resultCode == Activity.RESULT_OK) {
            val clip = data?.clipData
            if (clip != null) (0 until clip.itemCount).mapTo(photos) { clip.getItemAt(it).uri }
            else data?.data?.let { photos.add(it) } ?: cameraUri?.let { photos.add(it) }
        }
        if (photos.isNotEmpty()) (parentFragment as? Callback ?: activity as? Callback)?.onImagesPicked(photos)
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This stub shows no picker of its own and goes straight to the system chooser, whereas
        // ChiliPhotoPicker shows its own photo grid in a bottom sheet.
        showsDialog = false
        cameraUri = savedInstanceState?.getParcelable(CAMERA_URI)
        if (savedInstanceState != null) return

        val args = requireArguments()
        val pick = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, args.getBoolean(MULTIPLE))
        val chooser = Intent.createChooser(pick, null)
        val context = requireContext()
        if (args.getBoolean(ALLOW_CAMERA) &&
            context.packageManager.resolveContentProvider(ChiliPhotoPicker.authority, 0) != null
        ) {
            val file = File(context.cacheDir, "photo_${System.currentTimeMillis()}.jpg")
            val uri = FileProvider.getUriForFile(context, ChiliPhotoPicker.authority, file)
            cameraUri = uri
            val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(camera))
        }
        picker.launch(chooser)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(CAMERA_URI, cameraUri)
    }

    companion object {
        private const val MULTIPLE = "multiple"
        private const val ALLOW_CAMERA = "allow_camera"
        private const val CAMERA_URI = "camera_uri"

        @JvmStatic
        fun newInstance(multiple: Boolean, allowCamera: Boolean) = PhotoPickerFragment().apply {
            arguments = Bundle().apply {
                putBoolean(MULTIPLE, multiple)
                putBoolean(ALLOW_CAMERA, allowCamera)
            }
        }
    }
}
