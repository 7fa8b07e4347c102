/*
 * Keeps the survey answers as the user entered them, mutable and Serializable so they can travel
 * inside a MacroPlanSurveyArgument. toPayload converts them for the API.
 */
package co.renretor.renretor.ui.macroPlanSurvey

import co.renretor.renretor.models.macroPlan.CreateMacroPlanPayload
import co.renretor.renretor.models.macroPlan.MacroPlanActivityLevelType
import co.renretor.renretor.models.macroPlan.MacroPlanGoalType
import co.renretor.renretor.models.macroPlan.MacroPlanHeightUnitType
import co.renretor.renretor.models.macroPlan.MacroPlanSexType
import co.renretor.renretor.models.macroPlan.MacroPlanWeightUnitType
import java.io.Serializable

/** The entries as typed; a unit left unset counts as pounds and feet/inches. */
data class MacroPlanSurveyAnswers(
    var weight: String? = null,
    var weightUnit: MacroPlanWeightUnitType? = null,
    var age: String? = null,
    var heightFeet: String? = null,
    var heightInches: String? = null,
    var heightCentimeters: String? = null,
    var heightUnit: MacroPlanHeightUnitType? = null,
    var sex: MacroPlanSexType? = null,
    var numMealsPerDay: Int? = null,
    var activityLevel: MacroPlanActivityLevelType? = null,
    var goal: MacroPlanGoalType? = null,
    var diet: String? = null
) : Serializable {

    /** Height in centimetres and weight in kilograms, as the payload takes them. */
    fun toPayload(): CreateMacroPlanPayload {
        // Text that does not parse as a number gives null, and that null carries through to the
        // payload.
        val weightValue = weight?.toDoubleOrNull()
        // Any unit other than KILOGRAMS is read as pounds, at 0.45359237 kg per pound. Example:
        // 150 lb gives about 68.04 kg.
        val weightKg = if (weightUnit == MacroPlanWeightUnitType.KILOGRAMS) weightValue else weightValue?.times(0.45359237)
        val heightCm = if (heightUnit == MacroPlanHeightUnitType.CENTIMETERS) {
            heightCentimeters?.toDoubleOrNull()
        } else {
            val feet = heightFeet?.toDoubleOrNull()
            val inches = heightInches?.toDoubleOrNull()
            // A missing feet or inches value counts as 0 unless both are missing. Example: 5 ft 10
            // in is 70 in, and 70 × 2.54 gives 177.8 cm.
            if (feet == null && inches == null) null else ((feet ?: 0.0) * 12 + (inches ?: 0.0)) * 2.54
        }
        // The argument order follows the payload's constructor, and an age that is not a whole
        // number becomes null.
        return CreateMacroPlanPayload(heightCm, weightKg, age?.toIntOrNull(), sex, activityLevel, diet, goal, numMealsPerDay)
    }
}
