/*
 * One suspend state machine hosts seven bodies chosen by variant. Variants 0 and 3 run PairingWork
 * on the shared IO dispatcher and report the host UUID or an error text through MutableState.
 * Variants 1 and 2 drive ImageEngine decode and execute, and 2 also writes bitmaps into the memory
 * cache. Variants 4 and 5 claim a priority slot, hold a suspending lock around a callback and
 * release both. Any other variant watches a content URI and emits the animator scale. Values
 * travel in seven untyped slots, which create copies into a fresh instance before each run.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.Settings
import io.ralmevel.punktfunk.kit.security.ClientIdentity
import io.ralmevel.punktfunk.models.PendingTrust
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

/**
 * Suspend block shared by several call sites. [variant] selects the body; the slot
 * fields hold the captured values and, while suspended, the in-flight state.
 */
class PairingCoroutine(
    var first: Any?,
    var second: Any?,
    var third: Any?,
    var fourth: Any?,
    var fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
    completion: ContextProvider?,
    val variant: Int,
) : SuspendBlock(2, completion), SuspendFunction {
    /**
     * 0 means not started; 1 and 2 name suspension points. Each body rejects any label it does not
     * expect with an illegal-state error.
     */
    var label = 0

    /**
     * Variant 3 constructor. Pin and host go into sixth and seventh, and the progress and error
     * states go into fourth and fifth; create and invokeSuspend for variant 3 read the slots in
     * this order.
     */
    constructor(
        callback: Callback,
        trust: PendingTrust,
        identity: ClientIdentity,
        pin: String,
        host: String,
        inProgress: MutableState,
        errorMessage: MutableState,
        completion: ContextProvider?,
    ) : this(callback, trust, identity, inProgress, errorMessage, pin, host, completion, 3)

    /**
     * Used by variants 4 and 5. The callback lands in first, the priority in sixth and the mutex
     * or guard in seventh; create later puts the scope into fifth.
     */
    constructor(
        priority: MutationPriority,
        mutex: Any?,
        callback: Callback,
        completion: ContextProvider,
        variant: Int,
    ) : this(callback, null, null, null, null, priority, mutex, completion, variant)

    /**
     * Observer constructor. first and second start empty: create puts the collector into second,
     * and first later holds the signal iterator.
     */
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: ScaleObserver,
        channel: SignalChannel,
        context: Context,
        completion: ContextProvider,
    ) : this(null, null, resolver, uri, observer, channel, context, completion, 6)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        when (variant) {
            // Variants 0–5 take a WorkScope, but only 4 and 5 keep it; create ignores the value
            // for 0–3.
            0, 1, 2, 3, 4, 5 -> {
                val workScope = scope as WorkScope
                (create(completion as ContextProvider, workScope) as PairingCoroutine).invokeSuspend(Unit)
            }
            else -> {
                // The observer variant receives the flow collector as its receiver.
                val collector = scope as ValueCollector
                (create(completion as ContextProvider, collector) as PairingCoroutine).invokeSuspend(Unit)
            }
        }

    /**
     * Copies the slots into a new instance so each invocation has its own label and slot state.
     * The receiver goes into fifth for variants 4 and 5 and into second for the observer variant.
     */
    override fun create(completion: ContextProvider, value: Any?): ContextProvider =
        when (variant) {
            0 -> PairingCoroutine(
                first as Callback?,
                second as PendingTrust?,
                third as ClientIdentity?,
                fourth as MutableState?,
                fifth as MutableState?,
                sixth as MutableState?,
                seventh as MutableState?,
                completion,
                0,
            )
            1 -> PairingCoroutine(
                first as ImageEngine?,
                second as ObjectHolder?,
                third as ObjectHolder?,
                fourth as ImageLoadRequest?,
                fifth,
                sixth as ObjectHolder?,
                seventh as ImageEventListener?,
                completion,
                1,
            )
            2 -> PairingCoroutine(
                first as ImageEngine?,
                second as ImageLoadRequest?,
                third,
                fourth as ImageOptions?,
                fifth as ImageEventListener?,
                sixth as MemoryKey?,
                seventh as InterceptChain?,
                completion,
                2,
            )
            // Passing sixth and seventh before fourth and fifth undoes the swap made by the
            // secondary constructor, so every slot keeps its position in the copy.
            3 -> PairingCoroutine(
                first as Callback,
                second as PendingTrust,
                third as ClientIdentity,
                sixth as String,
                seventh as String,
                fourth as MutableState,
                fifth as MutableState,
                completion,
            )
            4 -> {
                // The secondary constructor puts priority, mutex and callback back into sixth,
                // seventh and first.
                val next = PairingCoroutine(sixth as MutationPriority, seventh as PriorityMutex, first as Callback, completion, 4)
                next.fifth = value
                next
            }
            5 -> {
                val next = PairingCoroutine(sixth as MutationPriority, seventh as MutationGuard, first as Callback, completion, 5)
                next.fifth = value
                next
            }
            else -> {
                val next = PairingCoroutine(
                    third as ContentResolver,
                    fourth as Uri,
                    fifth as ScaleObserver,
                    sixth as SignalChannel,
                    seventh as Context,
                    completion,
                )
                next.second = value
                next
            }
        }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineSupport.throwOnFailure(result)
                    outcome = result
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val defaultDispatcher = DispatcherProvider.DEFAULT
                    val io = IoDispatcher.SHARED
                    val trust = second as PendingTrust
                    val identity = third as ClientIdentity
                    // The two state holders in fourth and fifth are passed into the IO work; the
                    // result is a host UUID string.
                    val work = PairingWork(trust, identity, fourth as MutableState, fifth as MutableState, null, 0)
                    // Setting label to 1 before withContext makes a resume take the result branch
                    // above.
                    label = 1
                    outcome = CoroutineBuilders.withContext(io, work, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val hostUuid = outcome as String
                (sixth as MutableState).value = false
                // A non-empty UUID goes to the callback; an empty one puts the error text into
                // seventh instead. For example, "h1" calls the callback with "h1".
                if (hostUuid.isNotEmpty()) {
                    (first as Callback).invoke(hostUuid)
                } else {
                    (seventh as MutableState).value = "Pairing failed — wrong PIN, or the host isn't armed."
                }
                return Unit
            }
            1 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                var outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        CoroutineSupport.throwOnFailure(result)
                        outcome = result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val engine = first as ImageEngine
                    // The holders are dereferenced when the body starts, so it uses whatever they
                    // hold at that moment.
                    val fetched = (second as ObjectHolder).element as FetchOutcome
                    val components = (third as ObjectHolder).element as ImageComponents
                    val request = fourth as ImageLoadRequest
                    val data = fifth
                    val options = (sixth as ObjectHolder).element as ImageOptions
                    val listener = seventh as ImageEventListener
                    label = 1
                    // The decode result, or the suspension marker, is returned unchanged to the
                    // caller.
                    outcome = ImageEngine.decodeFetched(engine, fetched, components, request, data, options, listener, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            2 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineSupport.throwOnFailure(result)
                    outcome = result
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val engine = first as ImageEngine
                    val request = second as ImageLoadRequest
                    val data = third
                    val options = fourth as ImageOptions
                    val listener = fifth as ImageEventListener
                    label = 1
                    // After execute returns, the code below registers callbacks, writes the memory
                    // cache and builds a SuccessOutcome.
                    outcome = ImageEngine.execute(engine, request, data, options, listener, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val executed = outcome as ExecuteResult
                val callbacks = (first as ImageEngine).callbacks
                // Under the callbacks' lock: if the loader reference still yields a loader, the
                // callbacks are registered with its context once, because registeredContext blocks
                // a second registration. If it yields nothing, the callbacks are shut down.
                synchronized(callbacks) {
                    val loader = callbacks.loaderRef.get() as ImageLoaderCore?
                    if (loader != null) {
                        if (callbacks.registeredContext == null) {
                            val context = loader.context
                            callbacks.registeredContext = context
                            context.registerComponentCallbacks(callbacks)
                        }
                    } else {
                        callbacks.shutdown()
                    }
                }
                val service = (first as ImageEngine).requestService
                val cacheKey = sixth as MemoryKey?
                val written: Boolean
                // The bitmap is written only when the request's policy allows writing, a cache and
                // a key exist, and the drawable is a BitmapDrawable with a bitmap. Every other
                // case leaves written false.
                if ((second as ImageLoadRequest).memoryCachePolicy.writeEnabled) {
                    val memoryCache = (service.loader as ImageLoaderCore).memoryCacheLazy.value as MemoryCacheStore?
                    if (memoryCache != null && cacheKey != null) {
                        val resultDrawable: Drawable? = executed.drawable
                        val bitmapDrawable = if (resultDrawable is BitmapDrawable) resultDrawable else null
                        if (bitmapDrawable != null) {
                            val bitmap: Bitmap? = bitmapDrawable.bitmap
                            if (bitmap != null) {
                                // The sampled flag is always recorded; the disk key is added only
                                // when execute produced one.
                                val extras: MutableMap<String, Any> = LinkedHashMap()
                                extras["coil#is_sampled"] = executed.isSampled
                                val diskKey = executed.diskCacheKey
                                if (diskKey != null) {
                                    extras["coil#disk_cache_key"] = diskKey
                                }
                                val strongCache = memoryCache.strongCache
                                val keyExtras = MapSupport.toImmutableMap(cacheKey.extras)
                                val key = cacheKey.key
                                // The entry is stored under a MemoryKey rebuilt from the same key
                                // plus an immutable map of its extras.
                                strongCache.put(MemoryKey(key, keyExtras), bitmap, MapSupport.toImmutableMap(extras))
                                written = true
                            } else {
                                written = false
                            }
                        } else {
                            written = false
                        }
                    } else {
                        written = false
                    }
                } else {
                    written = false
                }
                val drawable = executed.drawable
                val request = second as ImageLoadRequest
                val dataSource = executed.dataSource
                val storedKey = sixth as MemoryKey?
                val memoryKey = if (written) storedKey else null
                val diskCacheKey = executed.diskCacheKey
                val isSampled = executed.isSampled
                val chain = seventh as InterceptChain?
                val validConfigs = BitmapSupport.VALID_CONFIGS
                // Without a chain, placeholderCached is false.
                val placeholderCached = chain != null && chain.placeholderCached
                return SuccessOutcome(drawable, request, dataSource, memoryKey, diskCacheKey, isSampled, placeholderCached)
            }
            3 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineSupport.throwOnFailure(result)
                    outcome = result
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val defaultDispatcher = DispatcherProvider.DEFAULT
                    val io = IoDispatcher.SHARED
                    val trust = second as PendingTrust
                    val identity = third as ClientIdentity
                    val pin = sixth as String
                    val host = seventh as String
                    // Same flow as variant 0, except that PairingWork gets the pin and host
                    // strings, and progress and error live in fourth and fifth.
                    val work = PairingWork(trust, identity, pin, host, null, 2)
                    label = 1
                    outcome = CoroutineBuilders.withContext(io, work, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val hostUuid = outcome as String
                (fourth as MutableState).value = false
                if (hostUuid.isNotEmpty()) {
                    (first as Callback).invoke(hostUuid)
                } else {
                    (fifth as MutableState).value = "Pairing failed — wrong PIN, or the host isn't armed."
                }
                return Unit
            }
            4 -> {
                var mutex = seventh as PriorityMutex
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val lock: SuspendMutex
                val mutation: MutationRecord
                var outcome: Any? = null
                var failure: Throwable? = null
                if (label == 2) {
                    mutex = third as PriorityMutex
                    lock = second as SuspendMutex
                    mutation = fifth as MutationRecord
                    try {
                        CoroutineSupport.throwOnFailure(result)
                        outcome = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    val block: Callback
                    if (label == 0) {
                        CoroutineSupport.throwOnFailure(result)
                        val scope = fifth as WorkScope
                        val priority = sixth as MutationPriority
                        val job = scope.getContext().get(ContextKeys.JOB) as JobHandle
                        // The record pairs the requested priority with the caller's job, so a
                        // later claimer can cancel this caller.
                        mutation = MutationRecord(priority, job)
                        val current: AtomicReference<MutationRecord?> = mutex.current
                        // The outer loop re-reads the slot whenever another claimer changed it
                        // between the check and the swap. With equal priorities compareTo gives 0,
                        // so the newcomer wins and the holder is cancelled; only a lower-comparing
                        // priority is refused.
                        claim@ while (true) {
                            val previous = current.get()
                            if (previous != null && mutation.priority.compareTo(previous.priority) < 0) {
                                throw CancellationException("Current mutation had a higher priority")
                            }
                            // Retry the swap while the slot still holds the mutation that was checked.
                            do {
                                if (current.compareAndSet(previous, mutation)) {
                                    if (previous != null) {
                                        // The displaced mutation's job is cancelled once this
                                        // record owns the slot.
                                        previous.job.cancel(null)
                                    }
                                    break@claim
                                }
                            } while (current.get() === previous)
                        }
                        lock = mutex.lock
                        block = first as Callback
                        // The slots are saved before the lock may suspend, so the label 1 branch
                        // can restore them.
                        fifth = mutation
                        second = lock
                        third = block
                        fourth = mutex
                        label = 1
                        if (lock.lock(this) === suspended) {
                            return suspended
                        }
                    } else if (label == 1) {
                        // Resuming after the lock was acquired: restore the state saved before
                        // suspension.
                        mutex = fourth as PriorityMutex
                        block = third as Callback
                        lock = second as SuspendMutex
                        mutation = fifth as MutationRecord
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // third now keeps the mutex instead of the block and fourth is dropped,
                    // matching what the label 2 branch restores.
                    try {
                        fifth = mutation
                        second = lock
                        third = mutex
                        fourth = null
                        label = 2
                        // A failure is captured rather than thrown, so the slot and the lock are
                        // still released below.
                        outcome = block.invoke(this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    if (failure == null && outcome === suspended) {
                        return suspended
                    }
                }
                // On failure the slot is cleared only while it still holds this record, because a
                // newer claimer may already own it. The rethrow passes through the catch, which
                // unlocks before propagating.
                if (failure != null) {
                    try {
                        val current: AtomicReference<MutationRecord?> = mutex.current
                        while (!current.compareAndSet(mutation, null) && current.get() === mutation) {}
                        throw failure
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                }
                // Success path: the same conditional slot clearing, then unlock, then the
                // callback's result is returned.
                try {
                    val current: AtomicReference<MutationRecord?> = mutex.current
                    do {
                        if (current.compareAndSet(mutation, null)) {
                            break
                        }
                    } while (current.get() === mutation)
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                lock.unlock(null)
                return outcome
            }
            5 -> {
                var guard = seventh as MutationGuard
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val lock: SuspendMutex
                val pending: PendingMutation
                var outcome: Any? = null
                var failure: Throwable? = null
                if (label == 2) {
                    guard = third as MutationGuard
                    lock = second as SuspendMutex
                    pending = fifth as PendingMutation
                    try {
                        CoroutineSupport.throwOnFailure(result)
                        outcome = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    val block: Callback
                    if (label == 0) {
                        CoroutineSupport.throwOnFailure(result)
                        val scope = fifth as WorkScope
                        val priority = sixth as MutationPriority
                        val job = scope.getContext().get(ContextKeys.JOB) as JobHandle
                        pending = PendingMutation(priority, job)
                        // Claiming the slot is delegated to the guard. Release below still
                        // compares guard.current with this pending record, exactly as in variant
                        // 4.
                        MutationGuard.install(guard, pending)
                        lock = guard.lock
                        block = first as Callback
                        fifth = pending
                        second = lock
                        third = block
                        fourth = guard
                        label = 1
                        if (lock.lock(this) === suspended) {
                            return suspended
                        }
                    } else if (label == 1) {
                        guard = fourth as MutationGuard
                        block = third as Callback
                        lock = second as SuspendMutex
                        pending = fifth as PendingMutation
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Same reshuffle as variant 4: the guard replaces the block in third before
                    // the callback runs.
                    try {
                        fifth = pending
                        second = lock
                        third = guard
                        fourth = null
                        label = 2
                        outcome = block.invoke(this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    if (failure == null && outcome === suspended) {
                        return suspended
                    }
                }
                // The failure path clears the slot only while it holds this record, then unlocks
                // and rethrows.
                if (failure != null) {
                    try {
                        val current: AtomicReference<PendingMutation?> = guard.current
                        while (!current.compareAndSet(pending, null) && current.get() === pending) {}
                        throw failure
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                }
                // On success the slot is released first and the lock second, then the result is
                // returned.
                try {
                    val current: AtomicReference<PendingMutation?> = guard.current
                    do {
                        if (current.compareAndSet(pending, null)) {
                            break
                        }
                    } while (current.get() === pending)
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                lock.unlock(null)
                return outcome
            }
            else -> {
                val observer = fifth as ScaleObserver
                val resolver = third as ContentResolver
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val collector: ValueCollector
                var iterator: SignalIterator? = null
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        collector = second as ValueCollector
                        // The observer is registered only on the first pass; false limits
                        // notifications to the exact URI.
                        resolver.registerContentObserver(fourth as Uri, false, observer)
                    }
                    // Label 1 resumes from hasNext and label 2 from emit; both restore the
                    // iterator and collector.
                    1, 2 -> {
                        iterator = first as SignalIterator
                        collector = second as ValueCollector
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    // A new iterator over the channel is built only on the first pass.
                    val signals = iterator ?: SignalIterator(sixth as SignalChannel)
                    var hasNext: Any?
                    if (label == 1) {
                        CoroutineSupport.throwOnFailure(result)
                        hasNext = result
                    } else {
                        // An emit resume only checks for failure, then asks for the next signal.
                        if (label == 2) {
                            CoroutineSupport.throwOnFailure(result)
                        }
                        second = collector
                        first = signals
                        label = 1
                        hasNext = signals.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                    // Each change signal re-reads the system animator scale and emits it.
                    while (hasNext as Boolean) {
                        // The signal's value is discarded; it only triggers a fresh read.
                        signals.next()
                        val context = seventh as Context
                        val scaleState = AnimationScale.STATE
                        // The setting falls back to 1.0 when absent.
                        val scale = Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
                        second = collector
                        first = signals
                        // Label 2 is set before emit so a suspended emit resumes in the branch
                        // that fetches the next signal.
                        label = 2
                        if (collector.emit(scale, this) === suspended) {
                            return suspended
                        }
                        second = collector
                        first = signals
                        label = 1
                        hasNext = signals.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // The observer is unregistered on any failure, cancellation included, as well
                    // as when the channel ends normally.
                    resolver.unregisterContentObserver(observer)
                    throw e
                }
                resolver.unregisterContentObserver(observer)
                return Unit
            }
        }
    }
}
