/*
 * Exposes forty-eight Boolean summary toggles as properties that read and write straight through
 * to the one MMKV instance passed to the constructor. Each property forwards to a snake_case
 * extension property imported from com.norvavel.cpp.lib.db. The class therefore keeps no state
 * beyond the mmkv reference, and every read returns whatever that extension property currently
 * yields. Most measurement groups have left/right pairs plus training one/two, standard and
 * reference variants. JvmName on each accessor lets Java call them by the property name itself
 * instead of get/set prefixes.
 */
package com.norvavel.exo.app.views.data.model

import com.tencent.mmkv.MMKV
import com.norvavel.cpp.lib.db.*

class DataSummaryConfig(val mmkv: MMKV) {

    // JvmName on both accessors makes Java see summaryStandardSlideLeft() and
    // summaryStandardSlideLeft(boolean) instead of
    // getSummaryStandardSlideLeft/setSummaryStandardSlideLeft. The two share a name but compile to
    // distinct JVM signatures because the setter takes a parameter. The getter reads
    // mmkv.summary_standard_slide_left on every access and the setter assigns it on every set,
    // with no caching here. Renaming either JvmName changes the Java-facing API.
    @get:JvmName("summaryStandardSlideLeft")
    @set:JvmName("summaryStandardSlideLeft")
    var summaryStandardSlideLeft: Boolean
        get() = mmkv.summary_standard_slide_left
        set(value) { mmkv.summary_standard_slide_left = value }

    // Right-side partner of summaryStandardSlideLeft, forwarding to summary_standard_slide_right
    // instead. This class does not keep the pair in sync, so callers set each side themselves.
    @get:JvmName("summaryStandardSlideRight")
    @set:JvmName("summaryStandardSlideRight")
    var summaryStandardSlideRight: Boolean
        get() = mmkv.summary_standard_slide_right
        set(value) { mmkv.summary_standard_slide_right = value }

    // Starts the standing-phase left/right pair, read and written through
    // mmkv.summary_standing_phase_side_left on each access.
    @get:JvmName("summaryStandingPhaseSideLeft")
    @set:JvmName("summaryStandingPhaseSideLeft")
    var summaryStandingPhaseSideLeft: Boolean
        get() = mmkv.summary_standing_phase_side_left
        set(value) { mmkv.summary_standing_phase_side_left = value }

    // Right side of the standing-phase pair, forwarding to its own mmkv property.
    @get:JvmName("summaryStandingPhaseSideRight")
    @set:JvmName("summaryStandingPhaseSideRight")
    var summaryStandingPhaseSideRight: Boolean
        get() = mmkv.summary_standing_phase_side_right
        set(value) { mmkv.summary_standing_phase_side_right = value }

    // Step-height left flag. Each get goes to mmkv rather than to a cached field.
    @get:JvmName("summaryStepHeightSideLeft")
    @set:JvmName("summaryStepHeightSideLeft")
    var summaryStepHeightSideLeft: Boolean
        get() = mmkv.summary_step_height_side_left
        set(value) { mmkv.summary_step_height_side_left = value }

    // Step-height right flag, paired with summaryStepHeightSideLeft but set independently.
    @get:JvmName("summaryStepHeightSideRight")
    @set:JvmName("summaryStepHeightSideRight")
    var summaryStepHeightSideRight: Boolean
        get() = mmkv.summary_step_height_side_right
        set(value) { mmkv.summary_step_height_side_right = value }

    // Step-length left flag, forwarding to mmkv.summary_step_length_side_left.
    @get:JvmName("summaryStepLengthSideLeft")
    @set:JvmName("summaryStepLengthSideLeft")
    var summaryStepLengthSideLeft: Boolean
        get() = mmkv.summary_step_length_side_left
        set(value) { mmkv.summary_step_length_side_left = value }

    // Step-length right flag. This class applies no default or validation, so the value is
    // whatever the mmkv property returns.
    @get:JvmName("summaryStepLengthSideRight")
    @set:JvmName("summaryStepLengthSideRight")
    var summaryStepLengthSideRight: Boolean
        get() = mmkv.summary_step_length_side_right
        set(value) { mmkv.summary_step_length_side_right = value }

