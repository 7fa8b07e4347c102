/*
 * Backs a course list screen, showing either a fixed list of courses handed in through Argument or
 * the user's favorite courses fetched from WorkoutRepository. onStart loads the list into
 * updateItems, which keeps the raw courses and publishes them as Items that record whether the
 * user can open each one. onSearchTextChanged later rebuilds items from that stored list. A tap
 * leads to a coming-soon dialog, a minimum-version check before CourseActivity, or openLocked. The
 * activity reference is used for starting activities, dialogs and toasts, and Factory supplies it
 * together with the Argument.
 */
package co.renretor.renretor.ui.courseList

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.renretor.renretor.constants.Taskcode
import co.renretor.renretor.models.FitEventModel
import co.renretor.renretor.models.course.CourseModel
import co.renretor.renretor.repository.EventRepository
import co.renretor.renretor.repository.WorkoutRepository
import co.renretor.renretor.sonicbase.decorators.compareVersions
import co.renretor.renretor.sonicbase.decorators.getCurrentVersion
import co.renretor.renretor.sonicbase.decorators.updateApp
import co.renretor.renretor.ui.allAccessPromo.AllAccessSourceEnum
import co.renretor.renretor.ui.allAccessPromoV2.AllAccessPromoV2Activity
import co.renretor.renretor.ui.common.ComingSoonDialog
import co.renretor.renretor.ui.common.containsQuery
import co.renretor.renretor.ui.home.course.CourseActivity
import co.renretor.renretor.ui.home.course.CoursePurchasePromptActivity
import co.renretor.renretor.utils.SubscriptionUtils
import co.renretor.renretor.viewModels.AppBaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.plusAssign
import java.io.Serializable

