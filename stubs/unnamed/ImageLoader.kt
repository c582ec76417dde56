// Stands in for Coil, the image loader (ImageLoader.Builder, RealImageLoader, EngineInterceptor, ImageRequest,
// Options, EventListener, MemoryCache, ComponentRegistry, FetchResult, SuccessResult): it loads a URL through
// the loader's call factory (the pinned client), decodes it to a Drawable and keeps it in memory and on disk.
package unnamed

import android.app.ActivityManager
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.security.MessageDigest
import java.util.Collections
import java.util.concurrent.Semaphore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

/** Coil's ImageLoader.Builder. */
class Builder {
    @JvmField var appContext: Context? = null
    @JvmField var defaults: RequestDefaults? = null
    /** A kotlin Lazy of the okhttp3.Call.Factory. */
    @JvmField var callFactory: Any? = null
    @JvmField var options: LoaderOptions? = null
}

/** The builder's lazy cache factories: kind 0 the memory cache, kind 1 the disk cache directory. */
class BuilderLambda(private val builder: Builder, private val kind: Int) : Lambda0 {
    override fun invoke(): Any {
        val context = builder.appContext!!
        return if (kind == 0) MemoryCacheStore(MemoryCacheStore.defaultSize(context)) else File(context.cacheDir, "image_cache")
    }
}

/** The builder's default call factory (kind 16): a plain OkHttp client. */
class FactoryLambda(private val kind: Int) : Lambda0 {
    override fun invoke(): Any = if (kind == 16) OkHttpClient() else throw IllegalArgumentException("kind $kind")
}

/** Coil's ImageRequest.Defaults. */
class RequestDefaults(
    @JvmField val memoryCachePolicy: ImageLoadRequest.CachePolicy = ImageLoadRequest.CachePolicy.ENABLED,
    @JvmField val bitmapConfig: Bitmap.Config = Bitmap.Config.ARGB_8888,
)

object ImageDefaults {
    @JvmField val DEFAULT = RequestDefaults()
}

/** Coil's RealImageLoader.Options. */
class LoaderOptions(@JvmField val bitmapFactoryMaxParallelism: Int = 4)

/** Coil's ComponentRegistry (the app registers none: the built-in fetcher and decoder serve all). */
open class ImageComponents(
    @JvmField val interceptors: List<*>, @JvmField val mappers: List<*>, @JvmField val keyers: List<*>,
    @JvmField val fetcherFactories: List<*>, @JvmField val decoderFactories: List<*>,
)

class Services(interceptors: List<*>, mappers: List<*>, keyers: List<*>, fetcherFactories: List<*>, decoderFactories: List<*>) :
    ImageComponents(interceptors, mappers, keyers, fetcherFactories, decoderFactories)

/** Coil's RealImageLoader as its engine reads it. */
abstract class ImageLoaderCore(@JvmField val context: Context, @JvmField val memoryCacheLazy: Lazy<*>)

/** The image loader as the library pager holds it. */
interface DonationList {
    /** Fetches and decodes [url] on the calling thread (not the main one); null when there is none or it fails. */
    fun load(url: String?): Drawable?

    /** Loads [url] off the main thread, then passes the drawable (or null) to [onResult] on the main thread. */
    fun enqueue(url: String?, onResult: Function1<Drawable?, *>): Job
}

/** Coil's RealImageLoader. */
class ImageClient(
    context: Context, @JvmField val defaults: RequestDefaults, memoryCacheLazy: Lazy<*>, @JvmField val diskCacheLazy: Lazy<*>,
    @JvmField val callFactoryLazy: Lazy<*>, @JvmField val components: Services, @JvmField val options: LoaderOptions,
) : ImageLoaderCore(context, memoryCacheLazy), DonationList {
    private val engine = ImageEngine(this)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun load(url: String?): Drawable? = if (url == null) null else try {
        engine.intercept(InterceptChain(ImageLoadRequest(url, defaults.memoryCachePolicy), false)).drawable
    } catch (e: Exception) {
        Log.w("ImageClient", "couldn't load $url: $e")
        null
    }

    override fun enqueue(url: String?, onResult: Function1<Drawable?, *>): Job =
        scope.launch { onResult.invoke(withContext(Dispatchers.IO) { load(url) }) }
}

/** Coil's EngineInterceptor: memory cache, then fetch (disk cache or network) and decode. */
class ImageEngine(loader: ImageClient) {
    @JvmField val callbacks = SystemCallbacks(loader)
    @JvmField val requestService = RequestService(loader)
    private val decodePermits = Semaphore(loader.options.bitmapFactoryMaxParallelism)
    private val listener = ImageEventListener { stage, request -> Log.v("ImageClient", "$stage ${request.data}") }

