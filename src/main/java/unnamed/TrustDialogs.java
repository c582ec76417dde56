/*
 * Composable UI for trusting hosts and client identities: a bottom sheet with three editable
 * texts, a plain message dialog, a host details editor, a pairing dialog and three prompts about a
 * pending trust. Every function follows the same shape. It opens a restart group with a fixed key
 * and folds two change bits per tracked argument into a dirty mask. It then skips the body when
 * nothing relevant changed, or builds the UI otherwise, and finally hands any restart scope a
 * block that holds its arguments. Within a group, remembered values are read in a fixed order, so
 * adding, removing or reordering a remember step shifts every later slot.
 */
package unnamed;

import android.os.Build;

import io.ralmevel.punktfunk.kit.security.ClientIdentity;
import io.ralmevel.punktfunk.kit.security.KnownHost;
import io.ralmevel.punktfunk.models.PendingTrust;

import java.util.Collection;
import java.util.List;

public abstract class TrustDialogs {
    /**
     * The sheet body is an AddHostScreen built from the three text and callback pairs, enabled,
     * footerText, content and onDismiss, together with a remembered coroutine scope and sheet
     * state that survive recomposition.
     */
    public static final void ShowTrustContent(final String firstText, final Callback onFirstTextChange, final String secondText, final Callback onSecondTextChange, final String thirdText, final Callback onThirdTextChange, final boolean enabled, final String footerText, final NoArgCallback onDismiss, final ComposableContent content, UiComposer composer, final int changed) {
        composer.startRestartGroup(-1020332766);
        // Each tracked argument sets one of two bits: the higher when it changed, the lower when
        // not (firstText gives 4 or 2). The caller's changed flags are ORed in, and the callback
        // parameters are not checked here.
        int dirty = (composer.changed(firstText) ? 4 : 2) | changed | (composer.changed(secondText) ? 256 : 128) | (composer.changed(thirdText) ? 16384 : 8192) | (composer.changedBoolean(enabled) ? 1048576 : 524288) | (composer.changed(footerText) ? 8388608 : 4194304) | (composer.changedInstance(content) ? 536870912 : 268435456);
        // When shouldExecute returns false, the body is skipped through skipToGroupEnd and nothing
        // is rebuilt.
        if (!composer.shouldExecute(dirty & 1, (dirty & 306783379) != 306783378)) {
            composer.skipToGroupEnd();
        } else {
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // The EMPTY marker means this slot holds nothing yet, so the scope is created once,
            // stored, and reused by later compositions.
            if (remembered == empty) {
                remembered = EffectsSupport.createCoroutineScope(composer);
                composer.updateRememberedValue(remembered);
            }
            final UiCoroutineScope scope = (UiCoroutineScope) remembered;
            final BottomSheetState sheetState = BottomSheets.rememberSheetState(composer);
            // The content lambda is passed through rememberLambda under a fixed key rather than
            // being built fresh for the sheet each time.
            BottomSheets.bottomSheet(onDismiss, null, sheetState, 0.0f, false, null, 0L, 0L, 0L, null, null, null, ComposableLambdas.rememberLambda(-226752764, new AddHostScreen(firstText, onFirstTextChange, secondText, onSecondTextChange, thirdText, onThirdTextChange, enabled, (HostNavigator) scope, (ThemeHolder) sheetState, (Action) onDismiss, content, footerText), composer), composer, 6);
        }
        RestartScope restartScope = composer.endRestartGroup();
        // The restart block gets every argument plus the caller's original changed value, not
        // dirty.
        if (restartScope != null) {
            restartScope.updateBlock = new TrustSheetRestart(firstText, onFirstTextChange, secondText, onSecondTextChange, thirdText, onThirdTextChange, enabled, footerText, onDismiss, content, changed);
        }
    }