    // Opens the ankle group. Like the calf, feet and force groups, it has six fill flags (side
    // left/right, training one/two, standard, reference) followed by two side flags.
    @get:JvmName("summaryAnkleFillSideLeft")
    @set:JvmName("summaryAnkleFillSideLeft")
    var summaryAnkleFillSideLeft: Boolean
        get() = mmkv.summary_ankle_fill_side_left
        set(value) { mmkv.summary_ankle_fill_side_left = value }

    // Ankle fill flag for the right side.
    @get:JvmName("summaryAnkleFillSideRight")
    @set:JvmName("summaryAnkleFillSideRight")
    var summaryAnkleFillSideRight: Boolean
        get() = mmkv.summary_ankle_fill_side_right
        set(value) { mmkv.summary_ankle_fill_side_right = value }

    // Ankle fill flag for training one.
    @get:JvmName("summaryAnkleFillTrainingOne")
    @set:JvmName("summaryAnkleFillTrainingOne")
    var summaryAnkleFillTrainingOne: Boolean
        get() = mmkv.summary_ankle_fill_training_one
        set(value) { mmkv.summary_ankle_fill_training_one = value }

    // Ankle fill flag for training two, forwarding to a different mmkv property than training one.
    @get:JvmName("summaryAnkleFillTrainingTwo")
    @set:JvmName("summaryAnkleFillTrainingTwo")
    var summaryAnkleFillTrainingTwo: Boolean
        get() = mmkv.summary_ankle_fill_training_two
        set(value) { mmkv.summary_ankle_fill_training_two = value }

    // Ankle fill flag for standard.
    @get:JvmName("summaryAnkleFillStandard")
    @set:JvmName("summaryAnkleFillStandard")
    var summaryAnkleFillStandard: Boolean
        get() = mmkv.summary_ankle_fill_standard
        set(value) { mmkv.summary_ankle_fill_standard = value }

    // Ankle fill flag for reference, the last of the six ankle fill flags.
    @get:JvmName("summaryAnkleFillReference")
    @set:JvmName("summaryAnkleFillReference")
    var summaryAnkleFillReference: Boolean
        get() = mmkv.summary_ankle_fill_reference
        set(value) { mmkv.summary_ankle_fill_reference = value }

    // Ankle side-left flag, distinct from the fill flag summaryAnkleFillSideLeft.
    @get:JvmName("summaryAnkleSideLeft")
    @set:JvmName("summaryAnkleSideLeft")
    var summaryAnkleSideLeft: Boolean
        get() = mmkv.summary_ankle_side_left
        set(value) { mmkv.summary_ankle_side_left = value }

    // Ankle side-right flag, distinct from summaryAnkleFillSideRight.
    @get:JvmName("summaryAnkleSideRight")
    @set:JvmName("summaryAnkleSideRight")
    var summaryAnkleSideRight: Boolean
        get() = mmkv.summary_ankle_side_right
        set(value) { mmkv.summary_ankle_side_right = value }

    // Opens the calf group, laid out in the same order as the ankle group.
    @get:JvmName("summaryCalfFillSideLeft")
    @set:JvmName("summaryCalfFillSideLeft")
    var summaryCalfFillSideLeft: Boolean
        get() = mmkv.summary_calf_fill_side_left
        set(value) { mmkv.summary_calf_fill_side_left = value }

    // Calf fill flag for the right side.
    @get:JvmName("summaryCalfFillSideRight")
    @set:JvmName("summaryCalfFillSideRight")
    var summaryCalfFillSideRight: Boolean
        get() = mmkv.summary_calf_fill_side_right
        set(value) { mmkv.summary_calf_fill_side_right = value }

    // Calf fill flag for training one.
    @get:JvmName("summaryCalfFillTrainingOne")
    @set:JvmName("summaryCalfFillTrainingOne")
    var summaryCalfFillTrainingOne: Boolean
        get() = mmkv.summary_calf_fill_training_one
        set(value) { mmkv.summary_calf_fill_training_one = value }

    // Calf fill flag for training two.
    @get:JvmName("summaryCalfFillTrainingTwo")
    @set:JvmName("summaryCalfFillTrainingTwo")
    var summaryCalfFillTrainingTwo: Boolean
        get() = mmkv.summary_calf_fill_training_two
        set(value) { mmkv.summary_calf_fill_training_two = value }

    // Calf fill flag for standard.
    @get:JvmName("summaryCalfFillStandard")
    @set:JvmName("summaryCalfFillStandard")
    var summaryCalfFillStandard: Boolean
        get() = mmkv.summary_calf_fill_standard
        set(value) { mmkv.summary_calf_fill_standard = value }

