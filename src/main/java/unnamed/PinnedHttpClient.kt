package unnamed

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

/** An OkHttp client pinned to one host's certificate fingerprint (made by [TlsClients.pinnedClient]). */
class PinnedHttpClient(@JvmField val client: OkHttpClient) : Call.Factory {
    /**
     * Every call goes through the pinned client, so its trust check and timeouts always apply.
     */
    override fun newCall(request: Request): Call = client.newCall(request)
}
