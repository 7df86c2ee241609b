/*
 * Shared Gson that serializes only @Expose fields and allows NaN and Infinity.
 */
package com.norvavel.cpp.lib.db

import com.google.gson.Gson
import com.google.gson.GsonBuilder

val gson: Gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation()
    .serializeSpecialFloatingPointValues()
    .create()