    /**
     * Alert dialog that shows the message with a fixed confirm button and header from DialogSlots;
     * the dismiss-side lambda wraps onDismiss.
     */
    public static final void ShowMessageDialog(final String message, final NoArgCallback onDismiss, UiComposer composer, final int changed) {
        composer.startRestartGroup(2142762696);
        // Example: with message and onDismiss unchanged and changed 0, dirty is 2 | 16 = 18, and
        // 18 & 19 = 18, so the body may be skipped. A new message gives 4 | 16 = 20, and 20 & 19 =
        // 16, so it runs.
        int dirty = (composer.changed(message) ? 4 : 2) | changed | (composer.changedInstance(onDismiss) ? 32 : 16);
        if (!composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            composer.skipToGroupEnd();
        } else {
            // (dirty >> 3) & 14 moves onDismiss's bits 16 and 32 down to 2 and 4 for alertDialog's
            // first argument, which is onDismiss, then ORs in fixed flags.
            ComposeDefaults.alertDialog(onDismiss, DialogSlots.messageConfirmButton, null, ComposableLambdas.rememberLambda(353706814, new CallbackLambda(onDismiss, 1, (byte) 0), composer), DialogSlots.messageHeader, ComposableLambdas.rememberLambda(1060741339, new TextLambda(message, 0), composer), null, 0L, 0L, 0L, 0L, null, composer, ((dirty >> 3) & 14) | 1772592);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new TextCallbackRestart(message, onDismiss, changed, 0);
        }
    }

