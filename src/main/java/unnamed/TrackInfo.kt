package unnamed

/** One game of a host's library; [cover] is the absolute URL of its artwork, or null. */
data class TrackInfo(@JvmField val id: String, @JvmField val title: String, @JvmField val source: String, @JvmField val cover: String?)
