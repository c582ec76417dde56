// Stand-ins for Material3 shapes: PercentUnit (CornerBasedShape), CornerShape (RoundedCornerShape, one radius
// in dp), ShapeTokens (the expressive shape scale), PercentStyleType (PercentCornerSize), PercentDefaults.
package unnamed

abstract class PercentUnit(@JvmField val radius: Float)

/**
 * One radius serves all four corners here, while Material3's RoundedCornerShape takes a separate
 * corner size for each corner.
 */
class CornerShape(radius: Float) : PercentUnit(radius) {
    override fun toString() = "RoundedCornerShape(${radius}.dp)"
}

object ShapeTokens {
    @JvmField val extraSmall = CornerShape(4f)
    @JvmField val small = CornerShape(8f)
    @JvmField val medium = CornerShape(12f)
    @JvmField val large = CornerShape(16f)
    @JvmField val largeIncreased = CornerShape(20f)
    @JvmField val extraLarge = CornerShape(28f)
    @JvmField val extraLargeIncreased = CornerShape(32f)
    @JvmField val extraExtraLarge = CornerShape(48f)
}

class PercentStyleType(@JvmField val percent: Float) {
    init {
        require(percent in 0f..100f) { "The percent should be in the range of [0, 100]" }
    }
}

object PercentDefaults {
    @JvmField val primary: PercentUnit = ShapeTokens.extraSmall
    @JvmField val secondary: PercentUnit = ShapeTokens.small
    @JvmField val tertiary: PercentUnit = ShapeTokens.medium
    @JvmField val quaternary: PercentUnit = ShapeTokens.large
    @JvmField val quinary: PercentUnit = ShapeTokens.largeIncreased
    @JvmField val senary: PercentUnit = ShapeTokens.extraLarge
    @JvmField val septenary: PercentUnit = ShapeTokens.extraLargeIncreased
    @JvmField val octonary: PercentUnit = ShapeTokens.extraExtraLarge
    @JvmField val style = PercentStyleType(100f)
}