    /**
     * Dialog for editing a known host's name, address, port and MAC text. Each value sits in its
     * own state seeded from the host, and the confirm lambda receives those states, the host and
     * onConfirm.
     */
    public static final void ShowHostDetails(final KnownHost host, final List clientMacs, final Callback onConfirm, final NoArgCallback onDismiss, UiComposer composer, final int changed) {
        composer.startRestartGroup(1181339648);
        int dirty = (composer.changedInstance(host) ? 4 : 2) | changed | (composer.changedInstance(clientMacs) ? 32 : 16) | (composer.changedInstance(onConfirm) ? 256 : 128);
        // The 1024 bit in the mask is set only through the caller's changed value, so skipping
        // also needs the caller to mark the fourth parameter, onDismiss, as unchanged.
        if (!composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            composer.skipToGroupEnd();
        } else {
            // changed(host) is checked before each remembered read, so all four states are rebuilt
            // from a newly passed host and edits to the old one are dropped.
            boolean nameKeyChanged = composer.changed(host);
            Object nameValue = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (nameKeyChanged || nameValue == empty) {
                nameValue = SnapshotStates.mutableStateOf(host.getName());
                composer.updateRememberedValue(nameValue);
            }
            final MutableValueState nameState = (MutableValueState) nameValue;
            boolean addressKeyChanged = composer.changed(host);
            Object addressValue = composer.rememberedValue();
            if (addressKeyChanged || addressValue == empty) {
                addressValue = SnapshotStates.mutableStateOf(host.getAddress());
                composer.updateRememberedValue(addressValue);
            }
            final MutableValueState addressState = (MutableValueState) addressValue;
            boolean portKeyChanged = composer.changed(host);
            Object portValue = composer.rememberedValue();
            if (portKeyChanged || portValue == empty) {
                // The port is stored as its decimal text, so port 8080 becomes "8080".
                portValue = SnapshotStates.mutableStateOf(String.valueOf(host.getPort()));
                composer.updateRememberedValue(portValue);
            }
            final MutableValueState portState = (MutableValueState) portValue;
            boolean macKeyChanged = composer.changed(host);
            Object macValue = composer.rememberedValue();
            if (macKeyChanged || macValue == empty) {
                Collection mac = host.getMac();
                Collection shownMacs = clientMacs;
                // MACs stored on the host take priority; clientMacs are shown only when the host
                // has none. Example: no host MACs and clientMacs [aa, bb] give "aa, bb".
                if (!mac.isEmpty()) {
                    shownMacs = mac;
                }
                macValue = SnapshotStates.mutableStateOf(IterableExtensions.joinToString(shownMacs, ", ", null, null, null, 62));
                composer.updateRememberedValue(macValue);
            }
            final MutableValueState macState = (MutableValueState) macValue;
            ComposeDefaults.alertDialog(onDismiss, ComposableLambdas.rememberLambda(-169794888, new HostEditConfirmLambda(onConfirm, nameState, host, addressState, portState, macState), composer), null, ComposableLambdas.rememberLambda(2074763510, new CallbackLambda(onDismiss, 4, (byte) 0), composer), DialogSlots.hostDetailsHeader, ComposableLambdas.rememberLambda(1146633811, new HostFieldsLambda(nameState, addressState, portState, macState, host), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new HostArgumentsRestart(host, clientMacs, onConfirm, onDismiss, changed, 1);
        }
    }

    /**
     * Two-button dialog for a pending trust: one lambda wraps onConfirm, another wraps onDismiss,
     * and the body is built from pending.
     */
    public static final void ShowTrustActions(final PendingTrust pending, final NoArgCallback onConfirm, final NoArgCallback onDismiss, UiComposer composer, final int changed) {
        composer.startRestartGroup(-1370525789);
        int dirty = changed | (composer.changed(pending) ? 4 : 2) | (composer.changedInstance(onConfirm) ? 32 : 16);
        // 146 is 2 + 16 + 128, so skipping needs pending and onConfirm unchanged and bit 128,
        // which only the caller's changed value can set, present.
        if (!composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            composer.skipToGroupEnd();
        } else {
            ComposeDefaults.alertDialog(onDismiss, ComposableLambdas.rememberLambda(1938066011, new CallbackLambda(onConfirm, 2, (byte) 0), composer), null, ComposableLambdas.rememberLambda(-1681741159, new CallbackLambda(onDismiss, 3, (byte) 0), composer), DialogSlots.trustActionsHeader, ComposableLambdas.rememberLambda(1478482678, new PendingTrustLambda(pending, 1), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new TrustTwoCallbacksRestart(pending, onConfirm, onDismiss, changed, 0);
        }
    }

    /**
     * Pairing dialog for a client identity. It keeps a pairing code, a device name, a busy flag
     * and an error message in states, and its confirm lambda gets the remembered scope, onPair,
     * those four states, identity and pending.
     */
    public static final void ShowIdentityTrust(final PendingTrust pending, final ClientIdentity identity, final Callback onPair, final NoArgCallback onDismiss, UiComposer composer, final int changed) {
        composer.startRestartGroup(126734978);
        int dirty = (composer.changed(pending) ? 4 : 2) | changed | (composer.changedInstance(identity) ? 32 : 16) | (composer.changedInstance(onPair) ? 256 : 128);
        // The mask works as in ShowHostDetails, with bit 1024 again supplied only by the caller's
        // changed value.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            Object scopeValue = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (scopeValue == empty) {
                scopeValue = EffectsSupport.createCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            final UiCoroutineScope scope = (UiCoroutineScope) scopeValue;
            // The states below are recreated whenever the pending trust changes.
            boolean pendingChanged = (dirty & 14) == 4;
            Object codeValue = composer.rememberedValue();
            if (pendingChanged || codeValue == empty) {
                codeValue = SnapshotStates.mutableStateOf("");
                composer.updateRememberedValue(codeValue);
            }
            final MutableValueState codeState = (MutableValueState) codeValue;
            Object deviceNameValue = composer.rememberedValue();
            if (pendingChanged || deviceNameValue == empty) {
                // The device name starts as Build.MODEL, or as "Android" when that is null.
                String model = Build.MODEL;
                if (model == null) {
                    model = "Android";
                }
                deviceNameValue = SnapshotStates.mutableStateOf(model);
                composer.updateRememberedValue(deviceNameValue);
            }
            final MutableValueState deviceNameState = (MutableValueState) deviceNameValue;
            Object busyValue = composer.rememberedValue();
            if (pendingChanged || busyValue == empty) {
                busyValue = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(busyValue);
            }
            final MutableValueState busyState = (MutableValueState) busyValue;
            Object errorValue = composer.rememberedValue();
            if (pendingChanged || errorValue == empty) {
                errorValue = SnapshotStates.mutableStateOf(null);
                composer.updateRememberedValue(errorValue);
            }
            final MutableValueState errorState = (MutableValueState) errorValue;
            // The dismiss callback wraps onDismiss and busyState, and is rebuilt only when
            // busyState is a new object, which happens when the pending trust changes.
            boolean busyChanged = composer.changed(busyState);
            Object dismissValue = composer.rememberedValue();
            if (busyChanged || dismissValue == empty) {
                dismissValue = new DismissWithFlagLambda(onDismiss, busyState, 0);
                composer.updateRememberedValue(dismissValue);
            }
            // Dismiss requests on the dialog itself go through that remembered callback, while the
            // dismiss button uses a separate lambda over onDismiss and busyState.
            ComposeDefaults.alertDialog((NoArgCallback) dismissValue, ComposableLambdas.rememberLambda(-1564028614, new IdentityConfirmLambda(scope, onPair, busyState, errorState, codeState, deviceNameState, identity, pending), composer), null, ComposableLambdas.rememberLambda(1113498232, new StateCallbackLambda(2, onDismiss, busyState), composer), DialogSlots.identityTrustHeader, ComposableLambdas.rememberLambda(834821205, new StatesLambda(codeState, deviceNameState, errorState, 4), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772592);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new IdentityTrustRestart(pending, identity, onPair, onDismiss, changed, 0);
        }
    }

    /**
     * Three-action dialog for a pending trust: a confirm lambda over onConfirm, a second lambda
     * that combines onSecondary and onDismiss, and a body built from pending.
     */
    public static final void ShowTrustRejected(final PendingTrust pending, final NoArgCallback onConfirm, final NoArgCallback onSecondary, final NoArgCallback onDismiss, UiComposer composer, final int changed) {
        composer.startRestartGroup(625032);
        int dirty = changed | (composer.changed(pending) ? 4 : 2) | (composer.changedInstance(onConfirm) ? 32 : 16) | (composer.changedInstance(onSecondary) ? 256 : 128);
        // Skipping needs pending, onConfirm and onSecondary unchanged plus bit 1024, which only
        // the caller's changed value can set.
        if (!composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            composer.skipToGroupEnd();
        } else {
            ComposeDefaults.alertDialog(onDismiss, ComposableLambdas.rememberLambda(-873438768, new CallbackLambda(onConfirm, 0, (byte) 0), composer), null, ComposableLambdas.rememberLambda(525514834, new TwoCallbackLambda(onSecondary, onDismiss, 0), composer), DialogSlots.trustRejectedHeader, ComposableLambdas.rememberLambda(476461589, new PendingTrustLambda(pending, 0), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new TrustCallbacksRestart(pending, onConfirm, onSecondary, onDismiss, changed, 0);
        }
    }

    /**
     * Same shape and skip rule as ShowTrustRejected; only the header, the lambda variants and the
     * restart variant differ.
     */
    public static final void ShowTrustAccepted(final PendingTrust pending, final NoArgCallback onConfirm, final NoArgCallback onSecondary, final NoArgCallback onDismiss, UiComposer composer, final int changed) {
        composer.startRestartGroup(972506159);
        int dirty = changed | (composer.changed(pending) ? 4 : 2) | (composer.changedInstance(onConfirm) ? 32 : 16) | (composer.changedInstance(onSecondary) ? 256 : 128);
        if (!composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            composer.skipToGroupEnd();
        } else {
            ComposeDefaults.alertDialog(onDismiss, ComposableLambdas.rememberLambda(-718257433, new CallbackLambda(onConfirm, 5, (byte) 0), composer), null, ComposableLambdas.rememberLambda(1959269413, new TwoCallbackLambda(onSecondary, onDismiss, 1), composer), DialogSlots.trustAcceptedHeader, ComposableLambdas.rememberLambda(1680592386, new PendingTrustLambda(pending, 2), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new TrustCallbacksRestart(pending, onConfirm, onSecondary, onDismiss, changed, 1);
        }
    }
}
