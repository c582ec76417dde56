package unnamed

// The app theme: palette and typography values, read by the screens through their locals. The scheme is dark, as the
// hint bar's colours and the window theme are.

private fun argb(v: Long) = ColorValues.color(v.toInt())

/** Palette as most screens read it. */
open class ColorPalette(@JvmField val background: Long, @JvmField val contentColor: Long, @JvmField val mutedText: Long)

/** The palette under its second name, with the accent; [muted] is mutedText. */
class Palette(background: Long, contentColor: Long, mutedText: Long, @JvmField val accent: Long) :
    ColorPalette(background, contentColor, mutedText) {
    // An alias of mutedText, for screens that read it as muted.
    @JvmField val muted = mutedText
}

object Colors {
    @JvmField val foreground = argb(0xFFE6E1E9)
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = ColorValues.withAlpha(alpha, color)
}

/** The app palette's one local, under all its names. */
object PaletteLocals {
    /**
     * A single Palette behind every palette name below. Since all of them are this one key,
     * casting the value to ColorPalette or Palette both succeed.
     */
    @JvmField val LOCAL_PALETTE: LocalKey = LocalKey.of(Palette(argb(0xFF141218), Colors.foreground, argb(0xFFAEA9B4), argb(0xFFA99CFF)))
    @JvmField val palette = LOCAL_PALETTE
}

/**
 * The same key as LOCAL_PALETTE.
 */
object PaletteLocal { @JvmField val local = PaletteLocals.LOCAL_PALETTE }

/**
 * The same key as LOCAL_PALETTE.
 */
object ColorLocals { @JvmField val LOCAL_COLORS = PaletteLocals.LOCAL_PALETTE }

/** Typography as read under its several names: one value (TextStyles) is all of them. */
open class TypographySet(@JvmField val bodyStyle: TextStyle)

/**
 * The body style doubles as bodyStyle, so both names read the same value.
 */
open class TypeScale(@JvmField val headline: TextStyle, @JvmField val body: TextStyle) : TypographySet(body)

open class TextStyleSet(headline: TextStyle, body: TextStyle, @JvmField val label: TextStyle, @JvmField val caption: TextStyle,
                        @JvmField val screenTitle: TextStyle, @JvmField val sectionTitle: TextStyle) : TypeScale(headline, body)

class TextStyles(headline: TextStyle, body: TextStyle, label: TextStyle, caption: TextStyle, screenTitle: TextStyle, sectionTitle: TextStyle,
                 @JvmField val titleStyle: TextStyle, @JvmField val labelStyle: TextStyle) :
    TextStyleSet(headline, body, label, caption, screenTitle, sectionTitle) {
    companion object {
        /**
         * The default value, used when no provider is in place.
         */
        @JvmField val local = LocalKey {
            TextStyles(TextStyle(24f, 600), TextStyle(15f, 400), TextStyle(13f, 500), TextStyle(12f, 400), TextStyle(26f, 700), TextStyle(14f, 600), TextStyle(20f, 700), TextStyle(11f, 600))
        }
    }
}

object TypographyLocals {
    /**
     * The same key as TextStyles.local, so both names read one TextStyles value.
     */
    @JvmField val LOCAL_TYPOGRAPHY: LocalKey = TextStyles.local
    @JvmField val localTypography = LOCAL_TYPOGRAPHY
}

object Dimens {
    @JvmField val itemPaddingVertical = 4f
    @JvmField val itemHeight = 40f
}

/** Hint-bar colours: the A ring's fill and the back glyph's circle. */
object HintColors {
    /**
     * Alpha 0x33 is 51 of 255, about 20 % white.
     */
    @JvmField val ringFill = argb(0x33FFFFFF)
    @JvmField val backCircle = argb(0xFFE5484D)
}

/** A settings colour swatch. */
class SwatchItem(@JvmField val color: Long)

/** A backdrop blob: colour, centre and radii (fractions of the screen), drift directions, phase and two alphas. */
class BackdropBlob(@JvmField val color: Long, @JvmField val x: Float, @JvmField val y: Float, @JvmField val rx: Float, @JvmField val ry: Float,
         @JvmField val dx: Int, @JvmField val dy: Int, @JvmField val phase: Float, @JvmField val alpha: Float, @JvmField val alpha2: Float)

/** A button hint: glyph, its colour, label, action (null: not clickable), whether the glyph is hidden, whether a dot shows instead. */
class ButtonHint(@JvmField val glyph: Char, @JvmField val glyphColor: Long, @JvmField val label: String, @JvmField val onClick: (() -> Any?)?,
                 @JvmField val hidesGlyph: Boolean, @JvmField val showsDot: Boolean)
