package unnamed

class EmitEventCoroutine(
    val owner: ro,
    val event: am1,
    val state: Int,
) {
    suspend fun invoke(result: Any?): Any? {
        // Without an event sink nothing is emitted.
        val events = owner.u ?: return Unit
        when (state) {
            // States 0 and 1 both emit the event wrapped in zl1.
            0 -> events.b(zl1(event))
            1 -> events.b(zl1(event))
            2 -> events.b(event)
            else -> events.b(bm1(event))
        }
        return Unit
    }
}
