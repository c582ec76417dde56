/*
 * Inflates a ColorStateList from a selector XML resource. createFromXml skips to the root start
 * tag and hands off to parseSelector, which walks each direct item child and resolves its color.
 * When the color attribute references a resource that is not a plain color, it recurses into
 * createFromXml. It then applies the optional alpha and lStar modifiers and records the item's
 * state spec from its remaining attributes. Colors and specs build up in two growable arrays kept
 * at equal length, and these are trimmed and passed to the ColorStateList constructor.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Factory for generating ColorStateList objects from XML declarations. */
public abstract class ColorStateListInflater {
    /**
     * Per-thread scratch TypedValue, created lazily on first use in parseSelector, so resource
     * lookups reuse one instance per thread without sharing it across threads.
     */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    /**
     * Creates a new ColorStateList from an XMl parser.
     */
    public static ColorStateList createFromXml(Resources resources, XmlResourceParser parser, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        final AttributeSet attrs = Xml.asAttributeSet(parser);

        int type;
        while ((type = parser.next()) != XmlPullParser.START_TAG
                && type != XmlPullParser.END_DOCUMENT) {
            // Seek parser to start tag.
        }

        // Reaching END_DOCUMENT first means the input holds no element at all, for example an
        // empty file, so parsing fails instead of returning an empty list.
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }

