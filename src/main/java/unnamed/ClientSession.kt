package unnamed

/** A pairing request made with a PIN (stage 1 of TrustStateTask hands it to ResourceUtils.trustClient). */
class ClientSession(val pin: String)
