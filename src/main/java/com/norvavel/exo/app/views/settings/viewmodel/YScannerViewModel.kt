package com.norvavel.exo.app.views.settings.viewmodel

import com.norvavel.cpp.app.data.ProtoBufApi

/**
 * A version counts as empty when major, minor and patch are all zero, whatever buildNum holds.
 */
fun ProtoBufApi.SemanticVersion.version() = if (empty()) "" else "$major.$minor.$patch.$buildNum"

internal fun ProtoBufApi.SemanticVersion.empty() = major == 0 && minor == 0 && patch == 0
