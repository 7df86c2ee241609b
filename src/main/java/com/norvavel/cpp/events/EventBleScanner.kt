/*
 * Carries a single stop flag, which is false when no argument is given.
 */
package com.norvavel.cpp.events

class EventBleScanner(val stop: Boolean = false)
