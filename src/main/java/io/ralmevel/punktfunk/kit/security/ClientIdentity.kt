package io.ralmevel.punktfunk.kit.security

/** This device's client certificate (PEM "CERTIFICATE") and its PKCS#8 key (PEM "PRIVATE KEY"). */
class ClientIdentity(val certPem: String, val privateKeyPem: String)
