/*
 * Builds the controller screen through a Compose-style composer. The screen composes a title and
 * three sections (gamepads, an input test and other input devices), each wrapped by drawSection,
 * while drawAxisBar, drawButtonMap and drawDeviceRow are smaller composables for axis readings,
 * button grids and device cards. Each composable opens a group, skips its body when the composer
 * reports its inputs unchanged, and installs a restart lambda carrying the same arguments so that
 * it can be recomposed alone. The device lists are remembered and are recomputed only when a
 * remembered counter changes. describeDevice, controllerName and hasSource are plain helpers that
 * produce labels.
 */
package unnamed;

import android.content.Context;
import android.view.InputDevice;

import io.ralmevel.punktfunk.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class InputTestScreen {
    /**
     * Eight axis labels, in display order.
     */
    public static final List axisNames;
    /**
     * Seventeen label and key-code pairs, in display order; Select is listed before Start even
     * though its code is higher.
     */
    public static final List buttonKeys;

    static {
        // Each KeyMapping pairs the text shown to the user with an Android key code. The array
        // size must match the number of entries, or listOf would receive a null slot.
        KeyMapping[] keyMappingArr = new KeyMapping[17];
        keyMappingArr[0] = new KeyMapping("A", 96);
        keyMappingArr[1] = new KeyMapping("B", 97);
        keyMappingArr[2] = new KeyMapping("X", 99);
        keyMappingArr[3] = new KeyMapping("Y", 100);
        keyMappingArr[4] = new KeyMapping("LB", 102);
        keyMappingArr[5] = new KeyMapping("RB", 103);
        keyMappingArr[6] = new KeyMapping("L2", 104);
        keyMappingArr[7] = new KeyMapping("R2", 105);
        keyMappingArr[8] = new KeyMapping("LS", 106);
        keyMappingArr[9] = new KeyMapping("RS", 107);
        keyMappingArr[10] = new KeyMapping("Select", 109);
        keyMappingArr[11] = new KeyMapping("Start", 108);
        keyMappingArr[12] = new KeyMapping("Guide", 110);
        keyMappingArr[13] = new KeyMapping("↑", 19);
        keyMappingArr[14] = new KeyMapping("↓", 20);
        keyMappingArr[15] = new KeyMapping("←", 21);
        keyMappingArr[16] = new KeyMapping("→", 22);
        buttonKeys = CollectionUtil.listOf(keyMappingArr);
        axisNames = CollectionUtil.listOf(new String[]{"LX", "LY", "RX", "RY", "LT", "RT", "HX", "HY"});
    }

    /**
     * Draws one row: the axis label in a 32-wide text, a linear progress bar with weight 1 that
     * takes the remaining width, and the signed value as muted caption text.
     */
    public static final void drawAxisBar(final String axis, final float value, UiComposer composer, final int changedFlags) {
        composer.startGroup(-947085155);
        // Bit 4 or bit 2 records whether axis changed, and bit 32 or bit 16 records whether value
        // changed; both are merged with the caller's flags.
        int hashCode = changedFlags | (composer.changedValue(axis) ? 4 : 2) | (composer.changedFloat(value) ? 32 : 16);
        // Mask 19 keeps bits 1, 2 and 16. A result of 18 means both arguments are reported
        // unchanged and nothing forces recomposition, and only then may the body be skipped.
        if (composer.shouldCompose(hashCode & 1, (hashCode & 19) != 18)) {
            // triggers already report 0..1; stick axes are mapped from -1..1 into 0..1
            final float progress = (UiHelpers.areEqual(axis, "LT") || UiHelpers.areEqual(axis, "RT")) ? value : (value + 1.0f) / 2.0f;
            FillModifier fillWidth = Sizing.fillWidth;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            VerticalAlignment verticalAlignment = Alignments.centerVertically;
            RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.start, verticalAlignment, composer, 48);
            int hashCode2 = Long.hashCode(composer.compoundKey);
            LocalMap localMap = composer.localMap();
            UiModifier modifier = Modifiers.materialize(composer, fillWidth);
            NodeConstructor nodeConstructor = NodeOps.constructor;
            // On first composition (inserting) a new node is created, and on later compositions
            // the existing node is reused. Both paths then apply the policy, locals, key hash and
            // modifier.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.set(NodeOps.setPolicy, composer, rowPolicy);
            NodeUpdater.set(NodeOps.setLocals, composer, localMap);
            NodeUpdater.set(NodeOps.setKeyHash, composer, Integer.valueOf(hashCode2));
            NodeUpdater.run(composer, NodeOps.keyHashAction);
            NodeUpdater.set(NodeOps.setModifier, composer, modifier);
            TextRenderer.text(axis, Sizing.width(emptyModifier, 32.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyleSet) composer.current(TextStyles.local)).label, composer, (hashCode & 14) | 48, 0, 131068);
            // The supplier is rebuilt only when progress changes or the slot is empty. For
            // example, a stick value moving from 0.0 to 0.2 changes progress from 0.5 to 0.6, so
            // the bar gets a fresh supplier.
            boolean progressChanged = composer.changedFloat(progress);
            Object remembered = composer.rememberedValue();
            if (progressChanged || remembered == Slots.EMPTY) {
                remembered = new ProgressSupplier(progress);
                composer.updateRememberedValue(remembered);
            }
            ProgressBars.linear((NoArgFunction) remembered, new WeightModifier(1.0f, true), 0L, 0L, 0, 0.0f, null, composer, 0);
            // Formats the value with an explicit sign and two decimals: 0.5 becomes +0.50 and -1
            // becomes -1.00.
            String format = String.format("%+.2f", Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1));
            TextStyleSpec caption = ((TextStyleSet) composer.current(TextStyles.local)).caption;
            long muted = ((Palette) composer.current(PaletteLocal.local)).muted;
            TextRenderer.text(format, Modifiers.padding(emptyModifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, caption, composer, 48, 0, 131064);
            // Closes the row node opened by startNode above.
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When this group can be recomposed on its own, the restart lambda replays the call with
        // the same axis, value and flags.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.onRestart = new AxisBarRestart(axis, value, changedFlags);
        }
    }

    /**
     * Lays out the map's entries in a wrapping flow row with 6 units of spacing both between items
     * and between lines. ItemsContent takes 1 here, whereas the device section passes 2.
     */
    public static final void drawButtonMap(Map map, UiComposer composer, int changedFlags) {
        composer.startGroup(-579129016);
        // map is the only tracked argument, so mask 3 is enough: a result of 2 means it is
        // unchanged and nothing forces recomposition.
        if (composer.shouldCompose(changedFlags & 1, (changedFlags & 3) != 2)) {
            float f = 6;
            Spacing spacing = new Spacing(f, true, new AlignmentFunction(3));
            Spacing spacing2 = new Spacing(f, true, new AlignmentFunction(3));
            FlowLayouts.flowRow(null, spacing, spacing2, null, 0, 0, ComposableLambdas.remember(1265144429, new ItemsContent(1, map), composer), composer, 1573296);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.onRestart = new KeyedRestart(changedFlags, 3, map);
        }
    }

    /**
     * Composes the whole controller screen. The value i goes to the gamepad section and is also
     * kept in the restart lambda.
     */
    public static final void drawControllerScreen(final int i, NoArgFunction onBack, UiComposer composer, final int changedFlags) {
        // onBack must not be null, because getClass throws NullPointerException on null.
        onBack.getClass();
        composer.startGroup(-395997830);
        int flags = changedFlags | (composer.changedInt(i) ? 4 : 2);
        int index = 0;
        if (composer.shouldCompose(flags & 1, (flags & 19) != 18)) {
            BackHandling.handle(false, onBack, composer, 48, 1);
            Context context = (Context) composer.current(AndroidLocals.context);
            // mainActivity is null when the hosting context is not a MainActivity, and InputSetup
            // receives it as is.
            MainActivity mainActivity = context instanceof MainActivity ? (MainActivity) context : null;
            // Remembered slots are read in call order, so the sequence of remember blocks below
            // must stay the same on every composition.
            Object remembered = composer.rememberedValue();
            EmptySlot empty = Slots.EMPTY;
            if (remembered == empty) {
                // A counter that invalidates the cached gamepad list and device list whenever its
                // value changes.
                remembered = new IntState(0);
                composer.updateRememberedValue(remembered);
            }
            final IntState deviceVersion = (IntState) remembered;
            boolean versionChanged = composer.changedInt(deviceVersion.value());
            Object gamepadsValue = composer.rememberedValue();
            if (versionChanged || gamepadsValue == empty) {
                // Gamepads are queried again only on first composition or when the counter
                // changes.
                gamepadsValue = Gamepads.connected();
                composer.updateRememberedValue(gamepadsValue);
            }
            List gamepads = (List) gamepadsValue;
            boolean versionChanged2 = composer.changedInt(deviceVersion.value());
            Object devicesValue = composer.rememberedValue();
            // Resolves every InputDevice id and drops ids that return no device. It then keeps
            // only devices that are neither virtual nor gamepads.
            if (versionChanged2 || devicesValue == empty) {
                int[] deviceIds = InputDevice.getDeviceIds();
                deviceIds.getClass();
                Iterable deviceIdList = ArrayUtil.asIterable(deviceIds);
                ArrayList devices = new ArrayList();
                for (Number number : (Iterable<Number>) deviceIdList) {
                    InputDevice device = InputDevice.getDevice(number.intValue());
                    if (device != null) {
                        devices.add(device);
                    }
                }
                ArrayList filtered = new ArrayList();
                int size = devices.size();
                while (index < size) {
                    Object obj = devices.get(index);
                    index++;
                    InputDevice inputDevice = (InputDevice) obj;
                    if (!inputDevice.isVirtual() && !Gamepads.isGamepad(inputDevice)) {
                        filtered.add(obj);
                    }
                }
                composer.updateRememberedValue(filtered);
                devicesValue = filtered;
            }
            List otherDevices = (List) devicesValue;
            boolean contextChanged = composer.changedInstance(context);
            Object listenerValue = composer.rememberedValue();
            if (contextChanged || listenerValue == empty) {
                // Rebuilt only when the context instance changes; it receives both the context and
                // the counter.
                listenerValue = new ContextEffect(13, context, deviceVersion);
                composer.updateRememberedValue(listenerValue);
            }
            Callback listener = (Callback) listenerValue;
            Object unit = UnitValue.INSTANCE;
            // Keyed on the constant unit value, so this disposable effect starts once for the life
            // of the composition rather than on every recomposition.
            Effects.disposable(unit, listener, composer);
            Object flagValue = composer.rememberedValue();
            if (flagValue == empty) {
                flagValue = States.mutable(Boolean.FALSE);
                composer.updateRememberedValue(flagValue);
            }
            final MutableValue flagState = (MutableValue) flagValue;
            Object primaryValue = composer.rememberedValue();
            if (primaryValue == empty) {
                primaryValue = new ObservableList();
                composer.updateRememberedValue(primaryValue);
            }
            final ObservableList primaryItems = (ObservableList) primaryValue;
            Object secondaryValue = composer.rememberedValue();
            if (secondaryValue == empty) {
                secondaryValue = new ObservableList();
                composer.updateRememberedValue(secondaryValue);
            }
            final ObservableList secondaryItems = (ObservableList) secondaryValue;
            Object currentValue = composer.rememberedValue();
            if (currentValue == empty) {
                currentValue = States.mutable(null);
                composer.updateRememberedValue(currentValue);
            }
            final MutableValue currentItem = (MutableValue) currentValue;
            Object activeValue = composer.rememberedValue();
            if (activeValue == empty) {
                activeValue = States.mutable(Boolean.FALSE);
                composer.updateRememberedValue(activeValue);
            }
            final MutableValue activeState = (MutableValue) activeValue;
            boolean activityChanged = composer.changedInstance(mainActivity);
            Object setupValue = composer.rememberedValue();
            if (activityChanged || setupValue == empty) {
                // InputSetup shares the two observable lists and the three mutable states with the
                // input-test section, and ties them to the activity. It is rebuilt when the
                // activity instance changes.
                setupValue = new InputSetup(mainActivity, primaryItems, activeState, currentItem, flagState, secondaryItems, 1);
                composer.updateRememberedValue(setupValue);
            }
            Effects.disposable(unit, (Callback) setupValue, composer);
            Boolean value = (Boolean) activeState.getValue();
            // activeState must hold a non-null Boolean; getClass throws otherwise.
            value.getClass();
            Object taskValue = composer.rememberedValue();
            if (taskValue == empty) {
                taskValue = new StateTask(primaryItems, activeState, flagState, null, 10);
                composer.updateRememberedValue(taskValue);
            }
            // The launched task is keyed on activeState's current Boolean, so it restarts whenever
            // that value flips.
            Effects.launched((SuspendBlock) taskValue, composer, value);
            // Builds a full-size, vertically scrollable column with symmetric padding of 20 and 24
            // and 24 units between its children.
            UiModifier modifier = Modifiers.paddingSymmetric(UiHelpers.scrollable(Sizing.fillSize, UiHelpers.rememberScroll(composer)), 20.0f, 24.0f);
            ColumnPolicy columnPolicy = Columns.measurePolicy(new Spacing(24.0f, true, new AlignmentFunction(3)), Alignments.start, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKey);
            LocalMap localMap = composer.localMap();
            UiModifier materialized = Modifiers.materialize(composer, modifier);
            NodeConstructor nodeConstructor = NodeOps.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.set(NodeOps.setPolicy, composer, columnPolicy);
            NodeUpdater.set(NodeOps.setLocals, composer, localMap);
            NodeUpdater.set(NodeOps.setKeyHash, composer, Integer.valueOf(hashCode));
            NodeUpdater.run(composer, NodeOps.keyHashAction);
            NodeUpdater.set(NodeOps.setModifier, composer, materialized);
            TextRenderer.text("Controllers", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyleSet) composer.current(TextStyles.local)).screenTitle, composer, 6, 0, 131070);
            // Each section's content lambda is remembered under its own key, so recomposing the
            // screen reuses it.
            drawSection("Gamepads", ComposableLambdas.remember(1602426369, new GamepadSection(i, gamepads), composer), composer, 54);
            drawSection("Input test", ComposableLambdas.remember(1892132010, new InputTestSection(primaryItems, flagState, secondaryItems, currentItem), composer), composer, 54);
            // Lists only the non-virtual, non-gamepad devices collected above.
            drawSection("Other input devices", ComposableLambdas.remember(-525566391, new ItemsContent(2, otherDevices), composer), composer, 54);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.onRestart = new ControllerScreenRestart(i, onBack, changedFlags);
        }
    }

    /**
     * Builds an outer column with 10-unit spacing that holds the accent-coloured title, padded by
     * 4 at its start. Below the title it adds an inner column with 12-unit spacing that hosts the
     * content.
     */
    public static final void drawSection(final String title, final ComposableContent content, UiComposer composer, final int changedFlags) {
        composer.startGroup(-471126982);
        if (composer.shouldCompose(changedFlags & 1, (changedFlags & 19) != 18)) {
            Spacing spacing = new Spacing(10.0f, true, new AlignmentFunction(3));
            HorizontalAlignment start = Alignments.start;
            ColumnPolicy columnPolicy = Columns.measurePolicy(spacing, start, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKey);
            LocalMap localMap = composer.localMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier modifier = Modifiers.materialize(composer, emptyModifier);
            NodeConstructor nodeConstructor = NodeOps.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.reuseNode();
            }
            NodeSetter setPolicy = NodeOps.setPolicy;
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeOps.setLocals;
            NodeUpdater.set(setLocals, composer, localMap);
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, Integer.valueOf(hashCode));
            NodeAction keyHashAction = NodeOps.keyHashAction;
            NodeUpdater.run(composer, keyHashAction);
            NodeSetter setModifier = NodeOps.setModifier;
            NodeUpdater.set(setModifier, composer, modifier);
            TextStyleSpec sectionTitle = ((TextStyleSet) composer.current(TextStyles.local)).sectionTitle;
            long accent = ((Palette) composer.current(PaletteLocal.local)).accent;
            TextRenderer.text(title, Modifiers.padding(emptyModifier, 4.0f, 0.0f, 0.0f, 0.0f, 14), accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, sectionTitle, composer, 54, 0, 131064);
            ColumnPolicy columnPolicy2 = Columns.measurePolicy(new Spacing(12.0f, true, new AlignmentFunction(3)), start, composer, 6);
            int hashCode2 = Long.hashCode(composer.compoundKey);
            LocalMap localMap2 = composer.localMap();
            UiModifier modifier2 = Modifiers.materialize(composer, emptyModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy2);
            NodeUpdater.set(setLocals, composer, localMap2);
            // Applies the key hash and runs its action in one helper call; the outer node uses
            // separate set and run calls for the same steps.
            CompositionHelper.updateKeyHash(hashCode2, composer, setKeyHash, composer, keyHashAction);
            NodeUpdater.set(setModifier, composer, modifier2);
            // Renders the content in the inner column's scope.
            content.render(ColumnContext.INSTANCE, composer, 54);
            // The two endNode calls close the inner column first and then the outer column,
            // matching the two startNode calls.
            composer.endNode(true);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.onRestart = new GroupRestart(changedFlags, 4, title, content);
        }
    }

    /**
     * Renders one full-width card for a device; the card content receives the device, i and
     * active.
     */
    public static final void drawDeviceRow(final InputDevice inputDevice, final boolean active, final int i, UiComposer composer, final int changedFlags) {
        composer.startGroup(-1694304010);
        // Bits 4 or 2, 32 or 16, and 256 or 128 record changes to the device, active and i. Under
        // mask 147, a result of 146 means all three are unchanged.
        int flags = (composer.changedInstance(inputDevice) ? 4 : 2) | changedFlags | (composer.changedBoolean(active) ? 32 : 16) | (composer.changedInt(i) ? 256 : 128);
        if (composer.shouldCompose(flags & 1, (flags & 147) != 146)) {
            UiHelpers.card(Sizing.fillWidth, null, null, null, null, ComposableLambdas.remember(-2088403606, new DeviceCardContent(inputDevice, i, active), composer), composer, 196614);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.onRestart = new DeviceRowRestart(inputDevice, active, i, changedFlags);
        }
    }

    /**
     * Produces text such as 00FF:0A1B · gamepad · keyboard: the vendor and product ids as four
     * uppercase hex digits, then the names of every matched source mask, joined with " · ".
     */
    public static final String describeDevice(InputDevice inputDevice) {
        Integer vendorId = Integer.valueOf(inputDevice.getVendorId());
        Integer productId = Integer.valueOf(inputDevice.getProductId());
        int sources = inputDevice.getSources();
        // Each mask is tested independently, so one device can list several kinds.
        ListAccumulator kinds = CollectionUtil.newListBuilder();
        if (hasSource(sources, 1025)) {
            kinds.add("gamepad");
        }
        if (hasSource(sources, 16777232)) {
            kinds.add("joystick");
        }
        if (hasSource(sources, 513)) {
            kinds.add("dpad");
        }
        if (hasSource(sources, 257)) {
            kinds.add("keyboard");
        }
        if (hasSource(sources, 8194)) {
            kinds.add("mouse");
        }
        if (hasSource(sources, 4098)) {
            kinds.add("touchscreen");
        }
        if (hasSource(sources, 1048584)) {
            kinds.add("touchpad");
        }
        if (hasSource(sources, 16386)) {
            kinds.add("stylus");
        }
        if (hasSource(sources, 4194304)) {
            kinds.add("rotary");
        }
        ListAccumulator kindList = CollectionUtil.build(kinds);
        // When no mask matches, the raw sources value is shown instead as eight hex digits, for
        // example sources 0x00000000 for zero.
        return String.format("%04X:%04X · %s", Arrays.copyOf(new Object[]{vendorId, productId, kindList.isEmpty() ? String.format("sources 0x%08X", Arrays.copyOf(new Object[]{Integer.valueOf(sources)}, 1)) : CollectionText.joinToString(kindList, " · ", null, null, null, 62)}, 3));
    }

    /**
     * Maps controller types 1 to 6 to display names; any other value, including 0 and negative
     * values, yields Automatic.
     */
    public static final String controllerName(int type) {
        switch (type) {
            case 1:
                return "Xbox 360";
            case 2:
                return "DualSense";
            case 3:
                return "Xbox One";
            case 4:
                return "DualShock 4";
            case 5:
                return "Steam Controller";
            case 6:
                return "Steam Deck";
            default:
                return "Automatic";
        }
    }

    /**
     * True only when every bit of mask is set in sources. For example, 0b0111 matches mask 0b0101
     * but not mask 0b1001.
     */
    public static final boolean hasSource(int sources, int mask) {
        return (sources & mask) == mask;
    }
}