class CourseListViewModel(
  var view: CourseListActivity,
  private val argument: Argument
) : AppBaseViewModel() {

  sealed class Item {
    data class Course(
      val course: CourseModel,
      val hasAccess: Boolean
    ) : Item()
  }

  sealed class Argument : Serializable {
    data class Courses(
      val courses: List<CourseModel>,
      val title: String
    ) : Argument()

    data class FavoriteCourses(
      val title: String
    ) : Argument()

    /**
     * Both branches return the title, and because the when covers a sealed class, any new Argument
     * subclass must add a branch here.
     */
    fun getHeaderTitle() = when (this) {
      is Courses -> title
      is FavoriteCourses -> title
    }
  }

  /**
   * Observed by the activity. It is true only while the favorites request is in flight.
   */
  val loading = MutableLiveData(false)
  val error = MutableLiveData<Throwable?>(null)
  val items = MutableLiveData<List<Item>>(emptyList())

  /**
   * Until the first list is stored, onSearchTextChanged returns at once, so early queries are
   * dropped and not saved into lastQuery.
   */
  private var didLoadData = false
  private var courses = listOf<CourseModel>()
  /**
   * Kept so that onStart can apply the same filter again after each reload.
   */
  private var lastQuery: String? = null

  override fun onActivityCreated() {
    super.onActivityCreated()
  }

  override fun onStart() {
    super.onStart()
    // This runs on every start, so favorites are fetched again and any active search filter is
    // applied again to the new list.
    when (val argument = argument) {
      is Argument.Courses -> {
        updateItems(argument.courses)
        didLoadData = true
        // With a null or empty lastQuery this just rebuilds the full list.
        onSearchTextChanged(lastQuery)
      }
      is Argument.FavoriteCourses -> {
        loading.value = true
        // Results are moved to the main thread because LiveData.value may only be set there. The
        // subscription joins compositeDisposable, so it is released with the ViewModel.
        compositeDisposable += WorkoutRepository.getFavoriteCourses()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
            {
              updateItems(it)
              loading.value = false
              didLoadData = true
              onSearchTextChanged(lastQuery)
            },
            {
              // didLoadData is left unchanged, so if the very first load fails, searches stay
              // ignored.
              error.value = it
              loading.value = false
            }
          )
      }
    }
  }

  /**
   * hasAccess is fixed when the Item is built. For example, a course with isPurchased false still
   * gets hasAccess true while isSubscribed() returns true.
   */
  private fun updateItems(courses: List<CourseModel>) {
    this.courses = courses
    items.value = courses.map {
      Item.Course(
        course = it,
        hasAccess = it.isPurchased || SubscriptionUtils.isSubscribed()
      )
    }
  }

  fun onSearchTextChanged(query: String?) {
    if (!didLoadData) return
    lastQuery = query
    // An empty query restores the whole list, rebuilding Items so that hasAccess reflects the
    // current subscription.
    if (query.isNullOrEmpty())
      items.value = this.courses.map {
        Item.Course(
          course = it,
          hasAccess = it.isPurchased || SubscriptionUtils.isSubscribed()
        )
      }
    else {
      // Match on either the course title or the trainer name
      val filteredCourses = this@CourseListViewModel.courses.filter {
        // The comparison with true makes a null field count as no match. A course with a null
        // title is still kept if its trainerName matches.
        it.title?.containsQuery(query) == true
          || it.trainerName?.containsQuery(query) == true
      }
      items.value = filteredCourses.map {
        Item.Course(
          course = it,
          hasAccess = it.isPurchased || SubscriptionUtils.isSubscribed()
        )
      }
    }
  }

  fun onItemTapped(item: Item) {
    when (item) {
      is Item.Course -> {
        // A null isComingSoon counts as false. The coming-soon check comes before the access
        // check, so such a course never opens even when the user has access.
        if (item.course.isComingSoon == true) {
          val dialog = ComingSoonDialog.newInstance()
          dialog.listener = (
            object : ComingSoonDialog.OnClickListener {
              override fun onConfirmTapped() {
                // The event result is only printed. The toast below is shown at once, without
                // waiting for the post.
                EventRepository.postAppEvent(
                  FitEventModel(
                    eventName = "notify_coming_soon",
                    itemName = "Notify Coming Soon",
                    itemCategory = "courses",
                    itemId = item.course.id,
                    parameters = mapOf("os" to "android")
                  ),
                  Taskcode.FIT_EVENT
                ).observeForever {
                  print(it)
                }
                view.toastL("We'll notify you when this program goes live")
              }

              override fun onCancelTapped() {}
            }
          )
          dialog.show(view.supportFragmentManager, "coming_soon")
        } else if (item.hasAccess) {
          // Courses the user can open still pass the minimum-version check before CourseActivity
          // starts.
          checkUserVersion(item.course)
        } else openLocked(view, item.course)
      }
    }
  }

  companion object {
    /** A course without access: all-access opens the promo, a URL course the purchase prompt. Links too (CourseActivity). */
    fun openLocked(view: Activity, course: CourseModel) {
      // Only an allowAllAccess value of exactly 1 leads to the promo. A course that is neither
      // all-access nor of purchaseType URL starts nothing.
      if (course.allowAllAccess == 1) {
        val intent =
          Intent(view, AllAccessPromoV2Activity::class.java)
        intent.putExtra("course_id", course.id)
        intent.putExtra(
          "all_access_source",
          AllAccessSourceEnum.HOME_V0321
        )
        view.startActivity(intent)
      } else if (course.purchaseType == "URL") {
        val intent = Intent(view, CoursePurchasePromptActivity::class.java)
        intent.putExtra("course", course)
        view.startActivity(intent)
        view.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
      }
    }
  }

  private fun checkUserVersion(course: CourseModel) {
    try {
      // Any exception raised in this block, including from version parsing or startActivity, ends
      // in the catch toast below.
      val userAppVersion = getCurrentVersion(view)
      if (!TextUtils.isEmpty(userAppVersion) && !TextUtils.isEmpty(course.min_app_android_version)) {

        // Both strings are non-null here because TextUtils.isEmpty treats null as empty, so the
        // "0.0" fallback is never used. The check compares the dot-separated parts as numbers.
        if (compareVersions(course.min_app_android_version ?: "0.0", userAppVersion!!) > 0) {
          // A positive result means the course's minimum version is above the installed one, so
          // the course stays closed.
          showUpdateAppDialog()
        } else {
          val bundle = Bundle()
          // When id is null, the bundle carries no course_id.
          course.id?.let {
            bundle.putInt("course_id", it.toInt())
          }
          val intent = Intent(view, CourseActivity::class.java)
          intent.putExtras(bundle)
          view.startActivity(intent)
        }
      } else {
        // If either version string is null or empty, no check is made and the course opens
        // directly.
        val bundle = Bundle()
        course.id?.let {
          bundle.putInt("course_id", it.toInt())
        }
        val intent = Intent(view, CourseActivity::class.java)
        intent.putExtras(bundle)
        view.startActivity(intent)
      }
    } catch (e: Exception) {
      view.toastS("Min app version incorrect!")
    }
  }

  private fun showUpdateAppDialog() {
    AlertDialog.Builder(view)
      .setTitle("Update Required")
      .setMessage("Please update to the latest version of Fit! to access this program")
      .setPositiveButton("Update") { dialog, _ ->
        dialog.dismiss()
        // The dialog is dismissed first, then updateApp is handed the activity.
        updateApp(view)
      }
      .setNegativeButton("Cancel") { dialog, _ ->
        dialog.dismiss()
      }
      .create()
      .show()
  }

  class Factory(
    private val view: CourseListActivity,
    private val argument: Argument
  ) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      // Only CourseListViewModel or one of its supertypes can be created. Any other requested
      // class throws.
      if (modelClass.isAssignableFrom(CourseListViewModel::class.java))
      @Suppress("UNCHECKED_CAST")
        return CourseListViewModel(view, argument) as T
      throw IllegalArgumentException("Unknown ViewModel class")
    }
  }
}
