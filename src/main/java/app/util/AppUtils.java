package app.util;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.o_2;
import androidx.lifecycle.x_2;

import base.Token;

import body.ByteBody;

import box.BoxLambda;
import box.BoxPolicies;

import buffer.DataBuffer;

import bytes.ByteChecks;

import clip.ClipUtils;

import closeables.CloseUtils;

import collections.ArrayExt;
import collections.CollectionsExt;
import collections.EmptyItems;
import collections.PackedHelpers;

import continuations.ContinuationBase;
import continuations.InterceptableContinuation;

import coroutines.EmptyJobContext;
import coroutines.Interceptor;
import coroutines.InterceptorKey;
import coroutines.JobContext;
import coroutines.Resumable;

import density.ScreenDensity;

import direction.TextDirection;

import errors.NoBranchException;

import flow.FlowHolder;
import flow.StateSource;

import fonts.FontResolver;

import format.ByteFormatter;

import functions.Function1Block;
import functions.Function2Block;
import functions.NoArgBlock;

import geometry.OffsetBits;

import graphics.ColorTint;
import graphics.Colors;
import graphics.SolidBrush;

import http.ContentType;

import image.ImageMeasure;
import image.ImageRestart;

import intrinsics.ResultContinuation;
import intrinsics.ResultContinuationWithContext;
import intrinsics.StartContinuation;
import intrinsics.StartContinuationWithContext;
import intrinsics.Suspension;

import items.ItemRestart;

import jobs.Dispatcher;
import jobs.Failure;
import jobs.JobStates;

import lambdas.Lambdas;

import lang.Checks;
import lang.FunctionChecks;
import lang.FunctionRef;

import layout.LayoutPolicy;
import layout.Scale;
import layout.Scales;

import lifecycles.LifecycleLocals;
import lifecycles.RepeatOnLifecycleBlock;

import lists.ItemProvider;

import material.ButtonComponents;
import material.ItemLambda;
import material.SnackbarState;

import measure.ParagraphSource;

import node.KeyHashSetter;
import node.NodeFactory;
import node.NodeSetters;
import node.UiNode;

import nodes.NodeHelpers;

import owners.ViewLookups;
import owners.ViewOwner;

import painting.PainterSource;

import paragraph.LayoutInput;
import paragraph.RangeBits;
import paragraph.TextLayout;
import paragraph.TextParagraph;
import paragraph.TextStyling;

import paths.PathBuilder;

import platform.JavaVersion;

import records.MainScreenUi;
import records.WorkKey;
import records.WorkRecord;

import reflect.SuppressedMethod;

import runtime.ComposeContext;
import runtime.EffectLauncher;
import runtime.LocalsMap;
import runtime.Marker;
import runtime.Markers;
import runtime.MutableValue;
import runtime.ProduceStateBlock;
import runtime.RestartScope;
import runtime.RuntimeUtils;

import saveable.StateHolder;

import scope.DispatchedResumable;
import scope.ScopedJob;

import screens.MoreHelpers;
import screens.ScreenHelpers;

import sequences.SequenceOps;

import snapshot.ScreenStack;

import text.CharsetHolder;
import text.TextChecks;
import text.TextSearch;

import ui.Align;
import ui.Aligns;
import ui.EmptyModifier;
import ui.ModifierChain;
import ui.ModifierUtils;

import app.changelog.Blocked;
import app.changelog.CollectServerStatus;
import update.ConfirmDialog;
import update.DetailScreen;
import update.DialogContextLambda;
import update.InfoScreen;
import app.changelog.InstallDialogText;
import update.MainScreen;
import update.OptionsScreen;
import update.Screen;
import app.changelog.SectionComposable;
import app.changelog.SettingsScreenLambda;
import app.changelog.UninstallFirstState;
import app.changelog.UpdateLambdas;
import update.UpdateState;
import app.changelog.UpdateViewModel;
import app.changelog.ViewModelCallback;
import update.ViewModelFunctionRef;

import vector.HorizontalLine;
import vector.VectorDefaults;
import vector.VectorIcon;
import vector.VectorIconBuilder;

