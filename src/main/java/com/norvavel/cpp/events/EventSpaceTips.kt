package com.norvavel.cpp.events

/**
 * Carries a single required integer type code.
 */
class EventSpaceTips(val type: Int)
