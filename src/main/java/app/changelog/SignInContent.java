/*
 * Draws the sign-in form inside the padding it is given: a scrolling, centered outer column with a
 * loading indicator, the app title and a hint, then a width-limited inner column holding the
 * server address, username and access-key fields, an optional error line, a sign-in button and a
 * footer note. Field values, the error and the loading flag are read from the view model on each
 * composition, and edits flow back through remembered SignInCallback and ViewModelCallback
 * objects. Both columns are built by hand as reusable nodes, so the two endNode calls at the end
 * of the body must stay, inner column closed before outer.
 */
package app.changelog;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.ui.Components;
import bridges.ColorSchemeBridge;
import bridges.PaddingBridge;
import bridges.SizeBridge;
import common.NodeHelper;
import bridges.TextBridge;

public final class SignInContent implements Function3 {
    /**
     * Fixed at construction and read only to switch the server field's warning slots on or off.
     */
    public final boolean plainHttp;
    /**
     * This class only reads the state; the same object is handed to UpdateStatusIcon for the
     * access-key field's trailing icon.
     */
    public final MutableState keyVisible;
    /**
     * Source of every field value, the error text and the loading flag, and the target of every
     * callback built here.
     */
    public final UpdateViewModel viewModel;

    public SignInContent(UpdateViewModel viewModel, boolean plainHttp, MutableState keyVisible) {
        this.viewModel = viewModel;
        this.plainHttp = plainHttp;
        this.keyVisible = keyVisible;
    }

