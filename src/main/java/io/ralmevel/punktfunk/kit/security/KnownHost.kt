package io.ralmevel.punktfunk.kit.security

/** A saved host: fpHex is "" until the host has been connected once; paired is set when paired with a PIN. */
data class KnownHost @JvmOverloads constructor(
    val address: String,
    val port: Int,
    val name: String,
    val fpHex: String = "",
    val paired: Boolean = false,
    val mac: List<String> = emptyList(),
)
