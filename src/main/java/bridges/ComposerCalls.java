/*
 * Each static method passes its arguments, in the same order, to a material3, foundation, runtime
 * or activity function, or to a Kotlin bridge in this package. Parameters typed Object are cast at
 * the call to the Function2, Function3 or material3 type that the target declares. A wrong type
 * fails there with ClassCastException, while null passes through. The Composer and the changed and
 * defaults ints reach the target unchanged, so each caller must supply the bit masks the target
 * expects. The static fields are read once, when the class initializes, and every caller shares
 * them.
 */
package bridges;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.window.DialogProperties;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Composable calls for the compiled-style Kotlin of UpdateUiHelpers, which passes the Composer and the
 * $changed/$default ints itself: Kotlin source cannot call a @Composable function that way, Java can.
 * Members are named after the real library members; mangled ones go through the Kotlin bridges beside this.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposerCalls {
    private ComposerCalls() {
    }

    // The long parameters carry value classes as their raw bits: color is a packed Color, and
    // fontSize, letterSpacing and lineHeight are packed TextUnits. overflow is the TextOverflow
    // int. The changed bits are split across changed and changed1 because Text has more parameters
    // than one int covers.
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        TextBridge.Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
                composer, changed, changed1, defaults);
    }

    // Slot parameters arrive as Object and are cast to Function2, the (Composer, Int) shape of a
    // composable lambda. containerColor and the three content colours are packed Colors, and
    // tonalElevation is a Dp in its float form.
    public static void AlertDialog(Function0 onDismissRequest, Object confirmButton, Modifier modifier,
            Object dismissButton, Object icon, Object title, Object text, Shape shape, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation,
            DialogProperties properties, Composer composer, int changed, int changed1, int defaults) {
        AlertDialogBridge.AlertDialog(onDismissRequest, (Function2) confirmButton, modifier, (Function2) dismissButton,
                (Function2) icon, (Function2) title, (Function2) text, shape, containerColor, iconContentColor,
                titleContentColor, textContentColor, tonalElevation, properties, composer, changed, changed1,
                defaults);
    }

    // content becomes a Function3 because Scaffold passes its inner padding as an extra first
    // argument. floatingActionButtonPosition is the FabPosition int.
    public static void Scaffold(Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost,
            Object floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            WindowInsets contentWindowInsets, Object content, Composer composer, int changed, int defaults) {
        ScaffoldBridge.Scaffold(modifier, (Function2) topBar, (Function2) bottomBar, (Function2) snackbarHost,
                (Function2) floatingActionButton, floatingActionButtonPosition, containerColor, contentColor,
                contentWindowInsets, (Function3) content, composer, changed, defaults);
    }

    // CardDefaultsBridge.cardColors has Color parameters with defaults, so from Java it takes four
    // longs and then composer, changed and defaults. Each defaults bit selects the Kotlin default
    // for the parameter at that position. For example, with defaults 0b1110 only containerColor is
    // used as given: contentColor becomes contentColorFor(containerColor), disabledContainerColor
    // becomes Color.Unspecified, and disabledContentColor becomes contentColor.copy(0.38f).
    public static CardColors cardColors(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Composer composer, int changed, int defaults) {
        return CardDefaultsBridge.cardColors(containerColor, contentColor, disabledContainerColor, disabledContentColor,
                composer, changed, defaults);
    }

    // elevation and border are cast to CardElevation and BorderStroke, and content to a Function3
    // whose first argument is the ColumnScope. A null Object casts to null, which the target
    // replaces with its own default when the matching defaults bit is set.
    public static void Card(Modifier modifier, Shape shape, CardColors colors, Object elevation, Object border,
            Object content, Composer composer, int changed, int defaults) {
        CardKt.Card(modifier, shape, colors, (androidx.compose.material3.CardElevation) elevation,
                (androidx.compose.foundation.BorderStroke) border, (Function3) content, composer, changed, defaults);
    }

    // Button, FilledTonalButton, OutlinedButton and TextButton share this parameter list and the
    // same casts. Only the ButtonKt function that is called differs. content is a Function3 that
    // takes the RowScope first.
    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, (Shape) shape, (androidx.compose.material3.ButtonColors) colors,
                (androidx.compose.material3.ButtonElevation) elevation, (androidx.compose.foundation.BorderStroke) border,
                (androidx.compose.foundation.layout.PaddingValues) contentPadding,
                (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource,
                (Function3) content, composer, changed, defaults);
    }

    // Same casts as Button. Parameters whose defaults bit is set take FilledTonalButton's own
    // defaults.
    public static void FilledTonalButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape,
            Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource,
            Object content, Composer composer, int changed, int defaults) {
        ButtonKt.FilledTonalButton(onClick, modifier, enabled, (Shape) shape,
                (androidx.compose.material3.ButtonColors) colors, (androidx.compose.material3.ButtonElevation) elevation,
                (androidx.compose.foundation.BorderStroke) border,
                (androidx.compose.foundation.layout.PaddingValues) contentPadding,
                (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource,
                (Function3) content, composer, changed, defaults);
    }

    // Same casts as Button. Parameters whose defaults bit is set take OutlinedButton's own
    // defaults.
    public static void OutlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape,
            Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource,
            Object content, Composer composer, int changed, int defaults) {
        ButtonKt.OutlinedButton(onClick, modifier, enabled, (Shape) shape,
                (androidx.compose.material3.ButtonColors) colors, (androidx.compose.material3.ButtonElevation) elevation,
                (androidx.compose.foundation.BorderStroke) border,
                (androidx.compose.foundation.layout.PaddingValues) contentPadding,
                (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource,
                (Function3) content, composer, changed, defaults);
    }

    // Same casts as Button. Parameters whose defaults bit is set take TextButton's own defaults.
    public static void TextButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, (Shape) shape, (androidx.compose.material3.ButtonColors) colors,
                (androidx.compose.material3.ButtonElevation) elevation, (androidx.compose.foundation.BorderStroke) border,
                (androidx.compose.foundation.layout.PaddingValues) contentPadding,
                (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource,
                (Function3) content, composer, changed, defaults);
    }

    // The value produced by init is kept across recompositions and saved through saver. A change
    // in any element of inputs runs init again. A null key lets the runtime derive a key from the
    // position in the composition.
    public static Object rememberSaveable(Object[] inputs, Saver saver, String key, Function0 init, Composer composer,
            int changed, int defaults) {
        return RememberSaveableBridge.rememberSaveable(inputs, saver, key, init, composer, changed, defaults);
    }

    /** collectAsState(flow): context defaults to EmptyCoroutineContext. */
    public static State collectAsState(StateFlow flow, CoroutineContext context, Composer composer, int changed,
            int defaults) {
        // The first State value is the flow's current value, since a StateFlow always holds one.
        return SnapshotStateKt.collectAsState(flow, context, composer, changed, defaults);
    }

    // Remembers one ComposableLambda per key in the current group, so recompositions reuse the
    // same instance and only update its block. block is passed as the Object it arrives as.
    public static ComposableLambda rememberComposableLambda(int key, boolean tracked, Object block,
            Composer composer, int changed) {
        return ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, changed);
    }

    // The returned policy places children top to bottom, using the given arrangement and
    // alignment.
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    // The Row counterpart: children are placed side by side.
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal horizontalArrangement,
            Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    public static void Spacer(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }

    /** StructuralEqualityPolicy.INSTANCE (an internal object), as SnapshotStateKt.structuralEqualityPolicy() returns it. */
    public static final androidx.compose.runtime.SnapshotMutationPolicy<Object> StructuralEqualityPolicy =
            SnapshotStateKt.structuralEqualityPolicy();

    /** material3's LocalTypography and LocalColorScheme are internal to Kotlin; their getters are public. */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.Typography> LocalTypography =
            androidx.compose.material3.TypographyKt.getLocalTypography();

    // The ColorScheme it provides is the type whose colours ColorSchemeBridge returns as longs.
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> LocalColorScheme =
            androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();

    /** RowScope.weight on the (Kotlin-internal) RowScopeInstance, as the Row content receives it. */
    public static Modifier weight(Modifier modifier, float weight, boolean fill) {
        // With fill true, the child takes all of its share of the remaining width; with false, it
        // may be smaller.
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }

    /** ComposeUiNode is Kotlin-internal (@PublishedApi); its companion's node factory and setters are public. */
    public static final Function0 Constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();

    // Each Set* field is a Function2 that takes the node and a value. Passed to set, it runs only
    // when inserting, or when the value differs from the one remembered for that slot.
    public static final Function2 SetMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();

    // Takes a CompositionLocalMap, the type that Composer.getCurrentCompositionLocalMap returns.
    public static final Function2 SetResolvedCompositionLocals =
            androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    // Takes the Int composite key hash of the current group.
    public static final Function2 SetCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();

    // Takes a Modifier, such as the chain that materializeModifier returns.
    public static final Function2 SetModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();

    /** Updater.set(value, block), a value-class member: the UpdaterBridge.set bridge (call order: composer, block, value). */
    public static void set(Composer composer, Function2 block, Object value) {
        UpdaterBridge.set(composer, block, value);
    }

    // Expands any composed elements of modifier within the current composition and returns the
    // resulting chain.
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }

    // Across recompositions the same State instance is returned, holding the latest value, so
    // long-running effects read the newest one.
    public static State rememberUpdatedState(Object value, Composer composer, int changed) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, changed);
    }

    // effect runs after each composition that completes successfully.
    public static void SideEffect(Function0 effect, Composer composer, int changed) {
        androidx.compose.runtime.EffectsKt.SideEffect(effect, composer, changed);
    }

    // effect runs when it enters the composition. Whenever key1 or key2 changes, the previous
    // result is disposed and effect runs again. The Function1 receives the DisposableEffectScope.
    public static void DisposableEffect(Object key1, Object key2, Function1 effect, Composer composer, int changed) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key1, key2, effect, composer, changed);
    }

    /** LocalOnBackPressedDispatcherOwner.current: its CompositionLocal field is private. */
    public static androidx.activity.OnBackPressedDispatcherOwner getCurrentOnBackPressedDispatcherOwner(Composer composer,
            int changed) {
        // The result can be null.
        return androidx.activity.compose.LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(composer, changed);
    }

    // With defaults bit 0 set, enabled is taken as true. While enabled, onBack replaces the
    // default back handling.
    public static void BackHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