    /**
     * Receives the padding to respect, the composer and the changed flags, and returns Unit after
     * drawing or skipping.
     */
    @Override // Function3
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues contentPadding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(contentPadding, "padding");
        // When the caller left the padding bits at 0, the padding is compared here and 2 (same) or
        // 4 (changed) is added; for example 16 with unchanged padding becomes 18, and 18 & 19 = 18
        // lets a skipping composer skip the whole form.
        int changedFlags = ($changed & 6) == 0 ? $changed | (composer.changed(contentPadding) ? 4 : 2) : $changed;
        if ((changedFlags & 19) != 18 || !composer.getSkipping()) {
            Modifier.Companion baseModifier = Modifier.Companion;
            // Modifiers apply outside-in: fill the space, step inside the given padding, then
            // inside the IME inset, and only within that does the column scroll, so an open
            // keyboard shrinks the scroll viewport rather than covering the fields.
            Modifier insetsModifier = WindowInsetsPadding_androidKt.imePadding(PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), contentPadding));
            Modifier scrollModifier = ScrollKt.verticalScroll(insetsModifier, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            float outerPadding = 24;
            // The 24 padding sits inside the scroll, so it scrolls with the content; the same
            // outerPadding value also sets the top spacer's height and goes to the hint's padding.
            Modifier columnModifier = PaddingBridge.padding(scrollModifier, outerPadding);
            Alignment.Horizontal centered = Alignment.Companion.getCenterHorizontally();
            // Children are centered horizontally, and Arrangement center places them in the middle
            // vertically whenever the content is shorter than the viewport.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centered, composer, 48);
            // The key hash, composition locals and materialized modifier are all read before
            // startReusableNode, because they describe the node about to be opened.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            // The same factory is reused for the inner form column below.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On first insertion a new layout node is created; on later passes the existing node
            // is reused, and this start is closed by the final endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            bridges.UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            bridges.UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on insert or when it differs from the onServerAddressChange value, so
            // an unchanged node is not touched.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                NodeHelper.updateNode(keyHash, composer, keyHash, setKeyHash);
            }
            bridges.UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Top spacer of outerPadding (24) pushes the indicator down from the scrolled edge.
            SpacerKt.Spacer(SizeBridge.height(baseModifier, outerPadding), composer, 0);
            Components.LoadingIndicator(72, composer, 6);
            SpacerKt.Spacer(SizeBridge.height(baseModifier, 16), composer, 0);
            CompositionLocal typographyKey = TypographyKt.getLocalTypography();
            TextStyle headlineStyle = ((Typography) composer.consume(typographyKey)).getHeadlineSmall();
            // Headline text takes headlineSmall from the theme with its weight forced to bold.
            TextBridge.Text("MysticTestAppStore", null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, composer, 196614, 0, 65502);
            TextStyle bodyStyle = ((Typography) composer.consume(typographyKey)).getBodyMedium();
            CompositionLocal colorsKey = ColorSchemeKt.getLocalColorScheme();
            long mutedColor = ColorSchemeBridge.getOnSurfaceVariant((ColorScheme) composer.consume(colorsKey));
            // The hint uses the theme's onSurfaceVariant color and bodyMedium style, so it reads
            // as secondary to the title.
            TextBridge.Text("Sign in with the details you were sent to see the test builds shared with you.", PaddingBridge.padding(baseModifier, 0.0f, 4, 0.0f, outerPadding, 5), mutedColor, 0L, null, null, null, 0L, null, bridges.TextAlignBridge.box(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 54, 0, 65016);
            Modifier widthLimit = SizeBridge.widthIn(Modifier.Companion, Float.NaN, 480);
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // widthIn with NaN leaves the minimum unset and caps the width at 480, and
            // fillMaxWidth then takes all width up to that cap: with 312 available the form is 312
            // wide, with 700 available it stops at 480.
            Modifier formModifier = widthLimit.then(fillWidth);
            // Form children are spaced 12 apart and aligned to the start edge, unlike the centered
            // outer column.
            MeasurePolicy formPolicy = ColumnKt.columnMeasurePolicy(new layout.SpacedArrangement(12), Alignment.Companion.getStart(), composer, 6);
            int formKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap formLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier formMaterialized = ComposedModifierKt.materializeModifier(composer, formModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                // Second node, nested inside the outer column; it is closed by the first of the
                // two endNode calls.
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            bridges.UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), formPolicy);
            bridges.UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), formLocalMap);
            // Same key-hash test as the outer column, applied to the form node's own hash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(formKeyHash))) {
                NodeHelper.updateNode(formKeyHash, composer, formKeyHash, setKeyHash);
            }
            bridges.UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetModifier(), formMaterialized);
            UpdateViewModel viewModel = this.viewModel;
            // The field shows only what the view model holds and keeps no copy of its own, so a
            // typed character appears once SignInCallback kind 0 has passed it to
            // setServerAddress.
            String serverAddress = viewModel.serverAddress.getValue();
            KeyboardOptions serverKeyboard = bridges.KeyboardOptionsBridge.KeyboardOptions((Boolean) false, 5, 6, 113);
            boolean plainHttp = this.plainHttp;
            // The warning text and icon of the server field are filled only when plainHttp is
            // true; otherwise both stay null.
            ComposableLambdaImpl httpWarning = plainHttp ? TextFieldLambdas.httpWarning : null;
            ComposableLambdaImpl warningIcon = plainHttp ? TextFieldLambdas.warningIcon : null;
            composer.startReplaceGroup(713611498);
            boolean changed = composer.changedInstance(viewModel);
            Object onServerAddressChange = composer.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            // Each field callback is remembered in its own replace group and recreated only when
            // the view model instance changes. Each startReplaceGroup must be matched by
            // endReplaceGroup().
            if (changed || onServerAddressChange == emptyValue) {
                // Kind 0 makes the callback forward each new text to viewModel.setServerAddress.
                onServerAddressChange = new SignInCallback(viewModel, 0);
                composer.updateRememberedValue(onServerAddressChange);
            }
            composer.endReplaceGroup();
            // fillWidth is shared by all three fields, so they all match the capped form width.
            OutlinedTextFieldKt.OutlinedTextField(serverAddress, (Function1) onServerAddressChange, fillWidth, false, false, null, (Function2) TextFieldLambdas.serverAddressLabel, (Function2) TextFieldLambdas.serverAddressPlaceholder, (Function2) warningIcon, null, null, null, (Function2) httpWarning, false, null, serverKeyboard, null, true, 0, 0, null, null, null, composer, 14156160, 12582912, 0, 8220216);
            String username = viewModel.username.getValue();
            KeyboardOptions usernameKeyboard = bridges.KeyboardOptionsBridge.KeyboardOptions((Boolean) false, 0, 6, 117);
            composer.startReplaceGroup(713640556);
            boolean changed2 = composer.changedInstance(viewModel);
            Object onUsernameChange = composer.rememberedValue();
            if (changed2 || onUsernameChange == emptyValue) {
                // Kind 1 writes each edit straight into viewModel.username.
                onUsernameChange = new SignInCallback(viewModel, 1);
                composer.updateRememberedValue(onUsernameChange);
            }
            composer.endReplaceGroup();
            // The username field has a label only: no placeholder, icons or supporting text.
            OutlinedTextFieldKt.OutlinedTextField(username, (Function1) onUsernameChange, fillWidth, false, false, null, (Function2) TextFieldLambdas.usernameLabel, null, null, null, null, null, null, false, null, usernameKeyboard, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8224696);
            String accessKey = viewModel.accessKey.getValue();
            MutableState keyVisible = this.keyVisible;
            // While the keyVisible state is true the key is shown as typed; otherwise a new
            // PasswordVisualTransformation hides it.
            VisualTransformation keyTransformation = ((Boolean) keyVisible.getValue()).booleanValue() ? VisualTransformation.Companion.getNone() : new PasswordVisualTransformation('\u2022');
            KeyboardOptions accessKeyKeyboard = bridges.KeyboardOptionsBridge.KeyboardOptions((Boolean) false, 7, 7, 113);
            composer.startReplaceGroup(713677474);
            boolean changed3 = composer.changedInstance(viewModel);
            Object onAccessKeyDone = composer.rememberedValue();
            if (changed3 || onAccessKeyDone == emptyValue) {
                onAccessKeyDone = new SignInCallback(viewModel, 2);
                composer.updateRememberedValue(onAccessKeyDone);
            }
            composer.endReplaceGroup();
            // The first KeyboardActions slot is onDone, so pressing Done on the access-key
            // keyboard calls submitLogin through SignInCallback kind 2; the other actions are left
            // empty.
            KeyboardActions keyboardCallbacks = new KeyboardActions((Function1) onAccessKeyDone, null, null, null, null, null);
            composer.startReplaceGroup(713653767);
            boolean changed4 = composer.changedInstance(viewModel);
            Object onAccessKeyChange = composer.rememberedValue();
            if (changed4 || onAccessKeyChange == emptyValue) {
                // Kind 3 writes each edit into viewModel.accessKey.
                onAccessKeyChange = new SignInCallback(viewModel, 3);
                composer.updateRememberedValue(onAccessKeyChange);
            }
            composer.endReplaceGroup();
            // The trailing icon gets the same keyVisible that selects the transformation above,
            // so the toggle and the mask always agree.
            OutlinedTextFieldKt.OutlinedTextField(accessKey, (Function1) onAccessKeyChange, fillWidth, false, false, null, (Function2) TextFieldLambdas.accessKeyLabel, (Function2) TextFieldLambdas.accessKeyPlaceholder, (Function2) TextFieldLambdas.lockIcon, (Function2) ComposableLambdaKt.rememberComposableLambda(1573584806, true, new UpdateStatusIcon(keyVisible, 2), composer, 54), null, null, null, false, keyTransformation, accessKeyKeyboard, keyboardCallbacks, true, 0, 0, null, null, null, composer, 920125824, 12582912, 0, 8141880);
            String errorMessage = viewModel.errorMessage.getValue();
            // The replace group wraps the conditional Text, so the error line appearing or
            // disappearing does not shift the remembered slots of the button code after it.
            composer.startReplaceGroup(713681533);
            if (errorMessage != null) {
                TextBridge.Text(errorMessage, null, ColorSchemeBridge.getError((ColorScheme) composer.consume(colorsKey)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyKey)).getBodyMedium(), composer, 0, 0, 65530);
            }
            composer.endReplaceGroup();
            // The button is disabled while the view model's loading flag is true and enabled again
            // once it turns false.
            boolean enabled = !viewModel.loading.getValue().booleanValue();
            Modifier buttonModifier = SizeBridge.height(fillWidth, 48);
            composer.startReplaceGroup(713687586);
            boolean changed5 = composer.changedInstance(viewModel);
            Object onSignIn = composer.rememberedValue();
            if (changed5 || onSignIn == emptyValue) {
                // The button's click goes through a ViewModelCallback of kind 6, an object
                // separate from the keyboard's Done callback.
                onSignIn = new ViewModelCallback(viewModel, 6);
                composer.updateRememberedValue(onSignIn);
            }
            composer.endReplaceGroup();
            // The button label is a remembered composable from AppBarSlot with kind 1 that
            // receives the view model.
            ButtonKt.Button((Function0) onSignIn, buttonModifier, enabled, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1985507559, true, new AppBarSlot(viewModel, 1), composer, 54), composer, 805306416, 504);
            TextStyle smallStyle = ((Typography) composer.consume(typographyKey)).getBodySmall();
            long footerColor = ColorSchemeBridge.getOnSurfaceVariant((ColorScheme) composer.consume(colorsKey));
            // Footer uses bodySmall with onSurfaceVariant, matching the hint's muted color.
            TextBridge.Text("Your access key works like a password. The admin who invited you can issue a new one if it's lost.", null, footerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, smallStyle, composer, 6, 0, 65530);
            // The first endNode closes the inner form column and the second closes the outer
            // column, matching the two startReusableNode calls in reverse order.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
