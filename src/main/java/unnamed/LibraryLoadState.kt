package unnamed

/** The library screen's state after loading: the games with their image loader, or why it failed. */
sealed class LibraryLoadState

class LibraryLoaded(@JvmField val games: ArrayList<TrackInfo>, @JvmField val imageClient: ImageClient) : LibraryLoadState()

class LibraryFailed(@JvmField val message: String) : LibraryLoadState()