        return parseSelector(resources, parser, attrs, theme);
    }

    /** Parses a ColorStateList from an XML document. */
    public static ColorStateList parseSelector(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        final String rootName = parser.getName();
        // On entry the parser must sit on the root start tag, which is where createFromXml leaves
        // it.
        if (!rootName.equals("selector")) {
            throw new XmlPullParserException(
                    parser.getPositionDescription() + ": invalid color state list tag " + rootName);
        }

        // Depth of the selector's direct children; it decides which elements count as items and
        // where the selector ends.
        final int innerDepth = parser.getDepth() + 1;
        int depth;
        // Both arrays start with room for 20 items and are grown below when an item would not fit.
        int[][] stateSpecList = new int[20][];
        int[] colorList = new int[20];
        int listSize = 0;

        int type;
        // The loop ends at end of document or at the first end tag shallower than the item depth,
        // which is the selector's own closing tag; e.g. with the selector at depth 1 the items sit
        // at depth 2 and </selector> at depth 1 stops it.
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && ((depth = parser.getDepth()) >= innerDepth || type != XmlPullParser.END_TAG)) {
            // Only item start tags at item depth are used; deeper elements, other tag names and
            // text are skipped.
            if (type == XmlPullParser.START_TAG && depth <= innerDepth
                    && parser.getName().equals("item")) {
                int[] styleable = ColorStateListAttrs.ColorStateListItem;
                final TypedArray a;
                // With a theme, theme attribute references inside the item can resolve; without
                // one, plain resource attribute lookup is used.
                if (theme != null) {
                    a = theme.obtainStyledAttributes(attrs, styleable, 0, 0);
                } else {
                    a = resources.obtainAttributes(attrs, styleable);
                }

                // Resource id behind the color attribute, or -1 when it is a literal color or
                // absent.
                final int baseColor = a.getResourceId(ColorStateListAttrs.ColorStateListItem_android_color, -1);

                int color;
                if (baseColor != -1) {
                    // A referenced resource that is not a plain color is parsed as a nested
                    // color state list and contributes its default color.
                    TypedValue value = typedValueCache.get();
                    if (value == null) {
                        value = new TypedValue();
                        typedValueCache.set(value);
                    }
                    resources.getValue(baseColor, value, true);

                    // The type is copied out before any nested parse, because the recursive call
                    // may refill the same per-thread TypedValue.
                    final int valueType = value.type;
                    // A value in the color-int type range is a direct color, read normally.
                    if (valueType >= TypedValue.TYPE_FIRST_COLOR_INT
                            && valueType <= TypedValue.TYPE_LAST_COLOR_INT) {
                        color = a.getColor(ColorStateListAttrs.ColorStateListItem_android_color,
                                Color.MAGENTA);
                    } else try (XmlResourceParser nested = resources.getXml(baseColor)) {
                        color = createFromXml(resources, nested, theme).getDefaultColor();
                    } catch (Exception e) {
                        color = a.getColor(ColorStateListAttrs.ColorStateListItem_android_color,
                                Color.MAGENTA);
                    }
                } else color = a.getColor(ColorStateListAttrs.ColorStateListItem_android_color,
                        Color.MAGENTA);

                // Defaults to 1.0, meaning unchanged; the platform alpha attribute wins over the
                // custom one when both are present.
                float alphaMod = 1.0f;
                if (a.hasValue(ColorStateListAttrs.ColorStateListItem_android_alpha)) {
                    alphaMod = a.getFloat(ColorStateListAttrs.ColorStateListItem_android_alpha, alphaMod);
                } else if (a.hasValue(ColorStateListAttrs.ColorStateListItem_alpha)) {
                    alphaMod = a.getFloat(ColorStateListAttrs.ColorStateListItem_alpha, alphaMod);
                }

                // -1 marks lStar as absent. The platform attribute is used only on API 31 and
                // later and only when present; otherwise the custom attribute is read.
                float lStarMod = -1f;
                if (Build.VERSION.SDK_INT >= 31 && a.hasValue(ColorStateListAttrs.ColorStateListItem_android_lStar)) {
                    lStarMod = a.getFloat(ColorStateListAttrs.ColorStateListItem_android_lStar, lStarMod);
                } else {
                    lStarMod = a.getFloat(ColorStateListAttrs.ColorStateListItem_lStar, lStarMod);
                }

                // Every typed-array read is done above; after recycle the array must not be
                // touched.
                a.recycle();

                // Parse all unrecognized attributes as state specifiers.
                final int attributeCount = attrs.getAttributeCount();
                // Sized to the attribute count as an upper bound; the unused tail is removed by
                // trimStateSet.
                int[] stateSpec = new int[attributeCount];
                int stateSpecPos = 0;
                for (int i = 0; i < attributeCount; i++) {
                    final int stateResId = attrs.getAttributeNameResource(i);
                    // These ids are the attributes already consumed as color, alpha and lStar, so
                    // they must not become states.
                    if (stateResId != android.R.attr.color
                            && stateResId != android.R.attr.alpha
                            && stateResId != android.R.attr.lStar
                            && stateResId != CustomColorAttrs.alpha
                            && stateResId != CustomColorAttrs.lStar) {
                        // A state attribute set to true is stored as its positive id, and one set
                        // to false as its negative id, which requires the state to be absent; e.g.
                        // state_pressed="false" stores the negated id.
                        final boolean stateSet = attrs.getAttributeBooleanValue(i, false);
                        stateSpec[stateSpecPos++] = stateSet ? stateResId : -stateResId;
                    }
                }

                // Now obtain the trimmed state specifier and its matching color.
                stateSpec = StateSet.trimStateSet(stateSpec, stateSpecPos);
                // Values outside 0..100, including the default -1, turn off the tone adjustment.
                final boolean hasLStar = lStarMod >= 0 && lStarMod <= 100;

                // With alpha 1.0 and no lStar the parsed color is kept exactly, including its own
                // alpha.
                if (alphaMod != 1.0f || hasLStar) {
                    // Scaled from the original color's alpha and rounded; e.g. alpha 255 with
                    // modifier 0.5 gives 128. It is computed before the tone search so the
                    // replacement color's alpha does not affect it.
                    int alphaByte = (int) (Color.alpha(color) * alphaMod + 0.5f);

                    // Clamp alpha value.
                    if (alphaByte < 0) {
                        alphaByte = 0;
                    } else if (alphaByte > 255) {
                        alphaByte = 255;
                    }

                    // The label lets a first-pass match leave the whole search while still
                    // reaching the alpha replacement below.
                    toneSearch:
                    if (hasLStar) {
                        // Preserve the hue and chroma values of the original color.
                        ColorSpaceConverter hctColor = ColorSpaceConverter.fromColor(color);
                        float sourceHue = hctColor.hue;
                        float sourceChroma = hctColor.chroma;

                        ColorConstants conditions = ColorConstants.DEFAULT;
                        float desiredTone = lStarMod;

                        // A source chroma under 1 is nearly gray, so it also skips the search and
                        // takes a gray of the desired tone.
                        if (sourceChroma < 1.0 || Math.round(desiredTone) <= 0.0
                                || Math.round(desiredTone) >= 100.0) {
                            // Avoid searching for a color as the tone is at a boundary.
                            color = DeviceUiUtils.colorFromLStar(desiredTone);
                        } else {
                            // Clamps the hue into 0..360; e.g. -5 becomes 0 and 400 becomes 360.
                            float hue = sourceHue < 0.0f ? 0.0f : Math.min(360.0f, sourceHue);

                            // Bisect the chroma range; for each chroma, bisect the lightness until the
                            // tone matches and the color stays close to the requested hue.
                            float bestChroma = 0.0f;
                            float highChroma = sourceChroma;
                            float currentChroma = sourceChroma;
                            boolean firstIteration = true;
                            ColorSpaceConverter preferredMatch = null;
                            // Stops once the chroma bracket between the best accepted chroma and
                            // the ceiling is narrower than 0.4.
                            while (Math.abs(bestChroma - highChroma) >= 0.4f) {
                                // Each chroma trial restarts the lightness bracket at the full
                                // 0..100 range and resets the best deltas.
                                float bestDeltaL = 1000.0f;
                                float highJ = 100.0f;
                                float lowJ = 0.0f;
                                float bestDeltaE = 1000.0f;
                                ColorSpaceConverter answer = null;
                                // Bisection ends when the J bracket is no wider than 0.01.
                                while (Math.abs(lowJ - highJ) > 0.01f) {
                                    float midJ = (highJ - lowJ) / 2.0f + lowJ;
                                    int candidate = ColorSpaceConverter.fromJch(midJ, currentChroma, hue)
                                            .toArgb(ColorConstants.DEFAULT);
                                    float red = DeviceUiUtils.linearized(Color.red(candidate));
                                    float green = DeviceUiUtils.linearized(Color.green(candidate));
                                    float blue = DeviceUiUtils.linearized(Color.blue(candidate));
                                    // Luminance uses the second row of rgbToXyz on the linearized
                                    // channels, divided by 100.
                                    float[] yRow = DeviceUiUtils.rgbToXyz[1];
                                    float y = (red * yRow[0] + green * yRow[1] + blue * yRow[2]) / 100.0f;
                                    float tone;
                                    // Tone is linear in luminance below the threshold and follows
                                    // a cube root above it, giving a 0..100 tone scale.
                                    if (y <= 0.008856452f) {
                                        tone = y * 903.2963f;
                                    } else {
                                        tone = (float) Math.cbrt(y) * 116.0f - 16.0f;
                                    }
                                    float deltaL = Math.abs(desiredTone - tone);
                                    // Only candidates within 0.2 of the desired tone are checked
                                    // for hue drift.
                                    if (deltaL < 0.2f) {
                                        ColorSpaceConverter candidateCam = ColorSpaceConverter.fromColor(candidate);
                                        // The reference color keeps the candidate's lightness and
                                        // chroma but uses the requested hue, so the distance
                                        // measures hue drift alone.
                                        ColorSpaceConverter targetCam = ColorSpaceConverter.fromJch(
                                                candidateCam.lightness, candidateCam.chroma, hue);
                                        float dJ = candidateCam.jStar - targetCam.jStar;
                                        float dA = candidateCam.aStar - targetCam.aStar;
                                        float dB = candidateCam.bStar - targetCam.bStar;
                                        float deltaE = (float) (Math.pow(Math.sqrt(dJ * dJ + dA * dA + dB * dB),
                                                0.63) * 1.41);
                                        // A candidate within 1.0 is accepted, and a later accepted
                                        // candidate in the same bisection replaces an earlier one.
                                        if (deltaE <= 1.0f) {
                                            bestDeltaE = deltaE;
                                            bestDeltaL = deltaL;
                                            answer = candidateCam;
                                        }
                                    }
                                    // An exact tone and hue match ends the bisection early.
                                    if (bestDeltaL == 0.0f && bestDeltaE == 0.0f) {
                                        break;
                                    }
                                    // A tone below target moves the lower J bound up, and any
                                    // other tone moves the upper bound down.
                                    if (tone < desiredTone) {
                                        lowJ = midJ;
                                    } else {
                                        highJ = midJ;
                                    }
                                }

                                // The first pass tries the full source chroma, and a match there
                                // is used as is.
                                if (firstIteration) {
                                    if (answer != null) {
                                        color = answer.toArgb(conditions);
                                        break toneSearch;
                                    }
                                    // Otherwise the search bisects between 0 and the source
                                    // chroma; e.g. a source chroma of 40 tries 20 next.
                                    currentChroma = (highChroma - bestChroma) / 2.0f + bestChroma;
                                    firstIteration = false;
                                } else {
                                    // A failed chroma lowers the ceiling and a matched one raises
                                    // the floor and is remembered; e.g. after 20 matches it tries
                                    // 30, and if 30 fails it tries 25.
                                    if (answer == null) {
                                        highChroma = currentChroma;
                                    } else {
                                        preferredMatch = answer;
                                        bestChroma = currentChroma;
                                    }
                                    currentChroma = (highChroma - bestChroma) / 2.0f + bestChroma;
                                }
                            }

                            // When no chroma matched at all, the color falls back to a gray of the
                            // desired tone.
                            if (preferredMatch == null) {
                                color = DeviceUiUtils.colorFromLStar(desiredTone);
                            } else {
                                color = preferredMatch.toArgb(conditions);
                            }
                        }
                    }

                    // Replace the color with a new one with adjusted alpha.
                    color = (color & 0x00FFFFFF) | (alphaByte << 24);
                }

                // Both arrays grow in lockstep on the same check, so index listSize is valid in
                // each.
                int[] newColorList = colorList;
                int i = listSize + 1;
                if (i > newColorList.length) {
                    // New capacity is 8 while listSize is at most 4, otherwise double; e.g. the
                    // 21st item, with listSize 20, grows the arrays to 40.
                    int n = listSize <= 4 ? 8 : listSize * 2;
                    newColorList = new int[n];
                    System.arraycopy(colorList, 0, newColorList, 0, listSize);
                }
                newColorList[listSize] = color;

                int[][] newStateSpecList = stateSpecList;
                if (i > newStateSpecList.length) {
                    // Create a new array.
                    int n = listSize <= 4 ? 8 : listSize * 2;
                    newStateSpecList = new int[n][];
                    System.arraycopy(stateSpecList, 0, newStateSpecList, 0, listSize);
                }
                newStateSpecList[listSize] = stateSpec;

                // Grown arrays are adopted only after both slots are written, and listSize is then
                // advanced once.
                colorList = newColorList;
                stateSpecList = newStateSpecList;
                listSize = listSize + 1;
            }
        }

        // Trim the arrays to the number of parsed items.
        int[] listColors = new int[listSize];
        // An empty selector yields zero-length arrays and so an empty ColorStateList.
        int[][] listStateSpecs = new int[listSize][];
        System.arraycopy(colorList, 0, listColors, 0, listSize);
        System.arraycopy(stateSpecList, 0, listStateSpecs, 0, listSize);
        return new ColorStateList(listStateSpecs, listColors);
    }
}