    fun intercept(chain: InterceptChain): SuccessOutcome {
        val request = chain.request
        val loader = requestService.loader
        callbacks.register()
        val key = MemoryKey(request.data.toString(), emptyMap())
        val cache = loader.memoryCacheLazy.value as MemoryCacheStore?
        val hit = if (request.memoryCachePolicy.readEnabled) cache?.strongCache?.get(key) else null
        if (hit != null) {
            return SuccessOutcome(BitmapDrawable(loader.context.resources, hit.bitmap), request, FetchOutcome.DataSource.MEMORY_CACHE,
                key, hit.extras["coil#disk_cache_key"] as String?, hit.extras["coil#is_sampled"] == true, chain.placeholderCached)
        }
        val executed = execute(this, request, request.data, requestService.options(), listener, null) as ExecuteResult
        val bitmap = (executed.drawable as? BitmapDrawable)?.bitmap
        val written = request.memoryCachePolicy.writeEnabled && cache != null && bitmap != null
        if (written) {
            cache!!.strongCache.put(key, bitmap!!, mapOf("coil#is_sampled" to executed.isSampled))
        }
        return SuccessOutcome(executed.drawable, request, executed.dataSource, if (written) key else null,
            executed.diskCacheKey, executed.isSampled, chain.placeholderCached)
    }

    private fun fetch(request: ImageLoadRequest, data: Any?): FetchOutcome {
        val url = data.toString()
        val loader = requestService.loader
        val file = (loader.diskCacheLazy.value as File?)?.let { dir ->
            File(dir, MessageDigest.getInstance("SHA-256").digest(url.toByteArray()).joinToString("") { "%02x".format(it) })
        }
        if (file != null && file.isFile) {
            return FetchOutcome(file.readBytes(), FetchOutcome.DataSource.DISK, url)
        }
        val call = (loader.callFactoryLazy.value as Call.Factory).newCall(Request.Builder().url(url).build())
        HttpResponse(call.execute()).use { response ->
            val body = response.body
            if (response.code !in 200..299 || body == null) throw IOException("HTTP ${response.code} for $url")
            val bytes = body.byteStream().use { it.readBytes() }
            if (file != null) {
                file.parentFile?.mkdirs()
                val part = File(file.path + ".part")
                part.writeBytes(bytes)
                part.renameTo(file)
            }
            listener.onEvent("fetched", request)
            return FetchOutcome(bytes, FetchOutcome.DataSource.NETWORK, if (file != null) url else null)
        }
    }

    companion object {
        /** Fetches and decodes; never suspends. */
        @JvmStatic
        fun execute(engine: ImageEngine, request: ImageLoadRequest, data: Any?, options: ImageOptions, listener: ImageEventListener,
                    continuation: Continuation<*>?): Any? {
            val fetched = engine.fetch(request, data)
            return decodeFetched(engine, fetched, engine.requestService.loader.components, request, data, options, listener, continuation)
        }

        /** Decodes to a BitmapDrawable; never suspends. */
        @JvmStatic
        fun decodeFetched(engine: ImageEngine, fetched: FetchOutcome, components: ImageComponents, request: ImageLoadRequest, data: Any?,
                          options: ImageOptions, listener: ImageEventListener, continuation: Continuation<*>?): Any? {
            val decodeOptions = BitmapFactory.Options().apply { inPreferredConfig = options.config }
            engine.decodePermits.acquire()
            val bitmap = try {
                BitmapFactory.decodeByteArray(fetched.bytes, 0, fetched.bytes.size, decodeOptions)
            } finally {
                engine.decodePermits.release()
            } ?: throw IOException("not a decodable image: $data")
            listener.onEvent("decoded", request)
            // This stub decodes the bitmap at full size and always reports isSampled as false,
            // whereas Coil's BitmapFactoryDecoder samples down to the requested size and reports
            // when it did.
            return ExecuteResult(BitmapDrawable(options.context.resources, bitmap), false, fetched.dataSource, fetched.diskCacheKey)
        }
    }

    /** Coil's SystemCallbacks: trims the memory cache when the system asks. */
    class SystemCallbacks(loader: ImageLoaderCore) : ComponentCallbacks2 {
        @JvmField val loaderRef = WeakReference(loader)
        @JvmField var registeredContext: Context? = null

        @Synchronized
        fun register() {
            val loader = loaderRef.get()
            if (loader == null) {
                shutdown()
            } else if (registeredContext == null) {
                registeredContext = loader.context
                loader.context.registerComponentCallbacks(this)
            }
        }

        @Synchronized
        fun shutdown() {
            registeredContext?.unregisterComponentCallbacks(this)
            registeredContext = null
            loaderRef.clear()
        }

        private fun cache() = loaderRef.get()?.memoryCacheLazy?.value as MemoryCacheStore?

