/*
 * Data class pairing the BLE receive MsgStat with a list of triples, each holding a name string, a
 * nullable Product and its MsgStat list.
 */
package com.norvavel.cpp.events

import com.yr.lib.cli.demo.Product
import com.yr.lib.cli.utils.MsgStat

data class EventStatRate(val bleRxStat: MsgStat, val rates: List<Triple<String, Product?, List<MsgStat>>>)
