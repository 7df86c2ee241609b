/*
 * Pairs an integer progress value with its display text, and both are required.
 */
package com.norvavel.cpp.events

class EventDfuProgress(val progress: Int, val progressTxt: String)
