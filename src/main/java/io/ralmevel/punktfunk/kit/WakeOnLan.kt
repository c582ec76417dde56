package io.ralmevel.punktfunk.kit

import android.content.Context
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress

/** Wake-on-LAN: sends the magic packet for each MAC to the setting "wol_address" (default broadcast), port 9. */
object WakeOnLan {
    /** Blocking (network): call off the main thread. Returns how many packets were sent. */
    @JvmStatic
    fun wake(context: Context, macs: Collection<String>): Int {
        val address = context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("wol_address", "255.255.255.255")
        val target = InetAddress.getByName(address)
        var sent = 0
        DatagramSocket().use { socket ->
            socket.broadcast = true
            for (mac in macs) {
                // Parts are split on ':' or '-'. A part that is not hex is dropped, so a malformed
                // MAC ends up short of six bytes and is skipped below.
                val bytes = mac.split(':', '-').filter { it.isNotBlank() }.mapNotNull { it.trim().toIntOrNull(16)?.toByte() }
                if (bytes.size != 6) continue
                // The magic packet is six 0xFF bytes followed by the MAC repeated 16 times: 6 + 16
                // × 6 = 102 bytes.
                val packet = ByteArray(6) { 0xFF.toByte() } + List(16) { bytes }.flatten()
                socket.send(DatagramPacket(packet, packet.size, target, 9))
                sent++
            }
        }
        return sent
    }
}
