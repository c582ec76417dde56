/*
 * pinnedClient builds an OkHttp client from PEM text. Its TLS context presents the device
 * certificate and private key. PinningTrustManager accepts a host only by the SHA-256 value that
 * fingerprint computes. The hostname verifier repeats that check and also requires the connected
 * name to equal host without brackets.
 */
package unnamed

import java.security.KeyFactory
import java.security.KeyStore
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import java.util.concurrent.TimeUnit
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

/**
 * HTTPS clients for one host: they present this device's certificate and trust only the host
 * certificate whose SHA-256 fingerprint was recorded, whoever signed it.
 */
object TlsClients {
    private val PASSWORD = "pinned".toCharArray()

    /** Throws when the PEMs or the fingerprint cannot be used. */
    @JvmStatic
    fun pinnedClient(certPem: String, keyPem: String, host: String, fpHex: String): PinnedHttpClient {
        // Colons are removed and case is folded, so "AB:CD:…" and "abcd…" compare equal. Exactly
        // 64 hex digits, a SHA-256 digest's length, must remain.
        val expected = fpHex.replace(":", "").lowercase()
        require(expected.matches(Regex("[0-9a-f]{64}"))) { "not a SHA-256 fingerprint: $fpHex" }
        val cert = CertificateFactory.getInstance("X.509").generateCertificate(certPem.byteInputStream()) as X509Certificate
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        keyStore.load(null, null)
        // The key algorithm comes from the certificate's public key, so the PEM key must use the
        // same algorithm. PASSWORD must match the one given to init below.
        keyStore.setKeyEntry("client", privateKey(keyPem, cert.publicKey.algorithm), PASSWORD, arrayOf<Certificate>(cert))
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, PASSWORD) }.keyManagers
        val trust = PinningTrustManager(expected)
        val ssl = SSLContext.getInstance("TLS")
        ssl.init(keyManagers, arrayOf(trust), null)
        // This turns "[fe80::1]" into "fe80::1" before comparing.
        val hostName = host.removePrefix("[").removeSuffix("]")
        // Any exception while reading the peer certificate, such as an empty chain, makes the
        // verifier return false rather than throw.
        val client = OkHttpClient.Builder()
            .sslSocketFactory(ssl.socketFactory, trust)
            // The name in the host's certificate is never checked: the fingerprint is the identity.
            .hostnameVerifier { name, session ->
                name.equals(hostName, ignoreCase = true) &&
                    runCatching { fingerprint(session.peerCertificates[0]) == expected }.getOrDefault(false)
            }
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build()
        return PinnedHttpClient(client)
    }

    /** SHA-256 of the certificate's DER encoding, lowercase hex. */
    @JvmStatic
    fun fingerprint(cert: Certificate): String =
        MessageDigest.getInstance("SHA-256").digest(cert.encoded).joinToString("") { "%02x".format(it) }

    private fun privateKey(pem: String, algorithm: String): PrivateKey {
        // Blank lines and lines starting with "-----" (the BEGIN/END markers) are dropped. The
        // remaining base64 is decoded as PKCS#8.
        val base64 = pem.lines().filter { it.isNotBlank() && !it.startsWith("-----") }.joinToString("")
        return KeyFactory.getInstance(algorithm).generatePrivate(PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(base64)))
    }

    private class PinningTrustManager(private val expected: String) : X509TrustManager {
        override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String?) {
            // Only the chain's first certificate is checked. An empty chain gives null, which
            // never equals expected, so it is rejected.
            val actual = chain.firstOrNull()?.let { fingerprint(it) }
            if (actual != expected) {
                throw CertificateException("host certificate $actual is not the recorded $expected")
            }
        }

        override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String?) {
            throw CertificateException("this client does not accept client certificates")
        }

        /**
         * The issuer list is empty, so no CA is named as an accepted signer.
         */
        override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
    }
}
