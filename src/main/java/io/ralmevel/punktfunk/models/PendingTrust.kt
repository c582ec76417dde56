package io.ralmevel.punktfunk.models

/** A host waiting for a trust decision: what it presented, and the stored fingerprint when that changed. */
data class PendingTrust @JvmOverloads constructor(
    val address: String,
    val port: Int,
    val name: String,
    val fingerprint: String,
    val storedFingerprint: String? = null,
)
