package com.norvavel.exo.app.events

/**
 * Posted when a control tab (chart or surface) comes to the front; name is that fragment's simple
 * class name.
 */
class EventControlChartSwitch(val name: String)
