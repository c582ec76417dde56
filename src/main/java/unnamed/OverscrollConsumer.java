/*
 * Routes a two-axis scroll delta through edge overscroll effects before and after handing it to an
 * inner scroller. The delta is packed as float bits, with x in the high 32 bits and y in the low
 * 32 bits, and the result uses the same layout. When effects exist and the tracker is tracking or
 * settling, stretched edges first absorb delta moving against them, and the rest goes to the inner
 * scroller. Leftover from source 1 then starts new pulls, edges moved against are released, and
 * the method returns what was consumed plus what was dispatched. Otherwise the delta goes straight
 * to the scroller.
 */
package unnamed;

import android.widget.EdgeEffect;

public final class OverscrollConsumer {
    /**
     * Holds the source, the effects, the tracker and the context whose inner scroller receives
     * deltas.
     */
    public final ScrollerState scroller;

    public OverscrollConsumer(ScrollerState scroller) {
        this.scroller = scroller;
    }

    public final long scrollBy(int source, long delta) {
        ScrollerState scrollerState = scroller;
        // source is stored before any branch, so every later read of scrollerState.source sees
        // this call's value.
        scrollerState.source = source;
        final OverscrollEffects overscrollEffects = scrollerState.effects;
        if (overscrollEffects == null) {
            return scrollerState.dispatchScroll(scrollerState.anchor, delta, source);
        }
        if (scrollerState.tracker.isTracking() || scrollerState.tracker.isSettling()) {
            int currentSource = scrollerState.source;
            ScrollContext scrollContext = scrollerState.context;
            final EdgeEffectSet edgeEffectSet = overscrollEffects.edges;
            boolean isSet = Flags.isSet(overscrollEffects.flags);
            float consumedY = 0.0f;
            // When this flag is set, the effects are bypassed and the inner scroller receives the
            // whole delta.
            if (isSet) {
                ScrollerState innerScroller = (ScrollerState) scrollContext.scroller;
                long scrolled = innerScroller.dispatchScroll(innerScroller.anchor, delta, innerScroller.source);
                return new PackedVelocity(scrolled).packedValue;
            }
            // On the first call that reaches this point, each edge that is already stretched is
            // pulled once by zero; initialized prevents this from repeating.
            if (!overscrollEffects.initialized) {
                EdgeEffectSet initialEdges = overscrollEffects.edges;
                if (EdgeEffectSet.isStretched(initialEdges.left)) {
                    overscrollEffects.pullLeft(0L);
                }
                if (EdgeEffectSet.isStretched(initialEdges.right)) {
                    overscrollEffects.pullRight(0L);
                }
                if (EdgeEffectSet.isStretched(initialEdges.top)) {
                    overscrollEffects.pullTop(0L);
                }
                if (EdgeEffectSet.isStretched(initialEdges.bottom)) {
                    overscrollEffects.pullBottom(0L);
                }
                overscrollEffects.initialized = true;
            }
            int constant = Constants.VALUE;
            // Source 2 deltas are multiplied by 4 before pulling edges, and pulled amounts are
            // divided back. For example, a y of -10 becomes -40, and if the pull returns -12 then
            // -3 counts as consumed.
            float scale = currentSource == 2 ? 4.0f : 1.0f;
            long scaledDelta = PackedVelocity.scale(scale, delta);
            float deltaY = Float.intBitsToFloat((int) (delta & 4294967295L));
            if (deltaY != 0.0f) {
                // A stretched top edge absorbs negative y and a stretched bottom edge absorbs
                // positive y; in every other case nothing is consumed on y.
                if (EdgeEffectSet.isStretched(edgeEffectSet.top) && Float.intBitsToFloat((int) (delta & 4294967295L)) < 0.0f) {
                    float pulled = overscrollEffects.pullTop(scaledDelta);
                    if (!EdgeEffectSet.isStretched(edgeEffectSet.top)) {
                        // Finishes the edge's effect once the pull has fully relaxed it.
                        edgeEffectSet.topEffect().finish();
                    }
                    // When the pull took the whole scaled delta, the original y is used as is
                    // rather than the divided result.
                    consumedY = pulled == Float.intBitsToFloat((int) (4294967295L & scaledDelta)) ? Float.intBitsToFloat((int) (delta & 4294967295L)) : pulled / scale;
                } else if (EdgeEffectSet.isStretched(edgeEffectSet.bottom) && Float.intBitsToFloat((int) (delta & 4294967295L)) > 0.0f) {
                    float pulled = overscrollEffects.pullBottom(scaledDelta);
                    if (!EdgeEffectSet.isStretched(edgeEffectSet.bottom)) {
                        edgeEffectSet.bottomEffect().finish();
                    }
                    consumedY = pulled == Float.intBitsToFloat((int) (4294967295L & scaledDelta)) ? Float.intBitsToFloat((int) (delta & 4294967295L)) : pulled / scale;
                } else {
                    consumedY = 0.0f;
                }
            }
            // The x axis mirrors the y handling using the high 32 bits: left absorbs negative x
            // and right absorbs positive x.
            float consumedX = Float.intBitsToFloat((int) (delta >> 32));
            if (consumedX != 0.0f) {
                if (EdgeEffectSet.isStretched(edgeEffectSet.left) && Float.intBitsToFloat((int) (delta >> 32)) < 0.0f) {
                    float pulled = overscrollEffects.pullLeft(scaledDelta);
                    if (!EdgeEffectSet.isStretched(edgeEffectSet.left)) {
                        edgeEffectSet.leftEffect().finish();
                    }
                    consumedX = pulled == Float.intBitsToFloat((int) (scaledDelta >> 32)) ? Float.intBitsToFloat((int) (delta >> 32)) : pulled / scale;
                } else if (!EdgeEffectSet.isStretched(edgeEffectSet.right) || !(Float.intBitsToFloat((int) (delta >> 32)) > 0.0f)) {
                    consumedX = 0.0f;
                } else {
                    float pulled = overscrollEffects.pullRight(scaledDelta);
                    if (!EdgeEffectSet.isStretched(edgeEffectSet.right)) {
                        edgeEffectSet.rightEffect().finish();
                    }
                    consumedX = pulled == Float.intBitsToFloat((int) (scaledDelta >> 32)) ? Float.intBitsToFloat((int) (delta >> 32)) : pulled / scale;
                }
            } else {
                consumedX = 0.0f;
            }
            // Repacks consumed x and y in the same layout as delta.
            long consumed = (long) Float.floatToRawIntBits(consumedX) << 32 | Float.floatToRawIntBits(consumedY) & 4294967295L;
            if (!PackedVelocity.isEqual(consumed, 0L)) {
                overscrollEffects.finishPulls();
            }
            // Only what the edges did not absorb reaches the inner scroller; leftover is the part
            // the scroller could not use.
            long remaining = PackedVelocity.minus(delta, consumed);
            ScrollerState innerScroller = (ScrollerState) scrollContext.scroller;
            boolean needsFinish = false;
            long scrolled = innerScroller.dispatchScroll(innerScroller.anchor, remaining, innerScroller.source);
            long dispatched = new PackedVelocity(scrolled).packedValue;
            long leftover = PackedVelocity.minus(remaining, dispatched);
            // If some delta remained and the scroller actually moved, any edge that is still
            // stretched gets a chance to release.
            if ((Float.intBitsToFloat((int) (remaining >> 32)) != 0.0f || Float.intBitsToFloat((int) (remaining & 4294967295L)) != 0.0f) && (Float.intBitsToFloat((int) (dispatched >> 32)) != 0.0f || Float.intBitsToFloat((int) (dispatched & 4294967295L)) != 0.0f)) {
                EdgeEffectSet releaseEdges = overscrollEffects.edges;
                if (EdgeEffectSet.isStretched(releaseEdges.left) || EdgeEffectSet.isStretched(releaseEdges.top) || EdgeEffectSet.isStretched(releaseEdges.right) || EdgeEffectSet.isStretched(releaseEdges.bottom)) {
                    overscrollEffects.maybeRelease();
                }
            }
            // For source 1 only, leftover beyond half a unit starts a new pull: positive x pulls
            // left, negative x pulls right, positive y pulls top and negative y pulls bottom. For
            // example, a leftover x of 3 pulls left, while 0.4 is ignored.
            if (currentSource == 1) {
                if (Float.intBitsToFloat((int) (leftover >> 32)) > 0.5f) {
                    overscrollEffects.pullLeft(leftover);
                    needsFinish = true;
                } else if (Float.intBitsToFloat((int) (leftover >> 32)) < -0.5f) {
                    overscrollEffects.pullRight(leftover);
                    needsFinish = true;
                }
                if (Float.intBitsToFloat((int) (leftover & 4294967295L)) > 0.5f) {
                    overscrollEffects.pullTop(leftover);
                    needsFinish = true;
                } else if (Float.intBitsToFloat((int) (leftover & 4294967295L)) < -0.5f) {
                    overscrollEffects.pullBottom(leftover);
                    needsFinish = true;
                }
            }
            // While delta remains, each pulling edge that the original delta moves against is
            // released. needsFinish is set if any of them is still pulling afterwards.
            if (!PackedVelocity.isEqual(remaining, 0L)) {
                EdgeEffectSet pullEdges = overscrollEffects.edges;
                boolean stillPulling = false;
                if (EdgeEffectSet.isPulling(pullEdges.left) && Float.intBitsToFloat((int) (delta >> 32)) < 0.0f) {
                    EdgeEffect effect = pullEdges.leftEffect();
                    float amount = Float.intBitsToFloat((int) (delta >> 32));
                    // threshold effects only release once the accumulated delta passes their limit
                    if (effect instanceof ThresholdEdgeEffect) {
                        ThresholdEdgeEffect thresholdEffect = (ThresholdEdgeEffect) effect;
                        // With a threshold of 10 and -4 per call, the release happens on the third
                        // call, when the pending total reaches -12.
                        if (Math.abs(thresholdEffect.pendingDelta += amount) > thresholdEffect.releaseThreshold) {
                            thresholdEffect.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    stillPulling = EdgeEffectSet.isPulling(pullEdges.left);
                }
                if (EdgeEffectSet.isPulling(pullEdges.right) && Float.intBitsToFloat((int) (delta >> 32)) > 0.0f) {
                    EdgeEffect effect = pullEdges.rightEffect();
                    float amount = Float.intBitsToFloat((int) (delta >> 32));
                    if (effect instanceof ThresholdEdgeEffect) {
                        ThresholdEdgeEffect thresholdEffect = (ThresholdEdgeEffect) effect;
                        if (Math.abs(thresholdEffect.pendingDelta += amount) > thresholdEffect.releaseThreshold) {
                            thresholdEffect.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    if (stillPulling || EdgeEffectSet.isPulling(pullEdges.right)) {
                        stillPulling = true;
                    }
                }
                if (EdgeEffectSet.isPulling(pullEdges.top) && Float.intBitsToFloat((int) (delta & 4294967295L)) < 0.0f) {
                    EdgeEffect effect = pullEdges.topEffect();
                    float amount = Float.intBitsToFloat((int) (delta & 4294967295L));
                    if (effect instanceof ThresholdEdgeEffect) {
                        ThresholdEdgeEffect thresholdEffect = (ThresholdEdgeEffect) effect;
                        if (Math.abs(thresholdEffect.pendingDelta += amount) > thresholdEffect.releaseThreshold) {
                            thresholdEffect.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    if (stillPulling || EdgeEffectSet.isPulling(pullEdges.top)) {
                        stillPulling = true;
                    }
                }
                if (EdgeEffectSet.isPulling(pullEdges.bottom) && Float.intBitsToFloat((int) (delta & 4294967295L)) > 0.0f) {
                    EdgeEffect effect = pullEdges.bottomEffect();
                    float amount = Float.intBitsToFloat((int) (delta & 4294967295L));
                    if (effect instanceof ThresholdEdgeEffect) {
                        ThresholdEdgeEffect thresholdEffect = (ThresholdEdgeEffect) effect;
                        if (Math.abs(thresholdEffect.pendingDelta += amount) > thresholdEffect.releaseThreshold) {
                            thresholdEffect.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    if (stillPulling || EdgeEffectSet.isPulling(pullEdges.bottom)) {
                        stillPulling = true;
                    }
                }
                needsFinish = stillPulling || needsFinish;
            }
            if (needsFinish) {
                overscrollEffects.finishPulls();
            }
            // Returns the amount consumed by the edges plus the amount dispatched to the scroller;
            // leftover that fed new pulls is not counted.
            return PackedVelocity.plus(consumed, dispatched);
        }
        // When neither tracking nor settling, the effects are skipped and the delta goes directly
        // to the scroller.
        return scrollerState.dispatchScroll(scrollerState.anchor, delta, source);
    }
}
