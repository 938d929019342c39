/*
 * Sends raw command bytes to an IsoDep NFC tag and returns the tag's response.
 */
package io.gallero.nfcscanner

import android.nfc.tech.IsoDep

import java.io.IOException

class NfcTagInterface(private val isoDepTag: IsoDep) {

    // Formats the bytes as space-separated hex values like "0x0A 0xFF"
    private fun ByteArray.toHexString() = joinToString(" ") { byte ->
        "0x" + byte.toUByte().toString(16).uppercase().padStart(2, '0')
    }

    fun sendCommand(rawCommand: ByteArray): ByteArray {
        // If the tag is not connected, or transceive throws IOException, this returns the two
        // bytes 0, 0 instead of throwing.
        if (isoDepTag.isConnected) {
            return try {
                isoDepTag.transceive(rawCommand)
            } catch (e: IOException) {
                byteArrayOf(0, 0)
            }
        }
        return byteArrayOf(0, 0)
    }
}