    // Calf fill flag for reference.
    @get:JvmName("summaryCalfFillReference")
    @set:JvmName("summaryCalfFillReference")
    var summaryCalfFillReference: Boolean
        get() = mmkv.summary_calf_fill_reference
        set(value) { mmkv.summary_calf_fill_reference = value }

    // Calf side-left flag, separate from the calf fill flags.
    @get:JvmName("summaryCalfSideLeft")
    @set:JvmName("summaryCalfSideLeft")
    var summaryCalfSideLeft: Boolean
        get() = mmkv.summary_calf_side_left
        set(value) { mmkv.summary_calf_side_left = value }

    // Calf side-right flag.
    @get:JvmName("summaryCalfSideRight")
    @set:JvmName("summaryCalfSideRight")
    var summaryCalfSideRight: Boolean
        get() = mmkv.summary_calf_side_right
        set(value) { mmkv.summary_calf_side_right = value }

    // Opens the feet group, whose mmkv names use plural feet, as in summary_feet_fill_side_left.
    @get:JvmName("summaryFeetFillSideLeft")
    @set:JvmName("summaryFeetFillSideLeft")
    var summaryFeetFillSideLeft: Boolean
        get() = mmkv.summary_feet_fill_side_left
        set(value) { mmkv.summary_feet_fill_side_left = value }

    // Feet fill flag for the right side.
    @get:JvmName("summaryFeetFillSideRight")
    @set:JvmName("summaryFeetFillSideRight")
    var summaryFeetFillSideRight: Boolean
        get() = mmkv.summary_feet_fill_side_right
        set(value) { mmkv.summary_feet_fill_side_right = value }

    // Feet fill flag for training one.
    @get:JvmName("summaryFeetFillTrainingOne")
    @set:JvmName("summaryFeetFillTrainingOne")
    var summaryFeetFillTrainingOne: Boolean
        get() = mmkv.summary_feet_fill_training_one
        set(value) { mmkv.summary_feet_fill_training_one = value }

    // Feet fill flag for training two.
    @get:JvmName("summaryFeetFillTrainingTwo")
    @set:JvmName("summaryFeetFillTrainingTwo")
    var summaryFeetFillTrainingTwo: Boolean
        get() = mmkv.summary_feet_fill_training_two
        set(value) { mmkv.summary_feet_fill_training_two = value }

    // Feet fill flag for standard.
    @get:JvmName("summaryFeetFillStandard")
    @set:JvmName("summaryFeetFillStandard")
    var summaryFeetFillStandard: Boolean
        get() = mmkv.summary_feet_fill_standard
        set(value) { mmkv.summary_feet_fill_standard = value }

    // Feet fill flag for reference.
    @get:JvmName("summaryFeetFillReference")
    @set:JvmName("summaryFeetFillReference")
    var summaryFeetFillReference: Boolean
        get() = mmkv.summary_feet_fill_reference
        set(value) { mmkv.summary_feet_fill_reference = value }

    // Feet side-left flag.
    @get:JvmName("summaryFeetSideLeft")
    @set:JvmName("summaryFeetSideLeft")
    var summaryFeetSideLeft: Boolean
        get() = mmkv.summary_feet_side_left
        set(value) { mmkv.summary_feet_side_left = value }

    // Feet side-right flag.
    @get:JvmName("summaryFeetSideRight")
    @set:JvmName("summaryFeetSideRight")
    var summaryFeetSideRight: Boolean
        get() = mmkv.summary_feet_side_right
        set(value) { mmkv.summary_feet_side_right = value }

    // Opens the force group, the last group that uses the side-based layout.
    @get:JvmName("summaryForceFillSideLeft")
    @set:JvmName("summaryForceFillSideLeft")
    var summaryForceFillSideLeft: Boolean
        get() = mmkv.summary_force_fill_side_left
        set(value) { mmkv.summary_force_fill_side_left = value }

    // Force fill flag for the right side.
    @get:JvmName("summaryForceFillSideRight")
    @set:JvmName("summaryForceFillSideRight")
    var summaryForceFillSideRight: Boolean
        get() = mmkv.summary_force_fill_side_right
        set(value) { mmkv.summary_force_fill_side_right = value }

