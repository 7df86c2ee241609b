package com.norvavel.exo.app.views.settings.adapter

import com.norvavel.exo.lib.view.stickyheaders.StickyHeaderModel

/**
 * Section header of the patient list, one per letter of PatientHolder.letters (or the search
 * result title); equal by label, so a header is found again with indexOf(PatientHeaderItem(letter)).
 */
data class PatientHeaderItem(val label: String) : StickyHeaderModel
