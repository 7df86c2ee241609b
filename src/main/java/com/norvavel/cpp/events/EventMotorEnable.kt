/*
 * Carries motor enable state as a Short bitfield of up to 16 flags.
 */
package com.norvavel.cpp.events

class EventMotorEnable(val bitfield: Short)
