package unnamed

/** What asking the host's management API for its library gave. */
sealed class FetchResult

class FetchSuccess(@JvmField val games: ArrayList<TrackInfo>) : FetchResult()

class FetchError(@JvmField val message: String) : FetchResult()

class FetchAuthRequired(@JvmField val message: String) : FetchResult()
