// Stand-ins for names used only from Kotlin files: aliases of the real kotlin/kotlinx types, their
// renamed members (extensions), and small kotlinx pieces (flow collector, transform lambda, channel).
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

typealias JobHandle = Job
typealias ht0 = Job
typealias ny = CoroutineScope
typealias ClassificationScope = CoroutineContext
typealias SignalChannel = Channel
typealias ObjectHolder = Ref.ObjectRef<Any?>
typealias xp1 = Ref.ObjectRef<Any?>
typealias vp1 = Ref.IntRef
typealias TapState = Ref.LongRef
typealias PositionRef = Ref.FloatRef

/** Job.cancel under its obfuscated name. */
fun Job.c(cause: CancellationException?) = cancel(cause)

/** Job.join under its obfuscated name. */
suspend fun Job.A() = join()

var <T> Ref.ObjectRef<T>.e: T
    get() = element
    set(v) { element = v }

var Ref.IntRef.e: Int
    get() = element
    set(v) { element = v }

var Ref.LongRef.time: Long
    get() = element
    set(v) { element = v }

var Ref.FloatRef.value: Float
    get() = element
    set(v) { element = v }

/** kotlinx FlowCollector whose emit is named m. */
interface dc0 : FlowCollector<Any?> {
    suspend fun m(value: Any?)

    override suspend fun emit(value: Any?) = m(value)
}

/** The transform of transformLatest: suspend FlowCollector.(value) -> Unit. */
typealias rn = suspend (FlowCollector<Any?>, Any?) -> Unit

/** The block transformLatest launches per value: runs the transform on the collector. */
class on(val transform: rn, val collector: dc0, val value: Any?, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = transform(collector, value)
}

/** kotlinx ChildCancelledException: cancels the previous child of a scoped flow. */
class yn(message: String, val kind: Int) : CancellationException(message)

/** Channel receive helper. */
object wk {
    @JvmStatic
    suspend fun D(channel: ReceiveChannel<*>): Any? = channel.receive()
}

/** kotlinx Channel under the app's name; `of` wraps a real kotlinx channel. */
interface Channel : kotlinx.coroutines.channels.Channel<Any?> {
    companion object {
        @JvmStatic
        fun of(channel: kotlinx.coroutines.channels.Channel<Any?>): Channel =
            object : Channel, kotlinx.coroutines.channels.Channel<Any?> by channel {}
    }
}

/** Owner of a suspend method that a LabeledContinuation re-enters. */
interface SuspendTarget {
    suspend fun run(arg: Any?): Any?
}

/** Owner of a suspend method that a SuspendStep re-enters. */
interface SuspendingTask {
    suspend fun runStep(arg: Any?): Any?
}
