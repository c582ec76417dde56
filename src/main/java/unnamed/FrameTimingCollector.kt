package unnamed

class FrameTimingCollector(val scope: ScrollerState) : suspend (FlingVelocity) -> FlingVelocity {

    // Returns the velocity consumed by the parents' pre-fling, this fling and the parents' post-fling.
    override suspend fun invoke(available: FlingVelocity): FlingVelocity {
        // Parents get first claim on the velocity; the remainder after this fling is offered to
        // them again.
        val preConsumed = scope.dispatcher.dispatchPreFling(available)
        val remaining = available - preConsumed
        val left = scope.fling(remaining)
        val postConsumed = scope.dispatcher.dispatchPostFling(remaining - left, left)
        // Example: available 100, pre 20, left 30, post 10 gives 100 - (30 - 10) = 80 consumed.
        return available - (left - postConsumed)
    }
}