        override fun onTrimMemory(level: Int) {
            val cache = cache()?.strongCache ?: return
            // Here every level from 10 (running low) up to background halves the cache, so UI
            // hidden (20) halves it too; Coil halves only below UI hidden and leaves that level
            // alone.
            if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) cache.trimTo(0) else if (level >= 10) cache.trimTo(cache.bytes / 2)
        }

        override fun onLowMemory() {
            cache()?.strongCache?.trimTo(0)
        }

        // Decoded images do not depend on the configuration.
        override fun onConfigurationChanged(newConfig: Configuration) = Unit
    }

    /** Coil's RequestService: the options a request is decoded with. */
    class RequestService(@JvmField val loader: ImageClient) {
        fun options(): ImageOptions {
            val config = loader.defaults.bitmapConfig
            return ImageOptions(loader.context, if (config in BitmapSupport.VALID_CONFIGS) config else Bitmap.Config.ARGB_8888)
        }
    }
}

/** Coil's ImageRequest. */
class ImageLoadRequest(@JvmField val data: Any, @JvmField val memoryCachePolicy: CachePolicy) {
    enum class CachePolicy(@JvmField val readEnabled: Boolean, @JvmField val writeEnabled: Boolean) {
        ENABLED(true, true), READ_ONLY(true, false), WRITE_ONLY(false, true), DISABLED(false, false)
    }
}

/** Coil's Options. */
class ImageOptions(@JvmField val context: Context, @JvmField val config: Bitmap.Config)

/** Coil's EventListener. */
fun interface ImageEventListener {
    fun onEvent(stage: String, request: ImageLoadRequest)
}

/** Coil's MemoryCache.Key. */
data class MemoryKey(@JvmField val key: String, @JvmField val extras: Map<String, String>)

/** Coil's RealInterceptorChain. */
class InterceptChain(@JvmField val request: ImageLoadRequest, @JvmField val placeholderCached: Boolean)

/** Coil's FetchResult. */
class FetchOutcome(@JvmField val bytes: ByteArray, @JvmField val dataSource: DataSource, @JvmField val diskCacheKey: String?) {
    enum class DataSource { MEMORY_CACHE, DISK, NETWORK }
}

/** Coil's EngineInterceptor.ExecuteResult. */
class ExecuteResult(@JvmField val drawable: Drawable, @JvmField val isSampled: Boolean, @JvmField val dataSource: FetchOutcome.DataSource, @JvmField val diskCacheKey: String?)

/** Coil's SuccessResult. */
class SuccessOutcome(
    @JvmField val drawable: Drawable, @JvmField val request: ImageLoadRequest, @JvmField val dataSource: FetchOutcome.DataSource,
    @JvmField val memoryKey: MemoryKey?, @JvmField val diskCacheKey: String?, @JvmField val isSampled: Boolean, @JvmField val placeholderCached: Boolean,
)

/** Coil's RealMemoryCache: decoded bitmaps by key, the least recently used dropped first. */
class MemoryCacheStore(maxBytes: Int) {
    /**
     * This stub has only a strong LRU cache; Coil's RealMemoryCache also keeps weak references to
     * bitmaps evicted from it and looks there on a miss.
     */
    @JvmField val strongCache = StrongCache(maxBytes)

    class StrongCache(private val maxBytes: Int) {
        class Entry(@JvmField val bitmap: Bitmap, @JvmField val extras: Map<String, Any>)

        private val entries = LinkedHashMap<MemoryKey, Entry>(16, 0.75f, true)
        var bytes = 0
            private set

        @Synchronized
        fun get(key: MemoryKey): Entry? = entries[key]

        @Synchronized
        fun put(key: MemoryKey, bitmap: Bitmap, extras: Map<String, Any>) {
            entries.put(key, Entry(bitmap, extras))?.let { bytes -= it.bitmap.byteCount }
            bytes += bitmap.byteCount
            trimTo(maxBytes)
        }

        @Synchronized
        fun trimTo(size: Int) {
            val it = entries.values.iterator()
            while (bytes > size && it.hasNext()) {
                bytes -= it.next().bitmap.byteCount
                it.remove()
            }
        }
    }

    /**
     * Coil takes the large memory class when the app declares a large heap; this stub always takes
     * the plain memory class.
     */
    companion object {
        /** A quarter of the app's memory class. */
        fun defaultSize(context: Context): Int =
            (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).memoryClass * 1024 * 1024 / 4
    }
}

object BitmapSupport {
    /** The bitmap configs a decoded image may keep. */
    @JvmField val VALID_CONFIGS = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
}

object MapSupport {
    fun <K, V> toImmutableMap(map: Map<K, V>): Map<K, V> =
        if (map.isEmpty()) emptyMap() else Collections.unmodifiableMap(LinkedHashMap(map))
}
