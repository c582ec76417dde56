package unnamed

// The app theme: palette and typography values, read by the screens through their locals. The scheme is dark, as the
// hint bar's colours and the window theme are.

private fun argb(v: Long) = ColorValues.color(v.toInt())

/** Palette as most screens read it. */
open class ColorPalette(@JvmField val background: Long, @JvmField val contentColor: Long, @JvmField val mutedText: Long)

/** The palette under its second name, with the accent; [muted] is mutedText. */
class Palette(background: Long, contentColor: Long, mutedText: Long, @JvmField val accent: Long) :
    ColorPalette(background, contentColor, mutedText) {
    @JvmField val muted = mutedText
}

object Colors {
    @JvmField val foreground = argb(0xFFE6E1E9)
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = ColorValues.withAlpha(alpha, color)
}

/** The app palette's one local, under all its names. */
object PaletteLocals {
    @JvmField val LOCAL_PALETTE: LocalKey = LocalKey.of(Palette(argb(0xFF141218), Colors.foreground, argb(0xFFAEA9B4), argb(0xFFA99CFF)))
    @JvmField val palette = LOCAL_PALETTE
}

object PaletteLocal { @JvmField val local = PaletteLocals.LOCAL_PALETTE }

object ColorLocals { @JvmField val LOCAL_COLORS = PaletteLocals.LOCAL_PALETTE }

/** Typography as read under its several names: one value (TextStyles) is all of them. */
open class TypographySet(@JvmField val bodyStyle: ha2)

open class TypeScale(@JvmField val headline: ha2, @JvmField val body: ha2) : TypographySet(body)

open class TextStyleSet(headline: ha2, body: ha2, @JvmField val label: ha2, @JvmField val caption: ha2,
                        @JvmField val screenTitle: ha2, @JvmField val sectionTitle: ha2) : TypeScale(headline, body)

class TextStyles(headline: ha2, body: ha2, label: ha2, caption: ha2, screenTitle: ha2, sectionTitle: ha2,
                 @JvmField val titleStyle: ha2, @JvmField val labelStyle: ha2) :
    TextStyleSet(headline, body, label, caption, screenTitle, sectionTitle) {
    companion object {
        @JvmField val local = LocalKey {
            TextStyles(ha2(24f, 600), ha2(15f, 400), ha2(13f, 500), ha2(12f, 400), ha2(26f, 700), ha2(14f, 600), ha2(20f, 700), ha2(11f, 600))
        }
    }
}

object TypographyLocals {
    @JvmField val LOCAL_TYPOGRAPHY: LocalKey = TextStyles.local
    @JvmField val localTypography = LOCAL_TYPOGRAPHY
}

object Dimens {
    @JvmField val itemPaddingVertical = 4f
    @JvmField val itemHeight = 40f
}

/** Hint-bar colours: a = the A ring's fill, b = the back glyph's circle. */
object jf1 {
    @JvmField val a = argb(0x33FFFFFF)
    @JvmField val b = argb(0xFFE5484D)
}

/** A settings colour swatch. */
class SwatchItem(@JvmField val color: Long)

/** A backdrop blob: colour, centre and radii (fractions of the screen), drift directions, phase and two alphas. */
class uf(@JvmField val color: Long, @JvmField val x: Float, @JvmField val y: Float, @JvmField val rx: Float, @JvmField val ry: Float,
         @JvmField val dx: Int, @JvmField val dy: Int, @JvmField val phase: Float, @JvmField val alpha: Float, @JvmField val alpha2: Float)

/** A button hint: glyph, its colour, label, action (null: not clickable), ring glyph (e), dot glyph (f). */
class ai0(@JvmField val a: Char, @JvmField val b: Long, @JvmField val c: String, @JvmField val d: rf0?,
          @JvmField val e: Boolean, @JvmField val f: Boolean)