    // Force fill flag for training one.
    @get:JvmName("summaryForceFillTrainingOne")
    @set:JvmName("summaryForceFillTrainingOne")
    var summaryForceFillTrainingOne: Boolean
        get() = mmkv.summary_force_fill_training_one
        set(value) { mmkv.summary_force_fill_training_one = value }

    // Force fill flag for training two.
    @get:JvmName("summaryForceFillTrainingTwo")
    @set:JvmName("summaryForceFillTrainingTwo")
    var summaryForceFillTrainingTwo: Boolean
        get() = mmkv.summary_force_fill_training_two
        set(value) { mmkv.summary_force_fill_training_two = value }

    // Force fill flag for standard.
    @get:JvmName("summaryForceFillStandard")
    @set:JvmName("summaryForceFillStandard")
    var summaryForceFillStandard: Boolean
        get() = mmkv.summary_force_fill_standard
        set(value) { mmkv.summary_force_fill_standard = value }

    // Force fill flag for reference.
    @get:JvmName("summaryForceFillReference")
    @set:JvmName("summaryForceFillReference")
    var summaryForceFillReference: Boolean
        get() = mmkv.summary_force_fill_reference
        set(value) { mmkv.summary_force_fill_reference = value }

    // Force side-left flag.
    @get:JvmName("summaryForceSideLeft")
    @set:JvmName("summaryForceSideLeft")
    var summaryForceSideLeft: Boolean
        get() = mmkv.summary_force_side_left
        set(value) { mmkv.summary_force_side_left = value }

    // Force side-right flag.
    @get:JvmName("summaryForceSideRight")
    @set:JvmName("summaryForceSideRight")
    var summaryForceSideRight: Boolean
        get() = mmkv.summary_force_side_right
        set(value) { mmkv.summary_force_side_right = value }

    // Opens the Mi group, which uses numbered fill flags 0 and 1 where the other groups use side
    // left/right.
    @get:JvmName("summaryMiFill0")
    @set:JvmName("summaryMiFill0")
    var summaryMiFill0: Boolean
        get() = mmkv.summary_mi_fill_0
        set(value) { mmkv.summary_mi_fill_0 = value }

    // Second numbered Mi fill flag.
    @get:JvmName("summaryMiFill1")
    @set:JvmName("summaryMiFill1")
    var summaryMiFill1: Boolean
        get() = mmkv.summary_mi_fill_1
        set(value) { mmkv.summary_mi_fill_1 = value }

    // Mi fill flag for training one.
    @get:JvmName("summaryMiFillTrainingOne")
    @set:JvmName("summaryMiFillTrainingOne")
    var summaryMiFillTrainingOne: Boolean
        get() = mmkv.summary_mi_fill_training_one
        set(value) { mmkv.summary_mi_fill_training_one = value }

    // Mi fill flag for training two.
    @get:JvmName("summaryMiFillTrainingTwo")
    @set:JvmName("summaryMiFillTrainingTwo")
    var summaryMiFillTrainingTwo: Boolean
        get() = mmkv.summary_mi_fill_training_two
        set(value) { mmkv.summary_mi_fill_training_two = value }

    // Mi fill flag for standard.
    @get:JvmName("summaryMiFillStandard")
    @set:JvmName("summaryMiFillStandard")
    var summaryMiFillStandard: Boolean
        get() = mmkv.summary_mi_fill_standard
        set(value) { mmkv.summary_mi_fill_standard = value }

    // Mi fill flag for reference.
    @get:JvmName("summaryMiFillReference")
    @set:JvmName("summaryMiFillReference")
    var summaryMiFillReference: Boolean
        get() = mmkv.summary_mi_fill_reference
        set(value) { mmkv.summary_mi_fill_reference = value }

    // Mi counterpart of the side flags, forwarding to mmkv.summary_mi0. Unlike summary_mi_fill_0,
    // its mmkv name has no underscore before the digit.
    @get:JvmName("summaryMi0")
    @set:JvmName("summaryMi0")
    var summaryMi0: Boolean
        get() = mmkv.summary_mi0
        set(value) { mmkv.summary_mi0 = value }

    // Second Mi flag, forwarding to mmkv.summary_mi1. Any property renamed or added here needs a
    // matching mmkv extension property, or the class will not compile.
    @get:JvmName("summaryMi1")
    @set:JvmName("summaryMi1")
    var summaryMi1: Boolean
        get() = mmkv.summary_mi1
        set(value) { mmkv.summary_mi1 = value }
}