import window.WindowBars;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.IDN;
import java.net.InetAddress;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public abstract class AppUtils {
    public static VectorIcon arrowBackIcon;

    /**
     * Starts block with receiver and completion, wrapped to suit its context. An empty context
     * gets the wrapper without a context.
     */
    public static Object runWithContinuation(Function2Block block, Object receiver, Resumable completion) {
        Checks.paramNotNull(block, "<this>");
        JobContext context = completion.context();
        ContinuationBase wrapped = context == EmptyJobContext.INSTANCE ? new ResultContinuation(completion)
                : new ResultContinuationWithContext(completion, context);
        FunctionChecks.checkArity(2, block);
        return block.invoke(receiver, wrapped);
    }

    /**
     * Draws painter in a clipped layout node. Bits 8, 0x10, 0x20 and 0x40 of defaults mark
     * alignment, contentScale, alpha and colorFilter as omitted. Omitted values become CENTER,
     * FIT, 1.0 and null.
     */
    public static final void DrawBoxWithIcon(PainterSource painter, ModifierChain modifier, Align alignment,
            Scale contentScale, float alpha, ColorTint colorFilter, ComposeContext composer, int changed,
            int defaults) {
        composer.startRestartGroup(1142754848);
        int dirty;
        // Each parameter owns a 3-bit group in changed and dirty. "? 4 : 2" sets the upper bit
        // when the value changed and the lower bit when it did not. A caller that already set
        // either bit spares the comparison.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(painter) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        ColorTint tint = null;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(null) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int alignmentDefault = defaults & 8;
        Align alignmentValue;
        if (alignmentDefault != 0) {
            // Omitted parameters set both bits, so they count as unchanged in the skip test.
            dirty |= 0xc00;
            alignmentValue = alignment;
        } else if ((changed & 0xc00) == 0) {
            alignmentValue = alignment;
            dirty |= composer.changed(alignment) ? 2048 : 1024;
        } else {
            alignmentValue = alignment;
        }
        int scaleDefault = defaults & 0x10;
        Scale scaleValue;
        if (scaleDefault != 0) {
            dirty |= 0x6000;
            scaleValue = contentScale;
        } else if ((changed & 0x6000) == 0) {
            scaleValue = contentScale;
            dirty |= composer.changed(contentScale) ? 16384 : 8192;
        } else {
            scaleValue = contentScale;
        }
        int alphaDefault = defaults & 0x20;
        if (alphaDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changedFloat(alpha) ? 131072 : 65536;
        }
        int tintDefault = defaults & 0x40;
        ColorTint tintValue;
        if (tintDefault != 0) {
            dirty |= 0x180000;
            tintValue = colorFilter;
        } else if ((0x180000 & changed) == 0) {
            tintValue = colorFilter;
            dirty |= composer.changed(colorFilter) ? 1048576 : 524288;
        } else {
            tintValue = colorFilter;
        }
        // Skips only when bit 0 is clear, every parameter's "unchanged" bit is set and the
        // composer allows skipping.
        if ((dirty & 0x92493) == 599186 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (alignmentDefault != 0) {
                alignmentValue = Aligns.CENTER;
            }
            if (scaleDefault != 0) {
                scaleValue = Scales.FIT;
            }
            if (alphaDefault != 0) {
                alpha = 1.0F;
            }
            if (tintDefault == 0) {
                tint = tintValue;
            }
            // Groups open and close in the same order on every pass, even when empty, so the slot
            // table lines up across recompositions.
            composer.startReplaceGroup(1040398089);
            composer.end(false);
            ModifierChain painted = androidx.compose.ui.draw.a_2.d(
                    ClipUtils.clipToBounds(modifier.then(EmptyModifier.INSTANCE)), painter, alignmentValue,
                    scaleValue, alpha, tint, 2);
            ImageMeasure measurePolicy = ImageMeasure.INSTANCE;
            int keyHash = composer.compoundKeyHash;
            ModifierChain materialized = ModifierUtils.materialize(composer, painted);
            LocalsMap locals = composer.currentLocals();
            UiNode.Companion.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            // The node is created on first composition and reused afterwards; the setters below
            // write their values into it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeUtils.setNodeValue(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
            RuntimeUtils.setNodeValue(composer, NodeSetters.SET_LOCALS, locals);
            RuntimeUtils.setNodeValue(composer, NodeSetters.SET_MODIFIER, materialized);
            KeyHashSetter keyHashSetter = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            composer.end(true);
            tintValue = tint;
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the block re-invokes
        // this function with the same changed and defaults bits.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ImageRestart(painter, modifier, alignmentValue, scaleValue, alpha, tintValue, changed,
                    defaults);
        }
    }

    /**
     * low is masked so a negative low does not sign-extend into high: packInts(1, -1) is
     * 0x00000001FFFFFFFF.
     */
    public static final long packInts(int high, int low) {
        return low & 0xffffffffL | (long) high << 32;
    }

    /**
     * Shows the screen on top of viewModel.screens, a snackbar host, and at most one dialog taken
     * from viewModel.dialog.
     */
    public static final void DialogHost(UpdateViewModel viewModel, ComposeContext composer, int changed) {
        Checks.paramNotNull(viewModel, "vm");
        composer.startRestartGroup(1965197567);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1927905818);
            // Each rememberedValue call reads the next slot, so the remember calls here must keep
            // their order between compositions.
            Object remembered = composer.rememberedValue();
            Marker empty = Markers.EMPTY;
            if (remembered == empty) {
                remembered = new SnackbarState();
                composer.updateRememberedValue(remembered);
            }
            SnackbarState snackbarState = (SnackbarState) remembered;
            composer.end(false);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Token effectKey = Token.INSTANCE;
            composer.startReplaceGroup(1927908987);
            boolean statusChanged = composer.changedInstance(viewModel);
            Object statusEffect = composer.rememberedValue();
            // The collector block is rebuilt only for a new view model instance.
            if (statusChanged || statusEffect == empty) {
                statusEffect = new CollectServerStatus(viewModel, snackbarState, null);
                composer.updateRememberedValue(statusEffect);
            }
            Function2Block statusBlock = (Function2Block) statusEffect;
            composer.end(false);
            RuntimeUtils.launchedEffect(composer, statusBlock, effectKey);
            ScreenStack screens = viewModel.screens;
            // Back handling depends on whether more than one screen is stacked.
            boolean canGoBack = screens.size() > 1;
            composer.startReplaceGroup(1927912647);
            boolean backChanged = composer.changedInstance(viewModel);
            Object backCallback = composer.rememberedValue();
            if (backChanged || backCallback == empty) {
                backCallback = new ViewModelCallback(viewModel, 7);
                composer.updateRememberedValue(backCallback);
            }
            NoArgBlock onBack = (NoArgBlock) backCallback;
            composer.end(false);
            ScreenHelpers.backHandler(canGoBack, onBack, composer, 0);
            FillElement fillMaxSize = c_2.b;
            LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(Aligns.TOP_START, false);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentLocals();
            ModifierChain materialized = ModifierUtils.materialize(composer, fillMaxSize);
            UiNode.Companion.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeUtils.setNodeValue(composer, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
            RuntimeUtils.setNodeValue(composer, NodeSetters.SET_LOCALS, locals);
            KeyHashSetter keyHashSetter = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            RuntimeUtils.setNodeValue(composer, NodeSetters.SET_MODIFIER, materialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // The top of the stack picks the screen; dirty & 0xe forwards only the view model's
            // bits.
            Screen screen = (Screen) CollectionsExt.last(screens);
            if (Checks.areEqual(screen, MainScreen.INSTANCE)) {
                composer.startReplaceGroup(446670280);
                MainScreenUi.show(viewModel, composer, dirty & 0xe);
                composer.end(false);
            } else if (Checks.areEqual(screen, OptionsScreen.INSTANCE)) {
                composer.startReplaceGroup(446671655);
                MoreHelpers.optionsScreen(viewModel, composer, dirty & 0xe);
                composer.end(false);
            } else if (screen instanceof DetailScreen) {
                composer.startReplaceGroup(446673176);
                ScreenHelpers.detailScreen(viewModel, ((DetailScreen) screen).item, composer, dirty & 0xe);
                composer.end(false);
            } else {
                // A Screen other than the four handled kinds throws, after opening and closing a
                // group so the groups stay balanced.
                if (!Checks.areEqual(screen, InfoScreen.INSTANCE)) {
                    composer.startReplaceGroup(446668741);
                    composer.end(false);
                    throw new NoBranchException();
                }
                composer.startReplaceGroup(446675179);
                PackedHelpers.infoScreen(viewModel, composer, dirty & 0xe);
                composer.end(false);
            }
            ButtonComponents.snackbarHost(snackbarState, androidx.compose.foundation.layout.a_2.g(
                    ModifierUtils.combine(boxScope.a(Aligns.BOTTOM_CENTER), new BoxLambda(3, 4)), 16), null,
                    composer, 6);
            composer.end(true);
            UpdateState state = (UpdateState) viewModel.dialog.getValue();
            // With no dialog, an empty group keeps the structure the same as when one is shown.
            if (state == null) {
                composer.startReplaceGroup(-363796090);
                composer.end(false);
            } else if (state.equals(ConfirmDialog.INSTANCE)) {
                composer.startReplaceGroup(-363726929);
                composer.startReplaceGroup(1927930251);
                boolean dismissChanged = composer.changedInstance(viewModel);
                Object dismissRef = composer.rememberedValue();
                // The dismiss reference is recreated only for a new view model, so alertDialog
                // gets the same instance on each pass.
                if (dismissChanged || dismissRef == empty) {
                    ViewModelFunctionRef ref = new ViewModelFunctionRef(0, viewModel, UpdateViewModel.class,
                            "dismissDialog", "dismissDialog()V", 0, 2);
                    composer.updateRememberedValue(ref);
                    dismissRef = ref;
                }
                FunctionRef onDismiss = (FunctionRef) dismissRef;
                composer.end(false);
                ButtonComponents.alertDialog((NoArgBlock) onDismiss,
                        Lambdas.rememberLambda(1969769158, new DialogContextLambda(viewModel, context, 0), composer),
                        null, Lambdas.rememberLambda(662626760, new SettingsScreenLambda(viewModel, 6), composer),
                        null, UpdateLambdas.updateConfirm, UpdateLambdas.updateDismiss, null, 0L, 0L, 0L, 0L, 0.0F,
                        null, composer, 1772592, 0, 16276);
                composer.end(false);
            } else if (state instanceof UninstallFirstState) {
                composer.startReplaceGroup(-362979457);
                composer.startReplaceGroup(1927953899);
                boolean dismissChanged = composer.changedInstance(viewModel);
                Object dismissRef = composer.rememberedValue();
                if (dismissChanged || dismissRef == empty) {
                    ViewModelFunctionRef ref = new ViewModelFunctionRef(0, viewModel, UpdateViewModel.class,
                            "dismissDialog", "dismissDialog()V", 0, 4);
                    composer.updateRememberedValue(ref);
                    dismissRef = ref;
                }
                FunctionRef onDismiss = (FunctionRef) dismissRef;
                composer.end(false);
                ButtonComponents.alertDialog((NoArgBlock) onDismiss,
                        Lambdas.rememberLambda(-1458145913, new SettingsScreenLambda(viewModel, 7), composer), null,
                        Lambdas.rememberLambda(1529678985, new SettingsScreenLambda(viewModel, 8), composer), null,
                        Lambdas.rememberLambda(222536587, new InstallDialogText(state, 0), composer),
                        Lambdas.rememberLambda(1716449036, new InstallDialogText(state, 1), composer), null, 0L, 0L,
                        0L, 0L, 0.0F, null, composer, 1772592, 0, 16276);
                composer.end(false);
            } else {
                // Blocked is the last handled dialog state; anything else throws.
                if (!(state instanceof Blocked)) {
                    composer.startReplaceGroup(1927928208);
                    composer.end(false);
                    throw new NoBranchException();
                }
                composer.startReplaceGroup(-361820894);
                composer.startReplaceGroup(1927992171);
                boolean dismissChanged = composer.changedInstance(viewModel);
                Object dismissRef = composer.rememberedValue();
                if (dismissChanged || dismissRef == empty) {
                    ViewModelFunctionRef ref = new ViewModelFunctionRef(0, viewModel, UpdateViewModel.class,
                            "dismissDialog", "dismissDialog()V", 0, 0);
                    composer.updateRememberedValue(ref);
                    dismissRef = ref;
                }
                FunctionRef onDismiss = (FunctionRef) dismissRef;
                composer.end(false);
                ButtonComponents.alertDialog((NoArgBlock) onDismiss,
                        Lambdas.rememberLambda(-591093688, new SettingsScreenLambda(viewModel, 5), composer), null,
                        null, null, UpdateLambdas.updateFooter,
                        Lambdas.rememberLambda(-1711466035, new InstallDialogText(state, 2), composer), null, 0L, 0L,
                        0L, 0L, 0.0F, null, composer, 1769520, 0, 16284);
                composer.end(false);
            }
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionComposable(viewModel, changed, 2);
        }
    }

    /**
     * Builds a paragraph with no placeholders. Bit 0x20 of defaults means spanStyles was omitted,
     * and the empty list is used instead.
     */
    public static TextParagraph createParagraph(String text, TextStyling style, long constraints,
            ScreenDensity density, FontResolver fontResolver, EmptyItems spanStyles, int maxLines, int defaults) {
        EmptyItems empty = EmptyItems.INSTANCE;
        EmptyItems styles = (defaults & 0x20) != 0 ? empty : spanStyles;
        return new TextParagraph(new ParagraphSource(text, style, styles, empty, fontResolver, density), maxLines,
                false, constraints);
    }

    /**
     * Composes one list item, with provider, holder, index and key following the same 3-bit
     * scheme. holder must be a StateHolder, and content is provided under key.
     */
    public static final void ItemWithContent(ItemProvider provider, Object holder, int index, Object key,
            ComposeContext composer, int changed) {
        composer.startRestartGroup(1439843069);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(provider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(holder) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInt(index) ? 256 : 128;
        }
        // The key's bits are folded in only for this test; skipping needs all four "unchanged"
        // bits (0x492) set.
        if ((((changed & 0xc00) == 0 ? dirty | (composer.changed(key) ? 2048 : 1024) : dirty) & 0x493) == 1170
                && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ((StateHolder) holder).provide(key,
                    Lambdas.rememberLambda(980966366, new ItemLambda(index, key, provider), composer), composer, 48);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemRestart(provider, holder, index, key, changed);
        }
    }

    /**
     * Attaches exception as suppressed on throwable. A throwable is never added to itself, because
     * Throwable.addSuppressed rejects self-suppression. Below version 19 the call goes through
     * reflection, and it is skipped if no method was found.
     */
    public static void addSuppressedCompat(Throwable throwable, Throwable exception) {
        try {
            Checks.paramNotNull(throwable, "<this>");
            Checks.paramNotNull(exception, "exception");
            if (throwable != exception) {
                Integer version = JavaVersion.VERSION;
                if (version != null && version.intValue() < 19) {
                    // Older runtimes: call addSuppressed reflectively if it exists.
                    Method method = SuppressedMethod.METHOD;
                    if (method != null) {
                        method.invoke(throwable, exception);
                    }
                } else {
                    throwable.addSuppressed(exception);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * With no transform, null is appended as "null" through the CharSequence overload. A Character
     * is appended as one char, and anything else through String.valueOf.
     */
    public static void appendValue(StringBuilder builder, Object element, Function1Block transform)
            throws IOException {
        if (transform != null) {
            ((Appendable) builder).append((CharSequence) transform.invoke(element));
        } else if (element == null ? true : element instanceof CharSequence) {
            ((Appendable) builder).append((CharSequence) element);
        } else if (element instanceof Character) {
            ((Appendable) builder).append(((Character) element).charValue());
        } else {
            ((Appendable) builder).append((CharSequence) String.valueOf(element));
        }
    }

    /**
     * Returns state mirroring holder.state, keyed on holder, the owner's lifecycle, STARTED as the
     * minimum state, and an empty context. The current value is read synchronously as the initial
     * value.
     */
    public static final MutableValue collectAsStateWithLifecycle(FlowHolder holder, ComposeContext composer) {
        Object[] keys = new Object[4];
        androidx.lifecycle.v_2 owner = (androidx.lifecycle.v_2) composer.consume(LifecycleLocals.OWNER);
        o_2 minActiveState = o_2.STARTED;
        EmptyJobContext context = EmptyJobContext.INSTANCE;
        StateSource source = holder.state;
        keys[0] = holder;
        Object value = source.getValue();
        x_2 lifecycle = owner.c();
        keys[1] = lifecycle;
        keys[2] = minActiveState;
        keys[3] = context;
        boolean changed = composer.changedInstance(lifecycle) | composer.changed(minActiveState)
                | composer.changedInstance(context) | composer.changedInstance(holder);
        Object remembered = composer.rememberedValue();
        Marker empty = Markers.EMPTY;
        if (changed || remembered == empty) {
            RepeatOnLifecycleBlock block = new RepeatOnLifecycleBlock(lifecycle, minActiveState, context, holder,
                    null);
            composer.updateRememberedValue(block);
            remembered = block;
        }
        Function2Block producer = (Function2Block) remembered;
        Object stateHolder = composer.rememberedValue();
        // The state object is created once and keeps its value when keys change; only the producer
        // and launcher are replaced.
        if (stateHolder == empty) {
            stateHolder = RuntimeUtils.mutableStateOf(value, Marker.STRUCTURAL);
            composer.updateRememberedValue(stateHolder);
        }
        MutableValue result = (MutableValue) stateHolder;
        Object[] effectKeys = Arrays.copyOf(keys, 4);
        boolean producerChanged = composer.changedInstance(producer);
        Object produceBlock = composer.rememberedValue();
        if (producerChanged || produceBlock == empty) {
            produceBlock = new ProduceStateBlock(producer, result, null);
            composer.updateRememberedValue(produceBlock);
        }
        Function2Block effect = (Function2Block) produceBlock;
        JobContext effectContext = composer.parent.effectContext();
        Object[] copiedKeys = Arrays.copyOf(effectKeys, effectKeys.length);
        boolean keysChanged = false;
        // changed is called for every key with no early exit, since each call advances the slot
        // position.
        for (Object key : copiedKeys) {
            keysChanged |= composer.changed(key);
        }
        Object launcher = composer.rememberedValue();
        // Any key change replaces the launcher with one running the current effect.
        if (keysChanged || launcher == empty) {
            composer.updateRememberedValue(new EffectLauncher(effectContext, effect));
        }
        return result;
    }

    /**
     * toIndex equal to size is valid as an exclusive end; negatives are not checked here.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    /**
     * Encodes with the content type's charset, or UTF-8 by default. A type without a charset gets
     * "; charset=utf-8" appended, so "text/plain" becomes "text/plain; charset=utf-8". If that
     * fails to parse, the body has no content type.
     */
    public static ByteBody toRequestBody(String content, ContentType contentType) {
        Charset charset = CharsetHolder.UTF8;
        if (contentType != null) {
            Pattern paramPattern = ContentType.PARAM_PATTERN;
            Charset resolved = contentType.charset(null);
            if (resolved == null) {
                String withCharset = contentType + "; charset=utf-8";
                Checks.paramNotNull(withCharset, "<this>");
                try {
                    contentType = MoreHelpers.parseMediaType(withCharset);
                } catch (IllegalArgumentException e) {
                    contentType = null;
                }
            } else {
                charset = resolved;
            }
        }
        byte[] bytes = content.getBytes(charset);
        Checks.valueNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        int length = bytes.length;
        // The body always spans the whole array from offset 0.
        ByteChecks.checkOffsetAndCount(bytes.length, 0, length);
        return new ByteBody(contentType, length, bytes, 0);
    }

    /**
     * Builds a resumable for block without running it. A ContinuationBase creates its own; other
     * blocks are wrapped with the receiver's context.
     */
    public static Resumable wrapContinuation(Resumable completion, Resumable receiver, Function2Block block) {
        Checks.paramNotNull(block, "<this>");
        Resumable wrapped;
        if (block instanceof ContinuationBase) {
            wrapped = ((ContinuationBase) block).create(receiver, completion);
        } else {
            JobContext context = receiver.context();
            wrapped = context == EmptyJobContext.INSTANCE ? new StartContinuation(receiver, completion, block)
                    : new StartContinuationWithContext(receiver, context, block, completion);
        }
        return wrapped;
    }

    /**
     * Parses the text between pos and limit as an IPv6 address into 16 bytes, or returns null if
     * it is malformed. b is the next byte to fill, compressStart is the byte index just after "::"
     * (or -1), and groupOffset is where the current group's digits begin. Example: "1::2" writes
     * 0x0001 at bytes 0-1 and reserves bytes 2-3 for "::". It then writes 0x0002 at bytes 4-5,
     * moves it to bytes 14-15 and zeroes bytes 4-13.
     */
    public static final InetAddress parseIpv6(int pos, int limit, String input) {
        try {
            byte[] address = new byte[16];
            int b = 0;
            int compressStart = -1;
            int groupOffset = -1;
            while (pos < limit) {
                // Eight groups are already stored, so any further text makes the address too long.
                if (b == 16) {
                    return null;
                }
                int afterColons = pos + 2;
                if (afterColons <= limit && TextChecks.startsWithAt(pos, input, "::", false)) {
                    // An address may hold only one "::".
                    if (compressStart != -1) {
                        return null;
                    }
                    // The "::" stands for at least one zero group, so it takes a 2-byte slot
                    // before compressStart is recorded.
                    b += 2;
                    // A trailing "::" ends the input; the gap is zero-filled after the loop.
                    if (afterColons == limit) {
                        compressStart = b;
                        break;
                    }
                    compressStart = b;
                    groupOffset = afterColons;
                } else {
                    // Every group after the first must be preceded by a single ':'. At b == 0 no
                    // separator is consumed, so a lone leading ':' becomes an empty group and
                    // fails below.
                    if (b != 0) {
                        if (!TextChecks.startsWithAt(pos, input, ":", false)) {
                            if (TextChecks.startsWithAt(pos, input, ".", false)) {
                                // Trailing embedded IPv4 address.
                                int addressOffset;
                                // The digits just read as a hex group were really the first IPv4
                                // octet. The write position steps back two bytes and the text is
                                // reparsed from groupOffset as dotted decimal.
                                int start = addressOffset = b - 2;
                                int end;
                                for (; groupOffset < limit; groupOffset = end) {
                                    if (addressOffset == 16) {
                                        return null;
                                    }
                                    if (addressOffset != start) {
                                        if (input.charAt(groupOffset) != '.') {
                                            return null;
                                        }
                                        groupOffset++;
                                    }
                                    int octet = 0;
                                    for (end = groupOffset; end < limit; end++) {
                                        char c = input.charAt(end);
                                        if (Checks.compare(c, 48) < 0 || Checks.compare(c, 57) > 0) {
                                            break;
                                        }
                                        // Rejects octets with a leading zero, such as "01".
                                        if (octet == 0 && groupOffset != end) {
                                            return null;
                                        }
                                        octet = octet * 10 + c - 48;
                                        // An octet above 255, such as "256", fails.
                                        if (octet > 255) {
                                            return null;
                                        }
                                    }
                                    if (end - groupOffset == 0) {
                                        return null;
                                    }
                                    address[addressOffset] = (byte) octet;
                                    addressOffset++;
                                }
                                // The dotted part must supply exactly four bytes: the rewound
                                // group plus one more. b then ends two bytes past where it stood.
                                if (addressOffset == b + 2) {
                                    b += 2;
                                    break;
                                }
                            }
                            return null;
                        }
                        pos++;
                    }
                    groupOffset = pos;
                }
                pos = groupOffset;
                int value = 0;
                for (; pos < limit; pos++) {
                    int digit = ByteChecks.hexDigit(input.charAt(pos));
                    if (digit == -1) {
                        break;
                    }
                    value = (value << 4) + digit;
                }
                int groupLength = pos - groupOffset;
                // A hex group needs one to four digits, so an empty group or "12345" fails.
                if (groupLength == 0 || groupLength > 4) {
                    return null;
                }
                int next = b + 1;
                // Stored big-endian: "abcd" becomes 0xab, then 0xcd.
                address[b] = (byte) (value >>> 8 & 0xff);
                b += 2;
                address[next] = (byte) (value & 0xff);
            }
            // Fewer than 16 bytes is valid only if a "::" was present.
            if (b != 16) {
                if (compressStart == -1) {
                    return null;
                }
                int tail = b - compressStart;
                // Moves the groups written after "::" to the end of the array, then zeroes the gap
                // they leave behind.
                System.arraycopy(address, compressStart, address, 16 - tail, tail);
                Arrays.fill(address, compressStart, 16 - b + compressStart, (byte) 0);
            }
            // InetAddress returns an IPv4-mapped address as a 4-byte Inet4Address;
            // canonicalizeHost handles that case.
            return InetAddress.getByAddress(address);
        } catch (Throwable thrown) {
            // getByAddress declares a checked exception, which is rethrown here without being
            // declared.
            throw sneakyThrow(thrown);
        }
    }

    public static final WorkKey toKey(WorkRecord record) {
        Checks.paramNotNull(record, "<this>");
        return new WorkKey(record.id, record.revision);
    }

    /**
     * Returns the first ViewOwner found walking up from view through its parents, or null.
     */
    public static final ViewOwner findOwner(View view) {
        Checks.paramNotNull(view, "<this>");
        return (ViewOwner) SequenceOps.firstOrNull(
                SequenceOps.mapNotNull(SequenceOps.generate(view, ViewLookups.PARENT), ViewLookups.OWNER));
    }

    /**
     * Built on first call and cached in arrowBackIcon, in a 24x24 viewport.
     */
    public static final VectorIcon getArrowBack() {
        VectorIcon cached = AppUtils.arrowBackIcon;
        if (cached != null) {
            return cached;
        }
        VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Filled.ArrowBack", 24.0F, 24.0F, 24.0F,
                24.0F, 0L, 0, true, 96);
        int fillType = VectorDefaults.FILL_TYPE;
        SolidBrush fill = new SolidBrush(Colors.BLACK);
        PathBuilder path = new PathBuilder(2);
        path.moveTo(20.0F, 11.0F);
        ArrayList nodes = path.nodes;
        nodes.add(new HorizontalLine(7.83F));
        path.lineToRelative(5.59F, -5.59F);
        path.lineTo(12.0F, 4.0F);
        path.lineToRelative(-8.0F, 8.0F);
        path.lineToRelative(8.0F, 8.0F);
        path.lineToRelative(1.41F, -1.41F);
        path.lineTo(7.83F, 13.0F);
        nodes.add(new HorizontalLine(20.0F));
        path.verticalLineToRelative(-2.0F);
        path.close();
        VectorIconBuilder.addPath(builder, nodes, fill);
        return AppUtils.arrowBackIcon = builder.build();
    }

    /**
     * Uses the bidi run direction when offset shares a line with a neighbouring character.
     * Otherwise, and for empty text, it uses the paragraph direction.
     */
    public static final TextDirection directionAt(TextLayout layout, int offset) {
        LayoutInput input = layout.input;
        if (input.text.text.length() != 0) {
            int line = layout.lineForOffset(offset);
            if (offset != 0 && line == layout.lineForOffset(offset - 1)
                    || offset != input.text.text.length() && line == layout.lineForOffset(offset + 1)) {
                return layout.bidiRunDirection(offset);
            }
        }
        return layout.paragraphDirection(offset);
    }

    /**
     * The mask drops sign bits shifted in by >>: extractBits(0x3e0, 5) is 31.
     */
    public static final int extractBits(int value, int shift) {
        return value >> shift & 0x1f;
    }

    /**
     * Returns the continuation as wrapped by its context's interceptor, caching it on first call
     * so later calls return the same object. With no interceptor, the continuation itself is
     * cached. Other Resumable types come back unchanged.
     */
    public static Resumable intercepted(Resumable continuation) {
        Checks.paramNotNull(continuation, "<this>");
        InterceptableContinuation impl;
        if (continuation instanceof InterceptableContinuation) {
            impl = (InterceptableContinuation) continuation;
        } else {
            impl = null;
        }
        if (impl != null) {
            continuation = impl.intercepted;
            if (continuation == null) {
                Interceptor interceptor = (Interceptor) impl.context().get(InterceptorKey.KEY);
                Resumable result;
                if (interceptor != null) {
                    // Any interceptor must be a Dispatcher, or this cast throws.
                    Dispatcher dispatcher = (Dispatcher) interceptor;
                    result = new DispatchedResumable(dispatcher, impl);
                } else {
                    result = impl;
                }
                impl.intercepted = result;
                continuation = result;
            }
        }
        return continuation;
    }

    /**
     * Math.round rounds half up (2.5 to 3, -2.5 to -2); x goes in the high word, y in the low
     * word, as in packInts.
     */
    public static final long roundToIntSize(long offset) {
        int x = Math.round(OffsetBits.x(offset));
        return Math.round(OffsetBits.y(offset)) & 0xffffffffL | (long) x << 32;
    }

    /**
     * fits true clears the flags and false sets them; other visibility bits are kept.
     */
    public static void setDecorFits(Window window, boolean fits) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 35) {
            WindowBars.setDecorFitsApi35(window, fits);
        } else if (sdk >= 30) {
            WindowBars.setDecorFitsApi30(window, fits);
        } else {
            // 0x700: the stable / hide-navigation / fullscreen layout flags.
            View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            decorView.setSystemUiVisibility(fits ? systemUiVisibility & ~0x700 : systemUiVisibility | 0x700);
        }
    }

    /**
     * Reads in 64 KiB chunks, so file size does not affect memory use. An empty file hashes the
     * empty input.
     */
    public static String sha256Hex(File file) throws IOException, NoSuchAlgorithmException {
        Checks.paramNotNull(file, "file");
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        FileInputStream stream = new FileInputStream(file);
        try {
            byte[] buffer = new byte[65536];
            while (true) {
                int read = stream.read(buffer);
                if (read < 0) {
                    break;
                }
                digest.update(buffer, 0, read);
            }
        } catch (Throwable e) {
            // On failure the stream is closed and the original exception rethrown.
            try {
                throw e;
            } finally {
                CloseUtils.closeFinally(stream, e);
            }
        }
        CloseUtils.closeFinally(stream, null);
        byte[] hash = digest.digest();
        Checks.valueNotNull(hash, "digest(...)");
        return ArrayExt.join(hash, new ByteFormatter(0));
    }

    /**
     * Runs block in scope, turning a thrown exception into a Failure result. If block suspends or
     * the scope is still PENDING, the suspension marker is returned. Otherwise a failed state
     * throws its cause, and any other state returns its unboxed value.
     */
    public static final Object resumeWithCatching(ScopedJob scope, ScopedJob receiver, Function2Block block) {
        try {
            Object result;
            try {
                FunctionChecks.checkArity(2, block);
                result = block.invoke(receiver, scope);
            } catch (Throwable e) {
                result = new Failure(e, false);
            }
            Object suspended = Suspension.COROUTINE_SUSPENDED;
            if (result != suspended) {
                Object state = scope.completeWith(result);
                if (state != JobStates.PENDING) {
                    if (state instanceof Failure) {
                        throw ((Failure) state).cause;
                    }
                    suspended = JobStates.unbox(state);
                }
            }
            return suspended;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a normalized host, or null. IPv6 literals, with or without brackets, come back in
     * compressed form. Other names go through IDN.toASCII and are lower-cased. Returns null for an
     * unparsable address or an empty result. It also returns null for a name with control
     * characters, non-ASCII characters, or any of " #%/:?@[\]".
     */
    public static final String canonicalizeHost(String host) {
        Checks.paramNotNull(host, "<this>");
        boolean hasColon = TextSearch.contains(host, ":");
        int index = 0;
        String result = null;
        int longestRunStart = -1;
        if (hasColon) {
            InetAddress address;
            if (TextChecks.startsWith(host, "[", false) && TextChecks.endsWith(host, "]")) {
                address = parseIpv6(1, host.length() - 1, host);
            } else {
                address = parseIpv6(0, host.length(), host);
            }
            if (address == null) {
                return null;
            }
            byte[] bytes = address.getAddress();
            // 16 bytes is a real IPv6 address; a 4-byte result comes from an IPv4-mapped literal
            // and is returned in dotted form.
            if (bytes.length == 16) {
                // Find the longest run of zero groups to compress as "::".
                int longestRunLength = 0;
                int runEnd;
                // Steps one 2-byte group at a time; after a run ends, runStart skips the nonzero
                // group at runEnd.
                for (int runStart = 0; runStart < bytes.length; runStart = runEnd + 2) {
                    for (runEnd = runStart; runEnd < 16 && bytes[runEnd] == 0 && bytes[runEnd + 1] == 0;
                            runEnd += 2) {}
                    int runLength = runEnd - runStart;
                    // Only runs of two or more zero groups (4+ bytes) are compressed, and the
                    // strict > keeps the first of equal runs. For 1:0:0:2:0:0:0:3 the run at byte
                    // 8 wins.
                    if (runLength > longestRunLength && runLength >= 4) {
                        longestRunStart = runStart;
                        longestRunLength = runLength;
                    }
                }
                DataBuffer buffer = new DataBuffer();
                while (index < bytes.length) {
                    // One ':' is written at the run start, and the ':' before the next group
                    // completes the "::". If the run reaches the end, the second ':' is written
                    // here instead.
                    if (index == longestRunStart) {
                        // 58 is ':'.
                        buffer.writeByte(58);
                        index += longestRunLength;
                        if (index == 16) {
                            buffer.writeByte(58);
                        }
                        continue;
                    }
                    if (index > 0) {
                        buffer.writeByte(58);
                    }
                    byte high = bytes[index];
                    byte[] hexDigits = ByteChecks.HEX_DIGITS;
                    buffer.writeShort((high & 0xff) << 8 | bytes[index + 1] & 0xff);
                    index += 2;
                }
                return buffer.readString(buffer.size, CharsetHolder.UTF8);
            }
            if (bytes.length != 4) {
                throw new AssertionError("Invalid IPv6 address: '" + host + "'");
            }
            return address.getHostAddress();
        }
        try {
            String ascii = IDN.toASCII(host);
            Checks.valueNotNull(ascii, "toASCII(host)");
            // Locale.US keeps lower-casing independent of the device locale, so "I" never becomes
            // a dotless i.
            Locale locale = Locale.US;
            Checks.valueNotNull(locale, "US");
            String lower = ascii.toLowerCase(locale);
            Checks.valueNotNull(lower, "this as java.lang.String).toLowerCase(locale)");
            // An empty name is not a usable host.
            if (lower.length() == 0) {
                return null;
            }
            int length = lower.length();
            for (int i = 0; i < length; i++) {
                char c = lower.charAt(i);
                // result is still null at this point, so one forbidden character rejects the whole
                // host.
                if (Checks.compare(c, 31) <= 0 || Checks.compare(c, 127) >= 0
                        || TextSearch.indexOf(" #%/:?@[\\]", c, 0, false, 6) != -1) {
                    return result;
                }
            }
            result = lower;
        } catch (IllegalArgumentException e) {
            // Not a valid IDN host; fall through with no result.
        }
        return result;
    }

    /**
     * Rounds to one decimal by truncating value*10 and adding one when the dropped fraction is at
     * least 0.5. For example, 2.46 gives 2.5 and 2.44 gives 2.4. NaN and the infinities get fixed
     * strings, since the int cast cannot hold them.
     */
    public static final String formatOneDecimal(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            return value < 0.0F ? "-Infinity" : "Infinity";
        }
        // digits is always 1, so factor is 10 and the result always has a decimal part.
        int digits = Math.max(1, 0);
        float factor = (float) Math.pow(10.0F, digits);
        float scaled = value * factor;
        // The cast truncates toward zero, so for negatives the fraction is never >= 0.5 and the
        // value is cut: -2.46 gives -2.4. Results beyond int range saturate.
        int truncated = (int) scaled;
        float rounded = (scaled - truncated >= 0.5F ? truncated + 1 : truncated) / factor;
        return digits > 0 ? String.valueOf(rounded) : String.valueOf((int) rounded);
    }

    /**
     * Adjusts a packed text range after the characters in deleted are removed. If the deletion
     * covers the range, the range collapses to the deletion's start. If the range contains the
     * deletion, only its end moves back, and a partial overlap trims the covered side. A deletion
     * before the range shifts both ends left; one after it changes nothing.
     */
    public static final long shiftRangeForDeletion(long range, long deleted) {
        int start = RangeBits.start(range);
        int end = RangeBits.end(range);
        int length;
        // Strict comparisons mean ranges that only touch, and empty ranges on a boundary, do not
        // count as overlapping.
        if (RangeBits.start(deleted) < RangeBits.end(range) && RangeBits.start(range) < RangeBits.end(deleted)) {
            if (RangeBits.start(deleted) <= RangeBits.start(range) && RangeBits.end(range) <= RangeBits.end(deleted)) {
                start = RangeBits.start(deleted);
                end = start;
            } else if (RangeBits.start(range) <= RangeBits.start(deleted)
                    && RangeBits.end(deleted) <= RangeBits.end(range)) {
                length = RangeBits.length(deleted);
                // Example: [2,10) minus [4,6) gives [2,8).
                end -= length;
            } else {
                int deletedStart = RangeBits.start(deleted);
                // The deletion starts inside the range and runs past its end, so the head is kept:
                // [2,6) minus [4,9) gives [2,4).
                if (start >= RangeBits.end(deleted) || deletedStart > start) {
                    end = RangeBits.start(deleted);
                } else {
                    // The deletion starts at or before the range and ends inside it: [5,12) minus
                    // [3,7) gives [3,8).
                    start = RangeBits.start(deleted);
                    length = RangeBits.length(deleted);
                    end -= length;
                }
            }
        } else if (end > RangeBits.start(deleted)) {
            start -= RangeBits.length(deleted);
            length = RangeBits.length(deleted);
            end -= length;
        }
        return PackedHelpers.textRange(start, end);
    }

    public abstract List findByName(List items, String name);

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
