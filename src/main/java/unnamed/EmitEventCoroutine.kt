package unnamed

class EmitEventCoroutine(
    val owner: AbstractClickableNode,
    val event: Press,
    val state: Int,
) {
    suspend fun invoke(result: Any?): Any? {
        // Without an interaction source nothing is emitted.
        val source = owner.interactionSource ?: return Unit
        when (state) {
            // States 0 and 1 both emit the press wrapped in PressCancel.
            0 -> source.emit(PressCancel(event))
            1 -> source.emit(PressCancel(event))
            2 -> source.emit(event)
            else -> source.emit(PressRelease(event))
        }
        return Unit
    }
}
