/*
 * A Realm row, at most one per intro video id, which toModel turns into a plain model.
 */
package co.renretor.renretor.models.courseWeek

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

// An intro video watched on the device, kept until markIntroVideoAsWatched succeeds
open class OfflineIntroVideo(
    @PrimaryKey var introVideoId: Int = 0,
    var watchedOn: Date? = null,
) : RealmObject() {
    data class Model(val introVideoId: Int, val watchedOn: String?)

    fun toModel() = Model(introVideoId, watchedOn?.let {
        /**
         * GMT and Locale.US give the same string on any device; a null date stays null.
         */
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT") }.format(it)
    })
}
