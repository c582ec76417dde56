// Stand-ins for kotlin's ContinuationImpl (ContinuationBase, SuspendFrame) and SuspendLambda (SuspendBlock):
// kotlin's resume loop; a resume is dispatched on the context's dispatcher (as intercepted() does).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Built this way with a null completion and no own context, the context here is
 * EmptyCoroutineContext, whereas kotlin's ContinuationImpl fails when that missing context is
 * read.
 */
abstract class ContinuationBase(
    @JvmField val completion: Continuation<Any?>?,
    private val ownContext: CoroutineContext?,
) : CoroutineFrame {
    constructor(completion: Continuation<Any?>?) : this(completion, null)

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = ownContext ?: completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        val raw = result.exceptionOrNull()?.let { ResultUtils.wrap(it) } ?: result.getOrNull()
        val ctx = context
        val dispatcher = ctx[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(ctx)) {
            dispatcher.dispatch(ctx, Runnable { resumeHere(raw) })
        } else {
            resumeHere(raw)
        }
    }

    fun resumeHere(result: Any?) {
        var frame = this
        var param = result
        while (true) {
            val outcome = try {
                frame.invokeSuspend(param).also { if (it === COROUTINE_SUSPENDED) return }
            } catch (t: Throwable) {
                ResultUtils.wrap(t)
            }
            // Kotlin's BaseContinuationImpl requires a completion, whereas here a null completion
            // rethrows a failed outcome and drops a successful one.
            val next = frame.completion
            if (next is ContinuationBase) {
                frame = next
                param = outcome
            } else {
                // outcome is in Result's raw form, so a failure stays a failure
                next?.resumeWith(Result.success(outcome)) ?: CoroutineSupport.throwOnFailure(outcome)
                return
            }
        }
    }
}

abstract class SuspendFrame(completion: Continuation<*>?) :
    ContinuationBase((completion as Continuation<Any?>?))

abstract class SuspendBlock(@JvmField val arity: Int, completion: Continuation<*>?) :
    ContinuationBase((completion as Continuation<Any?>?)), Lambda2 {

    // Kotlin subclasses override this spelling of create, Java ones the next.
    open fun create(completion: ContextProvider, value: Any?): ContextProvider =
        create(completion as CoroutineFrame, value)

    /**
     * Kotlin's create takes (value, completion) and throws UnsupportedOperationException when not
     * overridden, whereas these overloads take (completion, value) and forward to each other.
     */
    open fun create(completion: CoroutineFrame, value: Any?): CoroutineFrame =
        create(completion as ContextProvider, value) as CoroutineFrame

    companion object {
        /** Runs a suspend Function2 with a kotlinx receiver and continuation. */
        @JvmStatic
        fun call(block: Function2<*, *, *>, receiver: Any?, cont: Continuation<*>): Any? {
            val f = block as Function2<Any?, Any?, Any?>
            return if (block is SuspendBlock) f.invoke(scopeOf(receiver), frameOf(cont)) else f.invoke(receiver, cont)
        }

        @JvmStatic
        fun adapt(block: Function2<*, *, *>): Function2<Any?, Any?, Any?> =
            { receiver, cont -> call(block, receiver, cont as Continuation<*>) }

        @JvmStatic
        fun frameOf(cont: Continuation<*>): CoroutineFrame {
            if (cont is CoroutineFrame) return cont
            val target = cont as Continuation<Any?>
            return object : CoroutineFrame {
                override val context: CoroutineContext get() = target.context
                override fun resumeWith(result: Result<Any?>) = target.resumeWith(result)
            }
        }

        @JvmStatic
        fun scopeOf(value: Any?): Any? = when {
            value is CoroutineScope && value !is TaskScope -> object : TaskScope {
                override val coroutineContext: CoroutineContext = value.coroutineContext
            }
            value is FlowCollector<*> && value !is ValueCollector -> {
                val collector = value as FlowCollector<Any?>
                ValueCollector { v, cont -> CoroutineSupport.emitTo(collector, v, cont as Continuation<*>) }
            }
            else -> value
        }
    }
}

/** Runs a block (SuspendBlock or suspend lambda) from Kotlin suspend code with the given receiver. */
suspend fun runBlock(block: Function2<*, *, *>, receiver: Any?): Any? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { cont -> SuspendBlock.call(block, receiver, cont) }
