/*
 * Keeps this device's client identity as two PEM files under the app's private "identity" folder,
 * and creates one on first use. obtainIdentity runs under a lock on the IdentityStore class, so
 * concurrent first callers in one process create one identity: the later caller's load finds the
 * saved files. createIdentity makes an RSA 2048 key pair and a self-signed certificate, and pem
 * turns each DER encoding into text.
 */
package io.ralmevel.punktfunk.kit.security

import android.content.Context
import java.io.File
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.util.Base64
import java.util.Date
import org.bouncycastle.asn1.x500.X500NameBuilder
import org.bouncycastle.asn1.x500.style.BCStyle
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder

/** Keeps the client identity in the app's private storage. */
class IdentityStore(context: Context) {
    private val dir = File(context.filesDir, "identity")
    private val certFile = File(dir, "client-cert.pem")
    private val keyFile = File(dir, "client-key.pem")

    /**
     * Returns null unless both files exist, so a folder that holds only the key file leads
     * obtainIdentity to create a new identity.
     */
    fun load(): ClientIdentity? =
        if (certFile.exists() && keyFile.exists()) ClientIdentity(certFile.readText(), keyFile.readText()) else null

    fun save(identity: ClientIdentity) {
        dir.mkdirs()
        // The key file is written before the certificate file. Because load needs both files, a
        // stop between the two writes leaves nothing loadable rather than a certificate without
        // its key.
        keyFile.writeText(identity.privateKeyPem)
        certFile.writeText(identity.certPem)
    }
}

/**
 * Base64 lines are 64 characters long, separated by "\n". For example, 100 DER bytes give 136
 * characters, split as 64, 64 and 8.
 */
private fun pem(type: String, der: ByteArray): String =
    "-----BEGIN $type-----\n" + Base64.getMimeEncoder(64, "\n".toByteArray()).encodeToString(der) + "\n-----END $type-----\n"

/** A new RSA 2048 key pair with a self-signed certificate. */
private fun createIdentity(): ClientIdentity {
    val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    val name = X500NameBuilder(BCStyle.INSTANCE).addRDN(BCStyle.CN, "client").build()
    val now = System.currentTimeMillis()
    // Issuer and subject are the same name, so the certificate is self-signed. The serial is the
    // current time in milliseconds. Validity starts one day (86,400,000 ms) before now and ends 20
    // × 365 days later, which is 630,720,000,000 ms and stays within a Long.
    val cert = JcaX509v3CertificateBuilder(
        name, BigInteger.valueOf(now), Date(now - 86_400_000L), Date(now + 20 * 365 * 86_400_000L), name, pair.public,
    ).build(JcaContentSignerBuilder("SHA256withRSA").build(pair.private))
    return ClientIdentity(pem("CERTIFICATE", cert.encoded), pem("PRIVATE KEY", pair.private.encoded))
}

/** Loads this device's identity, creating and keeping one on first use. Blocking. */
fun obtainIdentity(store: IdentityStore): ClientIdentity = synchronized(IdentityStore::class.java) {
    store.load() ?: createIdentity().also { store.save(it) }
}
