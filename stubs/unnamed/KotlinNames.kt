// Stand-ins for names used only from Kotlin files: aliases of the real kotlin/kotlinx types, their
// renamed members (extensions), and small kotlinx pieces (transform lambda, child cancellation, channel).
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

typealias JobHandle = Job
typealias ClassificationScope = CoroutineContext
typealias SignalChannel = Channel
typealias ObjectHolder = Ref.ObjectRef<Any?>
typealias TapState = Ref.LongRef
typealias PositionRef = Ref.FloatRef

var Ref.LongRef.time: Long
    get() = element
    set(v) { element = v }

var Ref.FloatRef.value: Float
    get() = element
    set(v) { element = v }

/** The transform of transformLatest: suspend FlowCollector.(value) -> Unit. */
typealias FlowTransform = suspend (FlowCollector<Any?>, Any?) -> Unit

/** The block transformLatest launches per value: runs the transform on the collector. */
class TransformBlock(val transform: FlowTransform, val collector: FlowCollector<Any?>, val value: Any?, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = transform(collector, value)
}

/** kotlinx ChildCancelledException: cancels the previous child of a scoped flow. */
class ChildCancelledException(message: String, val kind: Int) : CancellationException(message)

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
