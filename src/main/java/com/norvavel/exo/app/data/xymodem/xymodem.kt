/*
 * Holds fixed byte codes, block sizes and strings for an XMODEM/YMODEM-style file transfer. The
 * object keeps no state, so callers compare incoming bytes with these values and size packets from
 * them.
 */
package com.norvavel.exo.app.data.xymodem

object xymodem {

    // file transfer protocol
    const val CMD_SOH: Byte = 0x01
    const val CMD_STX: Byte = 0x02
    const val CMD_EOT: Byte = 0x04
    const val CMD_ACK: Byte = 0x06
    const val CMD_NAK: Byte = 0x15

    const val CMD_CAN: Byte = 0x18
    /**
     * CMD_CRC and ST_C share the value 0x43, so a byte that matches one also matches the other.
     */
    const val CMD_CRC: Byte = 0x43
    const val CMD_C1: Byte = 0x11

    const val ST_C: Byte = 0x43 // 'C'
    const val CPMEOF: Byte = 0x1a
    const val seperator: Byte = 0x00

    const val SOH_SIZE = 128
    const val STX_SIZE = 1024

    const val CPMEOF_SIZE = 4

//    for YMODEM
    const val HEADER_SIZE = 1
    const val EOT_SIZE = 0
    const val STEP_EOT = 3

    const val Data = "Data BOOTLOADER"

    private const val MD5_OK = "MD5_OK"
    private const val MD5_ERR = "MD5_ERR"

}
