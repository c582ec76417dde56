package unnamed

/**
 * Runs [StretchedContentState.animator] with the component of [velocity] along
 * [StretchedContentState.axis] and stores what it returns in that component of [result].
 */
internal suspend fun StretchedContentState.animateOffset(
    scope: OffsetScope,
    result: TapState,
    velocity: Long,
) {
    val anim = OffsetStretch(this, scope)
    // The other axis component of the result keeps its stored value.
    val start = result.time
    val initialVelocity = applyDirection(
        if (axis == ScrollAxis.Horizontal) PackedVector.x(velocity) else PackedVector.y(velocity)
    )
    val v = animator.animate(anim, initialVelocity)
    // The returned velocity goes through the same direction mapping as the input, so it is stored
    // in the caller's orientation.
    val remaining = applyDirection(v)
    result.time =
        if (axis == ScrollAxis.Horizontal) PackedVector.combine(
            start, remaining, 0f, 2
        )
        else PackedVector.combine(start, 0f, remaining, 1)
}
