/*
 * Runs one of several fixed two-argument behaviours, picked by an integer kind set at
 * construction. Kind 0 is a string step that adds a ContextElement to a comma-separated list.
 * Every other kind treats the first argument as a UiComposer and the second as an Integer change
 * mask. It asks the composer whether to run, then either emits one fixed UI element or calls
 * skipToGroupEnd. Most kinds emit a single text label, kinds 20 and 26 emit icons, and kind 2
 * emits nothing. Each call returns UnitValue.INSTANCE, except kind 0, which returns the built
 * string.
 */
package unnamed;

// one composable lambda per kind; the kind picks what gets rendered
public final class ComposerFunction implements Lambda2 {
    /**
     * Set once by the constructor and never reassigned, so one instance always takes the same
     * branch; values 0 to 28 have their own case and any other value, negatives included, falls to
     * the default case.
     */
    public final int kind;

    /**
     * No range check is made here; an out-of-range kind only shows up later as the default label
     * being rendered.
     */
    public ComposerFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object value, Object num) {
        // Every case returns directly, so no case falls through into the next, and each call does
        // the work of exactly one kind.
        switch (kind) {
            case 0:
                String str = (String) value;
                ContextElement element = (ContextElement) num;
                // An empty accumulator yields the element alone, so no leading separator appears:
                // starting from "" with elements A then B gives "A", then "A, B". A null element
                // throws NullPointerException when str is empty, but is appended as "null"
                // otherwise.
                return str.length() == 0 ? element.toString() : str + ", " + element;
            case 1:
                UiComposer composer1 = (UiComposer) value;
                // Only the two lowest bits of this mask are read by the check below.
                int changed1 = ((Integer) num).intValue();
                // The second argument is false only when the two low bits are binary 10: masks 2
                // and 6 give false, while masks 0, 1 and 3 give true; the first argument is the
                // lowest bit alone, 0 or 1.
                if (composer1.shouldRun(changed1 & 1, (changed1 & 3) != 2)) {
                    // Every text kind passes the same fixed trailing arguments and differs only in
                    // its string, so a change to how labels are emitted must be repeated in each
                    // case.
                    TextComposables.text("Name (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 6, 0, 262142);
                } else {
                    // Taken when shouldRun returns false; the label is not emitted on this call.
                    composer1.skipToGroupEnd();
                }
                // Both branches return the same value, so a caller cannot tell from the result
                // whether anything was emitted.
                return UnitValue.INSTANCE;
            case 2:
                UiComposer composer2 = (UiComposer) value;
                int changed2 = ((Integer) num).intValue();
                // Kind 2 makes the same check but has nothing in its run branch, so it never emits
                // anything and only acts when declined.
                if (!composer2.shouldRun(changed2 & 1, (changed2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 3:
                UiComposer composer3 = (UiComposer) value;
                int changed3 = ((Integer) num).intValue();
                if (composer3.shouldRun(changed3 & 1, (changed3 & 3) != 2)) {
                    TextComposables.text("e.g. Living Room", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 4:
                UiComposer composer4 = (UiComposer) value;
                int changed4 = ((Integer) num).intValue();
                if (composer4.shouldRun(changed4 & 1, (changed4 & 3) != 2)) {
                    TextComposables.text("Waiting for approval", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 5:
                UiComposer composer5 = (UiComposer) value;
                int changed5 = ((Integer) num).intValue();
                if (composer5.shouldRun(changed5 & 1, (changed5 & 3) != 2)) {
                    TextComposables.text("Edit host", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 6:
                UiComposer composer6 = (UiComposer) value;
                int changed6 = ((Integer) num).intValue();
                if (composer6.shouldRun(changed6 & 1, (changed6 & 3) != 2)) {
                    TextComposables.text("Name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 7:
                UiComposer composer7 = (UiComposer) value;
                int changed7 = ((Integer) num).intValue();
                if (composer7.shouldRun(changed7 & 1, (changed7 & 3) != 2)) {
                    TextComposables.text("Address", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Kinds 8, 13 and 23 all emit "Port", and kinds 7 and 22 both emit "Address"; they are
            // separate cases, so editing one label leaves the others unchanged.
            case 8:
                UiComposer composer8 = (UiComposer) value;
                int changed8 = ((Integer) num).intValue();
                if (composer8.shouldRun(changed8 & 1, (changed8 & 3) != 2)) {
                    TextComposables.text("Port", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 9:
                UiComposer composer9 = (UiComposer) value;
                int changed9 = ((Integer) num).intValue();
                if (composer9.shouldRun(changed9 & 1, (changed9 & 3) != 2)) {
                    TextComposables.text("Host identity changed", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 10:
                UiComposer composer10 = (UiComposer) value;
                int changed10 = ((Integer) num).intValue();
                if (composer10.shouldRun(changed10 & 1, (changed10 & 3) != 2)) {
                    TextComposables.text("Wake-on-LAN MAC", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Kinds 11 and 25 emit the same hint text, as do kinds 10 and 24 with the MAC label
            // and kinds 1 and 21 with the optional-name label.
            case 11:
                UiComposer composer11 = (UiComposer) value;
                int changed11 = ((Integer) num).intValue();
                if (composer11.shouldRun(changed11 & 1, (changed11 & 3) != 2)) {
                    TextComposables.text("auto-filled when the host is seen", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 12:
                UiComposer composer12 = (UiComposer) value;
                int changed12 = ((Integer) num).intValue();
                if (composer12.shouldRun(changed12 & 1, (changed12 & 3) != 2)) {
                    TextComposables.text("Host", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 13:
                UiComposer composer13 = (UiComposer) value;
                int changed13 = ((Integer) num).intValue();
                if (composer13.shouldRun(changed13 & 1, (changed13 & 3) != 2)) {
                    TextComposables.text("Port", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 14:
                UiComposer composer14 = (UiComposer) value;
                int changed14 = ((Integer) num).intValue();
                if (composer14.shouldRun(changed14 & 1, (changed14 & 3) != 2)) {
                    TextComposables.text("Trust this host?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 15:
                UiComposer composer15 = (UiComposer) value;
                int changed15 = ((Integer) num).intValue();
                if (composer15.shouldRun(changed15 & 1, (changed15 & 3) != 2)) {
                    TextComposables.text("Pairing required", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 16:
                UiComposer composer16 = (UiComposer) value;
                int changed16 = ((Integer) num).intValue();
                if (composer16.shouldRun(changed16 & 1, (changed16 & 3) != 2)) {
                    TextComposables.text("Pair with PIN", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 17:
                UiComposer composer17 = (UiComposer) value;
                int changed17 = ((Integer) num).intValue();
                if (composer17.shouldRun(changed17 & 1, (changed17 & 3) != 2)) {
                    TextComposables.text("PIN", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 18:
                UiComposer composer18 = (UiComposer) value;
                int changed18 = ((Integer) num).intValue();
                if (composer18.shouldRun(changed18 & 1, (changed18 & 3) != 2)) {
                    TextComposables.text("This device", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 19:
                UiComposer composer19 = (UiComposer) value;
                int changed19 = ((Integer) num).intValue();
                if (composer19.shouldRun(changed19 & 1, (changed19 & 3) != 2)) {
                    TextComposables.text("Add host", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 20:
                UiComposer composer20 = (UiComposer) value;
                int changed20 = ((Integer) num).intValue();
                if (composer20.shouldRun(changed20 & 1, (changed20 & 3) != 2)) {
                    // Unlike kind 26, nothing is cached here: AppIcons.defaultIcon() is called on
                    // each run, and the remaining options are passed as nulls and 0L.
                    IconComposables.icon(AppIcons.defaultIcon(), null, null, 0L, composer20, 48, 12);
                } else {
                    composer20.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 21:
                UiComposer composer21 = (UiComposer) value;
                int changed21 = ((Integer) num).intValue();
                if (composer21.shouldRun(changed21 & 1, (changed21 & 3) != 2)) {
                    TextComposables.text("Name (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 22:
                UiComposer composer22 = (UiComposer) value;
                int changed22 = ((Integer) num).intValue();
                if (composer22.shouldRun(changed22 & 1, (changed22 & 3) != 2)) {
                    TextComposables.text("Address", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 23:
                UiComposer composer23 = (UiComposer) value;
                int changed23 = ((Integer) num).intValue();
                if (composer23.shouldRun(changed23 & 1, (changed23 & 3) != 2)) {
                    TextComposables.text("Port", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 24:
                UiComposer composer24 = (UiComposer) value;
                int changed24 = ((Integer) num).intValue();
                if (composer24.shouldRun(changed24 & 1, (changed24 & 3) != 2)) {
                    TextComposables.text("Wake-on-LAN MAC", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 25:
                UiComposer composer25 = (UiComposer) value;
                int changed25 = ((Integer) num).intValue();
                if (composer25.shouldRun(changed25 & 1, (changed25 & 3) != 2)) {
                    TextComposables.text("auto-filled when the host is seen", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 26:
                UiComposer composer26 = (UiComposer) value;
                int changed26 = ((Integer) num).intValue();
                if (composer26.shouldRun(changed26 & 1, (changed26 & 3) != 2)) {
                    // The image is built only while IconCache.moreVert is null; the first run
                    // stores it, and later runs of this kind reuse the stored image.
                    VectorImage icon = IconCache.moreVert;
                    if (icon == null) {
                        String name = "Filled.MoreVert";
                        // Every path coordinate below lies between 0 and 24 on both axes, inside
                        // the 24.0f sizes given here.
                        VectorImageBuilder builder = new VectorImageBuilder(name, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int tint = VectorDefaults.defaultTint;
                        SolidBrush solidColor = new SolidBrush(ColorValues.black);
                        PathCommands pathBuilder = new PathCommands(1);
                        // First subpath: from (12, 8) the curve reaches (14, 6), then reflected
                        // curves pass (12, 4) and (10, 6) back to (12, 8), an approximate circle
                        // of radius 2 around (12, 6).
                        pathBuilder.moveTo(12.0f, 8.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.close();
                        // Same shape shifted down: from (12, 10) through (10, 12), (12, 14) and
                        // (14, 12), centred at (12, 12).
                        pathBuilder.moveTo(12.0f, 10.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        // Third copy, centred at (12, 18), giving three vertically stacked dots 6
                        // units apart.
                        pathBuilder.moveTo(12.0f, 16.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        // All three closed subpaths go into one path that uses the same solid
                        // black brush.
                        VectorImageBuilder.addPath(builder, pathBuilder.nodes, solidColor);
                        icon = builder.build();
                        // Stored before drawing, so this run and every later one draw the same
                        // instance.
                        IconCache.moreVert = icon;
                    }
                    // Drawn at size 20 with description "More" and tinted with the palette's
                    // content colour at alpha 0.6; the palette is read from the composer on every
                    // run, so a palette change alters the tint while the cached geometry stays
                    // fixed.
                    IconComposables.icon(icon, "More", SizeModifiers.size(BaseModifier.EMPTY, 20.0f), ColorValues.withAlpha(0.6f, ((ColorPalette) composer26.current(PaletteLocals.palette)).contentColor), composer26, 432, 0);
                } else {
                    composer26.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 27:
                UiComposer composer27 = (UiComposer) value;
                int changed27 = ((Integer) num).intValue();
                if (composer27.shouldRun(changed27 & 1, (changed27 & 3) != 2)) {
                    TextComposables.text("Wake host", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 28:
                UiComposer composer28 = (UiComposer) value;
                int changed28 = ((Integer) num).intValue();
                if (composer28.shouldRun(changed28 & 1, (changed28 & 3) != 2)) {
                    TextComposables.text("Edit\u2026", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Catches every kind outside 0 to 28, including negatives, so an unexpected kind
            // renders "Forget" instead of failing.
            default:
                UiComposer composer29 = (UiComposer) value;
                int changed29 = ((Integer) num).intValue();
                if (composer29.shouldRun(changed29 & 1, (changed29 & 3) != 2)) {
                    TextComposables.text("Forget", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                } else {
                    composer29.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
