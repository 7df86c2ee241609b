/*
 * Has no fields, so the type itself is the whole signal.
 */
package com.norvavel.cpp.events

class EventUpdateCheck
