package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrl
import org.json.JSONObject

/** Reads the host's `GET /api/v1/library` answer: `{"games":[{"id","title","source","cover"}]}`. */
object LibraryParser {
    /** Cover paths are resolved against [baseUrl]; throws JSONException on malformed JSON. */
    @JvmStatic
    fun parse(json: String, baseUrl: String): ArrayList<TrackInfo> {
        val games = ArrayList<TrackInfo>()
        if (json.isBlank()) return games
        val base = baseUrl.toHttpUrl()
        val list = JSONObject(json).optJSONArray("games") ?: return games
        for (i in 0 until list.length()) {
            val game = list.optJSONObject(i) ?: continue
            val cover = game.optString("cover").takeIf { it.isNotEmpty() }?.let { base.resolve(it)?.toString() }
            games.add(TrackInfo(game.optString("id"), game.optString("title"), game.optString("source"), cover))
        }
        return games
    }
}
