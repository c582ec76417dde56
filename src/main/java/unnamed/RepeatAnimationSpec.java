/*
 * Repeat specification that wraps a duration animation and a RepeatSetting, rejecting animations
 * that take no time at construction. vectorize builds a VectorizedRepeatSpec from the vectorized
 * inner animation.
 */
package unnamed;

public final class RepeatAnimationSpec implements AnimSpec {
    public final DurationSpec animation;
    public final RepeatSetting startOffset;

    public RepeatAnimationSpec(DurationSpec animation, RepeatSetting startOffset) {
        this.animation = animation;
        this.startOffset = startOffset;
        // A TimedSpec passes if its duration or delay is non-zero, for example duration 0 with
        // delay 300. An ImmediateSpec is always rejected, and any other type is accepted.
        if (animation instanceof TimedSpec) {
            TimedSpec timed = (TimedSpec) animation;
            if (timed.duration != 0 || timed.delay != 0) {
                return;
            }
        } else if (!(animation instanceof ImmediateSpec)) {
            return;
        }
        Checks.throwIllegalArgument("Animation to be infinitely repeated cannot have a 0-duration");
        throw null;
    }

    @Override
    public final VectorizedSpec vectorize(VectorConverter converter) {
        return new VectorizedRepeatSpec(this.animation.vectorize(converter), this.startOffset);
    }

    public final boolean equals(Object obj) {
        // startOffset is compared by identity, not by equals.
        return (obj instanceof RepeatAnimationSpec) && ((RepeatAnimationSpec) obj).animation.equals(this.animation) && ((RepeatAnimationSpec) obj).startOffset == this.startOffset;
    }

    public final int hashCode() {
        // Long.hashCode(0L) is 0, so the result is (startOffset hash + animation hash × 31) × 31.
        return Long.hashCode(0L) + ((this.startOffset.hashCode() + (this.animation.hashCode() * 31)) * 31);
    }
}
