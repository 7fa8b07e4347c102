// Stand-in for ChiliPhotoPicker's setup: keeps the image loader and the file-provider authority for camera photos.
package lv.chi.photopicker

import lv.chi.photopicker.loader.ImageLoader

object ChiliPhotoPicker {
    internal lateinit var loader: ImageLoader
    internal lateinit var authority: String

    @JvmStatic
    fun init(loader: ImageLoader, authority: String) {
        this.loader = loader
        this.authority = authority
    }
}
