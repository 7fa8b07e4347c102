/*
 * Finds one exercise by its position among all lessons' resolved exercises, then finds the lesson
 * entry whose group holds it. The screen shows that group's label, instructions and exercise list.
 * Start hands the same extras to AmrapTimerActivity and closes this screen, and tapping an
 * exercise plays its video.
 */
package co.renretor.renretor.ui.home.course

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import co.renretor.renretor.R
import co.renretor.renretor.constants.RecyclerViewItemType
import co.renretor.renretor.databinding.ActivityExerciseAmrapBinding
import co.renretor.renretor.models.lessonsItsExcercise.Exercise
import co.renretor.renretor.sonicbase.decorators.getLessons
import co.renretor.renretor.sonicbase.decorators.putStr
import co.renretor.renretor.sonicbase.recyclerView.AppBaseRecyclerViewAdapter
import co.renretor.renretor.sonicbase.recyclerView.BaseRecyclerViewItem
import co.renretor.renretor.sonicbase.recyclerView.RecyclerViewItemClickListener
import co.renretor.renretor.sonicbase.ui.AppBaseActivity
import com.thedevelopercat.sonic.viewModels.SonicViewModel

/** The AMRAP group at "current_exercise_index": its heading, instructions and exercises; start opens the timer. */
class ExerciseAmrapActivity : AppBaseActivity<ActivityExerciseAmrapBinding, SonicViewModel>(), RecyclerViewItemClickListener {

    override fun getLayout() = R.layout.activity_exercise_amrap

    override fun getViewModelClass() = SonicViewModel::class.java

    override fun initViews() {
        super.initViews()
        // Without extras the screen stays empty.
        val extras = intent?.extras ?: return
        // The key is checked first, so getLessons runs only when lessons were passed.
        val lessons = if (extras.containsKey("lessions_excise")) extras.getLessons() else arrayListOf()
        // The index counts across every lesson's resolved exercises in order. For example, with
        // lessons of 3 and 4 exercises, index 4 is the second exercise of the second lesson.
        // getOrNull gives null when the index is out of range.
        val exercise = lessons.flatMap { it.resolvedExercises }.getOrNull(extras.getInt("current_exercise_index"))
        // The entry must match both the exercise's group id and contain the exercise's id.
        val pair = lessons.firstOrNull { pair -> pair.group?.id == exercise?.fk_exercise_group && pair.resolvedExercises.any { it.id == exercise?.id } }
        getBinding()?.apply {
            group = pair?.group
            // Shows "<label> <round>"; with no group label the text is null.
            txtLesson.text = pair?.group?.label?.let { "$it ${getString(R.string.round)}" }
            rvAmrapExerciseList.layoutManager = LinearLayoutManager(this@ExerciseAmrapActivity)
            // Lists the entry's exercises field, and every row uses the AMRAP exercise layout
            // whatever the item.
            rvAmrapExerciseList.adapter = object : AppBaseRecyclerViewAdapter<Exercise>(this@ExerciseAmrapActivity, pair?.exercises ?: arrayListOf(), this@ExerciseAmrapActivity) {
                override fun getItemViewType(position: Int) = RecyclerViewItemType.AMRAP_EXERCISE_ITEM.layout
            }
            setOnClickListener(back, btnStartAmrap)
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            getBinding()?.back -> onBackPressed()
            // The same extras go on, so the timer works out the same lessons and index.
            getBinding()?.btnStartAmrap -> startNextActivityAndFinishCurrent(AmrapTimerActivity::class.java, intent.extras)
        }
    }

    override fun onItemClick(position: Int, item: BaseRecyclerViewItem?, actionType: Int) {
        // Non-exercise items and exercises without a video URL are ignored.
        val url = (item as? Exercise)?.videoUrl ?: return
        // The low-quality URL is passed as the fallback, or an empty string when there is none.
        startNextActivity(WorkoutDetailVideoActivity::class.java, android.os.Bundle().putStr("url", url).putStr("fallback_url", item.videoUrlLow ?: ""))
    }
}
