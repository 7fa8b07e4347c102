/*
 * Builds a sorted list of recycler view items from a CourseLessonModel and expands each item into
 * playable steps. organiseIntoList sets up each exercise object in place (reps, type, rep count,
 * rest fields, completion) and sets each group's completedOnValue. Each group becomes one item,
 * and dual or multipart groups get retitled superset copies. Ungrouped exercises and skill-based
 * tutorial exercises each become their own item. resolvedExercises later expands an item into
 * round, set, side and rest entries, and getViewType picks the layout from whether a group is
 * present.
 */
package co.renretor.renretor.models.lessonsItsExcercise

import co.renretor.renretor.constants.RecyclerViewItemType
import co.renretor.renretor.sonicbase.recyclerView.AppBaseRecyclerViewItem
import java.io.Serializable

data class LessonsAndItsExerciseFinal(
        val group: Group?,
        val exercises: ArrayList<Exercise>
) : AppBaseRecyclerViewItem, Serializable {
    companion object {
        fun organiseIntoList(lessonsAndItsExercise: CourseLessonModel): ArrayList<LessonsAndItsExerciseFinal> {
            val lessonsAndItsExerciseList = ArrayList<LessonsAndItsExerciseFinal>()
            val groups = lessonsAndItsExercise.groups
            groups?.forEach { group ->
                val groupId = group.id
                val lessonId = group.fk_lesson
                val exercises = ArrayList<Exercise>()
                lessonsAndItsExercise.exercises?.forEach {
                    // Only exercises whose skill_based_tutorial_video is 0 or null are placed into
                    // groups here; those with 1 are added later as standalone items.
                    if (it.skill_based_tutorial_video?.toInt() == 0 || it.skill_based_tutorial_video == null) {
                        if (groupId == it.fk_exercise_group) {
                            it.isMultiPart = group.type == "dual" || group.type == "multipart"
                            val reps = ArrayList<Rep>()
                            lessonsAndItsExercise.reps?.forEach { rep ->
                                if (lessonId == rep.fk_lesson && it.id == rep.fk_exercise) {
                                    reps.add(rep)
                                }
                            }
                            it.reps = reps
                            // For percentage exercises, the type becomes GENERIC unless it is
                            // TIME, and number_of_reps comes from the first rep's
                            // percentage_effort. For example, an effort of 80 gives 80 reps, and a
                            // null effort gives 0.
                            if (it.is_percentage != null && it.is_percentage == 1) {
                                if(it.type?.uppercase() != "TIME") {
                                    it.type = "GENERIC"
                                }
                                val reps = it.reps
                                if (!reps.isNullOrEmpty()) {
                                    val maxReps = reps[0].percentage_effort ?: 0
                                    it.number_of_reps = maxReps
                                }
                            }
                            else {
                            // After this step GENERIC marks only percentage-based exercises.
                            if (it.type?.uppercase() == "GENERIC") {
                                it.type = "OTHER"
                            }
                        }
                        val exerciseType = it.type ?: "OTHER"
                        it.type = exerciseType
                        if(it.type?.uppercase() == "REST") {
                            // A REST exercise with no duration takes its rest_between_sets_or_reps
                            // as the duration, and that field is cleared. This way
                            // createResolvedExercises does not add a second rest entry after it.
                            if(it.recommended_duration_in_secs == null)
                                if(it.rest_between_sets_or_reps != null) {
                                    it.recommended_duration_in_secs = it.rest_between_sets_or_reps
                                    it.rest_between_sets_or_reps = null
                                }
                            }
                            exercises.add(it)
                        }
                    }
                }
                // Every group yields an item, even when no exercise matched it.
                lessonsAndItsExerciseList.add(LessonsAndItsExerciseFinal(group, exercises))
            }


            // SuperSET
            val supersetsList = lessonsAndItsExerciseList.toList().map { item ->
                if(item.group?.type == "dual" || item.group?.type == "multipart") {
                    // For example, titles A, B and C give the sequence text "A -> B -> C" and
                    // titles "SUPERSET 1/3" to "SUPERSET 3/3". Untitled exercises are left out of
                    // the text but still count in the total.
                    val titles = item.exercises.mapNotNull { it.title }
                    val superSetTitle = titles.joinToString(" -> ")
                    val updatedExercises = item.exercises.mapIndexed { index, exercise ->
                        exercise.copy(
                            multipartSequenceText = superSetTitle,
                            title = "SUPERSET ${index + 1}/${item.exercises.size}"
                        )
                    }
                    return@map item.copy(exercises = ArrayList(updatedExercises))
                } else {
                    return@map item
                }
            }
            // Create a mutable list and add the mapped items
            val flattenedLessonsList: ArrayList<LessonsAndItsExerciseFinal> = ArrayList(supersetsList)

            // Add single exercises as separate LessonsAndItsExerciseFinal objects
            lessonsAndItsExercise.exercises?.filter {
                // Standalone items reuse the original exercise objects and have a null group, so
                // they get the single-exercise layout.
                it.fk_exercise_group == null || (it.skill_based_tutorial_video != null && it.skill_based_tutorial_video == 1)
            }?.forEach { exercise ->
                val lessonsAndItsExerciseFinal = LessonsAndItsExerciseFinal(null, arrayListOf(exercise)) // Create a new object for each exercise
                flattenedLessonsList.add(lessonsAndItsExerciseFinal)
            }

            if (flattenedLessonsList.isNotEmpty()) {
                if(flattenedLessonsList.size > 1) {
                    // Items are ordered by their first exercise's sequence, and items with no
                    // exercises or a null sequence sort first.
                    flattenedLessonsList.sortBy { it.exercises.firstOrNull()?.sequence }
                }
            }

            flattenedLessonsList.forEach { item ->
                val group = item.group
                if(group != null) {
                    // An absent or non-numeric label counts as one pass, as in
                    // getResolvedExercises. For example, with label "3" a
                    // completion only counts if round is 3, and a null round counts as 1.
                    val totalRounds = group.label?.toIntOrNull() ?: 1
                    var allCompleted = true

                    // Only completions recorded in the last round count; earlier ones are cleared
                    item.exercises.forEach { exercise ->
                        if(exercise.completed_on.isNullOrEmpty()) {
                            allCompleted = false
                        } else if(totalRounds != (exercise.round ?: 1)) {
                            // This clears the field on the object held by the item, which is a
                            // copy for supersets and the shared exercise otherwise.
                            exercise.completed_on = null
                            allCompleted = false
                        }
                    }

                    // An empty group is never marked completed, even though the loop left
                    // allCompleted true.
                    if(allCompleted && item.exercises.isNotEmpty()) {
                        group.completedOnValue = "isCompleted"
                    }
                }
            }

            return flattenedLessonsList
        }
    }

    /**
     * A numeric label repeats the whole expansion for rounds 1 to n. For example, label "2" yields
     * the sequence twice, with currentRound 1 and then 2. Label "0" yields nothing, and a missing
     * or non-numeric label gives one pass with currentRound null. The list is rebuilt on every
     * access.
     */
    val resolvedExercises: List<Exercise> get() {
        val roundNum = group?.label?.toIntOrNull()
        return if (roundNum != null) {
            (1..roundNum).flatMap { round ->
                createResolvedExercises(round)
            }
        } else {
            createResolvedExercises(null)
        }
    }

    /**
     * Null rest entries are produced whenever there is no positive rest time, and filterNotNull
     * drops them at the end.
     */
    private fun createResolvedExercises(round : Int?): List<Exercise> {
        return exercises.flatMap { exercise ->
            val sets = exercise.sets_count
            val sideType = exercise.left_and_right
            val restTime = exercise.rest_between_sets_or_reps

            // Create rest exercise if restTime is positive
            val restExercise: Exercise? = if (restTime != null && restTime > 0) {
                // The rest entry is a full copy of the exercise with only the type changed, so it
                // keeps the title and durations.
                exercise.copy(type = "REST")
            } else null

            // Only a left_and_right value of 1 splits the exercise into sides.
            if (sideType == null || sideType != 1) {
                // Single exercise
                if (sets != null && sets > 1) {
                    (1..sets).flatMap { setNumber ->
                        listOf(
                            exercise.copy(currentSet = setNumber, currentRound = round),  // Add set number to the exercise
                            restExercise?.copy(currentSet = setNumber, currentRound = round)   // Add set number to the rest exercise
                        )
                    }
                }
                else {
                    // When sets is null or at most 1, there is one entry with no currentSet, plus
                    // an optional rest. For example, with sets 3 and a rest of 30 the order is E1,
                    // R1, E2, R2, E3, R3.
                    listOf(
                        exercise.copy(currentRound = round),
                        restExercise?.copy(currentRound = round)
                    )
                }
            } else {
                // Left and Right along with Rest
                val leftExercise = exercise.copy(side = Exercise.Side.LEFT, currentRound = round)
                val rightExercise = exercise.copy(side = Exercise.Side.RIGHT, currentRound = round)
                val restExerciseLeftRight = if (restTime != null && restTime > 0) {
                    exercise.copy(type = "REST", currentRound = round)
                } else null

                // Each set runs the right side, then the left, then rest. For example, two sets
                // give Right1, Left1, Rest1, Right2, Left2, Rest2.
                if (sets != null && sets > 1) {
                    (1..sets).flatMap { setNumber ->
                        listOf(
                            rightExercise.copy(currentSet = setNumber, currentRound = round),  // Set number added
                            leftExercise.copy(currentSet = setNumber, currentRound = round),   // Set number added
                            restExerciseLeftRight?.copy(currentSet = setNumber, currentRound = round)
                        )
                    }
                } else {
                    // These copies already carry currentRound and leave currentSet unset.
                    listOf(rightExercise, leftExercise, restExerciseLeftRight)
                }
            }
        }.filterNotNull()
    }

    /**
     * Items that have a group use the lesson-and-exercise layout, and standalone items use the
     * single-exercise layout.
     */
    override fun getViewType(): Int {
        return group?.let {
            RecyclerViewItemType.LESSON_AND_EXERCISE_ITEM.layout
        } ?: RecyclerViewItemType.SINGLE_EXERCISE_ITEM.layout
    }
}
