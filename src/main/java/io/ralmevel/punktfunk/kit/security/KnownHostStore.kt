package io.ralmevel.punktfunk.kit.security

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

/** The saved hosts, kept as JSON in the app's private preferences; one entry per address and port. */
class KnownHostStore(context: Context) {
    private val prefs = context.getSharedPreferences("known_hosts", Context.MODE_PRIVATE)

    @Synchronized
    fun list(): List<KnownHost> {
        // Nothing saved yet reads as an empty list.
        val array = JSONArray(prefs.getString("hosts", "[]"))
        return (0 until array.length()).map { i ->
            val o = array.getJSONObject(i)
            // Entries without "mac" load with no MACs.
            val macs = o.optJSONArray("mac") ?: JSONArray()
            KnownHost(o.getString("address"), o.getInt("port"), o.optString("name"), o.optString("fp"),
                o.optBoolean("paired"), (0 until macs.length()).map { macs.getString(it) })
        }
    }

    private fun write(hosts: List<KnownHost>) {
        val array = JSONArray()
        for (h in hosts) {
            array.put(JSONObject().put("address", h.address).put("port", h.port).put("name", h.name)
                .put("fp", h.fpHex).put("paired", h.paired).put("mac", JSONArray(h.mac)))
        }
        // apply() writes to disk later, but the preferences in memory change at once, so the next
        // list() already sees this write.
        prefs.edit().putString("hosts", array.toString()).apply()
    }

    /** Adds the host, or replaces the saved one with the same address and port (keeping its MACs when none are given). */
    @Synchronized
    fun save(host: KnownHost) {
        val old = list().find { same(it, host) }
        update(host, if (old != null && host.mac.isEmpty()) host.copy(mac = old.mac) else host)
    }

    /** Replaces [old] (matched by address and port) with [updated]; adds [updated] when [old] is not saved. */
    @Synchronized
    fun update(old: KnownHost, updated: KnownHost) {
        // Drops any other entry already at updated's address and port, so moving a host onto a
        // taken address leaves one entry. Old's own entry stays, so it is replaced in place and
        // keeps its position.
        val hosts = list().filterNot { same(it, updated) && !same(it, old) }.toMutableList()
        val i = hosts.indexOfFirst { same(it, old) }
        if (i >= 0) hosts[i] = updated else hosts.add(updated)
        write(hosts)
    }

    @Synchronized
    fun remove(host: KnownHost) = write(list().filterNot { same(it, host) })

    /**
     * Hosts are identified by address and port only. Name, fingerprint and MACs play no part.
     */
    private fun same(a: KnownHost, b: KnownHost) = a.address == b.address && a.port == b.port
}
