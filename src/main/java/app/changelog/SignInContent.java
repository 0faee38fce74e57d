package app.changelog;

import material.TextFieldComponents;
import material.ButtonComponents;
import material.ColorLocals;
import material.TextComponent;
import material.TextStyles;
import material.ThemeTokens;
import material.TypographyTokens;

import runtime.CompositionKey;

import androidx.compose.foundation.layout.FillElement;

/**
 * Sign-in screen body for a Scaffold: an outer scrolling column with logo and intro text, and an
 * inner form column holding the server, username and access-key fields, an error line, the sign-in
 * button and a footer note.
 */
public final class SignInContent implements functions.ComposeBlock3 {
    public final boolean $canEdit;
    public final runtime.MutableState $visibleState;
    public final UpdateViewModel $viewModel;

    public SignInContent(UpdateViewModel updateViewModel, boolean z, runtime.MutableState mutableState) {
        this.$viewModel = updateViewModel;
        this.$canEdit = z;
        this.$visibleState = mutableState;
    }

    @Override // functions.ComposeBlock3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        layout.ContentPadding contentPadding = (layout.ContentPadding) obj;
        runtime.Composer composer = (runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        checks.Intrinsics.checkNotNullParameter(contentPadding, "padding");
        // If the caller did not report the padding's state, query the composer and fold in 4
        // (changed) or 2 (unchanged). The body is skipped only when nothing changed and skipping
        // is allowed.
        int changedFlags = (intValue & 6) == 0 ? intValue | (composer.changed(contentPadding) ? 4 : 2) : intValue;
        if ((changedFlags & 19) != 18 || !composer.getSkipping()) {
            ui.BaseModifier baseModifier = ui.BaseModifier.INSTANCE;
            // Scaffold padding and insets padding are applied before verticalScroll, so the
            // scrolling area itself sits inside both.
            ui.ComposeScope insetsModifier = ui.Modifiers.composed(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.b, contentPadding), new layout.InsetsPaddingFactory(3, 3));
            ui.ComposeScope scrollModifier = scroll.ScrollModifiers.verticalScroll(insetsModifier, scroll.ScrollModifiers.rememberScrollState(composer));
            float outerPadding = 24;
            ui.ComposeScope columnModifier = androidx.compose.foundation.layout.a_2.g(scrollModifier, outerPadding);
            ui.HorizontalAlignment centered = ui.Alignments.centerHorizontally;
            layout.ColumnPolicy columnPolicy = layout.Columns.columnMeasurePolicy(layout.Arrangements.center, centered, composer, 48);
            int keyHash = composer.compoundKeyHash;
            runtime.SlotTable localMap = composer.currentCompositionLocalMap();
            ui.ComposeScope materialized = ui.Modifiers.materialize(composer, columnModifier);
            node.UiNode.COMPANION.getClass();
            node.NodeFactory nodeFactory = node.UiNodeCompanion.constructor;
            // Opens the outer column node: a new node when inserting, the existing one otherwise.
            // The measure policy, locals and modifier are then set on it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.Updaters.set(composer, node.UiNodeCompanion.setMeasurePolicy, columnPolicy);
            runtime.Updaters.set(composer, node.UiNodeCompanion.setLocals, localMap);
            node.NodeSetter setKeyHash = node.UiNodeCompanion.setKeyHash;
            // The key hash is written on insert or when it differs from the remembered value, so
            // an unchanged node is not touched.
            if (composer.inserting || !checks.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                helpers.CompositeKeys.update(keyHash, composer, keyHash, setKeyHash);
            }
            runtime.Updaters.set(composer, node.UiNodeCompanion.setModifier, materialized);
            layout.Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, outerPadding));
            common.AppLogo.logo(72, composer, 6);
            layout.Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, 16));
            CompositionKey typographyKey = TextStyles.localTypography;
            text.TextAppearance headlineStyle = ((TypographyTokens) composer.consume(typographyKey)).headlineSmall;
            TextComponent.text("MysticTestAppStore", null, 0L, 0L, null, fonts.FontWeights.strong, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, composer, 196614, 0, 65502);
            text.TextAppearance bodyStyle = ((TypographyTokens) composer.consume(typographyKey)).bodyMedium;
            CompositionKey colorsKey = ColorLocals.localColors;
            long mutedColor = ((ThemeTokens) composer.consume(colorsKey)).onSurfaceVariant;
            TextComponent.text("Sign in with the details you were sent to see the test builds shared with you.", androidx.compose.foundation.layout.a_2.k(baseModifier, 0.0f, 4, 0.0f, outerPadding, 5), mutedColor, 0L, null, null, null, 0L, null, new align.TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 54, 0, 65016);
            ui.ComposeScope widthLimit = androidx.compose.foundation.layout.c_2.m(480);
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            ui.ComposeScope formModifier = widthLimit.then(fillWidth);
            // The form column spaces its children 12 apart and aligns them to the start edge. The
            // outer column centres its children horizontally and vertically.
            layout.ColumnPolicy formPolicy = layout.Columns.columnMeasurePolicy(new layout.SpacedArrangement(12), ui.Alignments.start, composer, 6);
            int formKeyHash = composer.compoundKeyHash;
            runtime.SlotTable formLocalMap = composer.currentCompositionLocalMap();
            ui.ComposeScope formMaterialized = ui.Modifiers.materialize(composer, formModifier);
            // The form node opens inside the outer one and reuses the same factory and key-hash
            // setter.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.Updaters.set(composer, node.UiNodeCompanion.setMeasurePolicy, formPolicy);
            runtime.Updaters.set(composer, node.UiNodeCompanion.setLocals, formLocalMap);
            if (composer.inserting || !checks.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(formKeyHash))) {
                helpers.CompositeKeys.update(formKeyHash, composer, formKeyHash, setKeyHash);
            }
            runtime.Updaters.set(composer, node.UiNodeCompanion.setModifier, formMaterialized);
            UpdateViewModel updateViewModel = this.$viewModel;
            String serverAddress = (String) updateViewModel.serverAddress.getValue();
            input.KeyboardSettings serverKeyboard = new input.KeyboardSettings((Boolean) false, 5, 6, 113);
            boolean canEdit = this.$canEdit;
            // The leading and trailing slots of the server field are filled only when $canEdit is
            // true; otherwise both stay null.
            composable.ComposableBlock editHint = canEdit ? TextFieldLambdas.fieldLeadingA : null;
            composable.ComposableBlock editIcon = canEdit ? TextFieldLambdas.fieldTrailingA : null;
            composer.startReplaceGroup(713611498);
            boolean changed = composer.changedInstance(updateViewModel);
            Object remembered = composer.rememberedValue();
            runtime.EmptyValue emptyValue = runtime.ComposerDefaults.empty;
            // Each field callback is remembered in its own replace group and recreated only when
            // the view model instance changes. Each startReplaceGroup must be matched by
            // end(false).
            if (changed || remembered == emptyValue) {
                remembered = new SignInCallback(updateViewModel, 0);
                composer.updateRememberedValue(remembered);
            }
            composer.end(false);
            TextFieldComponents.outlinedTextField(serverAddress, (functions.Function1Block) remembered, fillWidth, false, false, null, TextFieldLambdas.fieldSupportA, TextFieldLambdas.fieldSupportB, editIcon, null, null, null, editHint, false, null, serverKeyboard, null, true, 0, 0, null, null, null, composer, 14156160, 12582912, 0, 8220216);
            String username = (String) updateViewModel.username.getValue();
            input.KeyboardSettings usernameKeyboard = new input.KeyboardSettings((Boolean) false, 0, 6, 117);
            composer.startReplaceGroup(713640556);
            boolean changed2 = composer.changedInstance(updateViewModel);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == emptyValue) {
                remembered2 = new SignInCallback(updateViewModel, 1);
                composer.updateRememberedValue(remembered2);
            }
            composer.end(false);
            TextFieldComponents.outlinedTextField(username, (functions.Function1Block) remembered2, fillWidth, false, false, null, TextFieldLambdas.fieldPlaceholderA, null, null, null, null, null, null, false, null, usernameKeyboard, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8224696);
            String accessKey = (String) updateViewModel.accessKey.getValue();
            runtime.MutableState visibleState = this.$visibleState;
            // While the visible state is true the key is shown as typed; otherwise a new
            // PasswordMask hides it.
            transform.VisualTransform keyTransformation = ((Boolean) visibleState.getValue()).booleanValue() ? transform.IdentityTransforms.identity : new transform.PasswordMask();
            input.KeyboardSettings accessKeyKeyboard = new input.KeyboardSettings((Boolean) false, 7, 7, 113);
            composer.startReplaceGroup(713677474);
            boolean changed3 = composer.changedInstance(updateViewModel);
            Object remembered3 = composer.rememberedValue();
            if (changed3 || remembered3 == emptyValue) {
                remembered3 = new SignInCallback(updateViewModel, 2);
                composer.updateRememberedValue(remembered3);
            }
            composer.end(false);
            // The IME action on the access-key field submits the login through SignInCallback kind
            // 2, the same path as the view model's submitLogin.
            input.KeyboardCallbacks keyboardCallbacks = new input.KeyboardCallbacks(62, (functions.Function1Block) remembered3);
            composer.startReplaceGroup(713653767);
            boolean changed4 = composer.changedInstance(updateViewModel);
            Object remembered4 = composer.rememberedValue();
            if (changed4 || remembered4 == emptyValue) {
                remembered4 = new SignInCallback(updateViewModel, 3);
                composer.updateRememberedValue(remembered4);
            }
            composer.end(false);
            // The trailing icon gets the same visibleState that selects the transformation above,
            // so the toggle and the mask always agree.
            TextFieldComponents.outlinedTextField(accessKey, (functions.Function1Block) remembered4, fillWidth, false, false, null, TextFieldLambdas.fieldPlaceholderB, TextFieldLambdas.fieldPlaceholderC, TextFieldLambdas.fieldPlaceholderD, composable.ComposableBlocks.rememberComposable(1573584806, new UpdateStatusIcon(visibleState, 2), composer), null, null, null, false, keyTransformation, accessKeyKeyboard, keyboardCallbacks, true, 0, 0, null, null, null, composer, 920125824, 12582912, 0, 8141880);
            String errorMessage = (String) updateViewModel.errorMessage.getValue();
            composer.startReplaceGroup(713681533);
            // The error line is drawn only when errorMessage is non-null. The replace group still
            // opens and closes, so the slot layout stays stable either way.
            if (errorMessage != null) {
                TextComponent.text(errorMessage, null, ((ThemeTokens) composer.consume(colorsKey)).error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographyTokens) composer.consume(typographyKey)).bodyMedium, composer, 0, 0, 65530);
            }
            composer.end(false);
            // The button is disabled while loading is true, so the view model cannot be asked to
            // sign in again mid-request.
            boolean enabled = !((Boolean) updateViewModel.loading.getValue()).booleanValue();
            ui.ComposeScope buttonModifier = androidx.compose.foundation.layout.c_2.c(fillWidth, 48);
            composer.startReplaceGroup(713687586);
            boolean changed5 = composer.changedInstance(updateViewModel);
            Object remembered5 = composer.rememberedValue();
            if (changed5 || remembered5 == emptyValue) {
                remembered5 = new ViewModelCallback(updateViewModel, 6);
                composer.updateRememberedValue(remembered5);
            }
            composer.end(false);
            ButtonComponents.button((functions.NoArgBlock) remembered5, buttonModifier, enabled, null, null, null, null, null, null, composable.ComposableBlocks.rememberComposable(1985507559, new AppBarSlot(updateViewModel, 1), composer), composer, 805306416, 504);
            text.TextAppearance smallStyle = ((TypographyTokens) composer.consume(typographyKey)).bodySmall;
            long footerColor = ((ThemeTokens) composer.consume(colorsKey)).onSurfaceVariant;
            TextComponent.text("Your access key works like a password. The admin who invited you can issue a new one if it's lost.", null, footerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, smallStyle, composer, 6, 0, 65530);
            // Closes the form column and then the outer column. These two calls must mirror the
            // two startReusableNode calls in reverse order.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return core.Unit.INSTANCE;
    }
}
