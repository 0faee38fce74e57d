/*
 * A mix of static helpers: Compose UI pieces (an image node, a root host that shows the screen on
 * top of a view model's stack with snackbars and dialogs, a saveable lazy-list item, and
 * lifecycle-aware flow collection), coroutine plumbing for starting, intercepting and completing
 * continuations, IPv6 parsing and host canonicalization, text helpers for paragraphs, bidi
 * direction and range shifting after a deletion, and small bit-packing, number-formatting and
 * file-hashing utilities. The only shared state is the cached back-arrow vector in arrowBackIcon.
 * Image, DialogHost and ItemWithContent take a Composer and a changed bitmask with a 3-bit slot
 * per parameter. Each of them opens a restart group, decides whether it can skip, and hands its
 * arguments to a restart object. addSuppressedCompat, parseIpv6 and resumeWithCatching rethrow
 * whatever they catch, unchecked, through sneakyThrow.
 */
package app.util;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.activity.compose.BackHandlerKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.PainterModifierKt;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.text.Paragraph;
import androidx.compose.ui.text.TextLayoutInput;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import androidx.compose.ui.unit.Density;

import androidx.core.view.WindowCompat;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import androidx.savedstate.SavedStateRegistryOwner;

import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.io.CloseableKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import kotlin.sequences.SequencesKt;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.ScopeCoroutine;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.Buffer;

import body.ByteBody;

import bridges.ComposerCalls;
import bridges.ImageVectorBridge;
import bridges.PaddingBridge;
import bridges.ParagraphBridge;
import bridges.SolidColorBridge;


import collections.PackedHelpers;

import common.NodeHelper;

import geometry.OffsetBits;



import image.ImageMeasure;
import image.ImageRestart;

import intrinsics.ResultContinuation;
import intrinsics.ResultContinuationWithContext;
import intrinsics.StartContinuation;
import intrinsics.StartContinuationWithContext;

import items.ItemRestart;

import lifecycles.RepeatOnLifecycleBlock;

import material.ItemLambda;

import owners.ViewLookups;

import paragraph.RangeBits;

import platform.ReflectSdkVersion;

import records.MainScreenUi;

import reflect.ReflectThrowable;

import runtime.ProduceStateBlock;
import bridges.UpdaterBridge;

import screens.MoreHelpers;

import app.download.ResultMapper;
import app.update.compose.UpdateUiHelpers;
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
import app.changelog.UpdateState;
import app.changelog.UpdateViewModel;
import app.changelog.ViewModelCallback;
import app.changelog.ViewModelFunctionReference;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import java.lang.reflect.Method;

import java.net.IDN;
import java.net.InetAddress;

import java.nio.charset.Charset;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Abstract only because of findByName; every other member is static and is called without an
 * instance.
 */
public abstract class AppUtils {
    /**
     * Cache for getArrowBack; it stays null until the first call builds the vector, and that call
     * stores the result here.
     */
    public static ImageVector arrowBackIcon;

    /**
     * Starts block as a suspending call with receiver, without going through an interceptor.
     * completion is wrapped in a ResultContinuation, or in a ResultContinuationWithContext when
     * its context is anything other than the empty context. block then runs at once on the calling
     * thread. Its return value is passed back unchanged, so the caller may get either a direct
     * result or the suspended marker.
     */
    public static Object runWithContinuation(Function2 block, Object receiver, Continuation completion) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        CoroutineContext context = completion.getContext();
        BaseContinuationImpl wrapped = context == EmptyCoroutineContext.INSTANCE ? new ResultContinuation(completion)
                : new ResultContinuationWithContext(completion, context);
        // Checks that block is a two-parameter function before the untyped invoke, so a lambda of
        // another arity is rejected before it is called.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
        return block.invoke(receiver, wrapped);
    }

    /**
     * Draws painter clipped to its bounds, sized from the painter's intrinsic size, as one layout
     * node measured by ImageMeasure. In defaults, bit 8 means alignment was omitted (it becomes
     * Center), 0x10 contentScale (Fit), 0x20 alpha (1.0) and 0x40 colorFilter (none). In changed,
     * a slot whose low two bits are 0 is unknown, so the composer is asked and the slot gets 4 for
     * changed or 2 for unchanged.
     */
    public static final void Image(Painter painter, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(1142754848);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(painter) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        ColorFilter tint = null;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(null) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int alignmentDefault = defaults & 8;
        Alignment alignmentValue;
        if (alignmentDefault != 0) {
            // When the default is used, the slot gets both of its bits (0xc00), the value Compose
            // treats as static, so it never triggers recomposition. The actual default value is
            // substituted only after the skip test.
            dirty |= 0xc00;
            alignmentValue = alignment;
        } else if ((changed & 0xc00) == 0) {
            alignmentValue = alignment;
            dirty |= composer.changed(alignment) ? 2048 : 1024;
        } else {
            alignmentValue = alignment;
        }
        int scaleDefault = defaults & 0x10;
        ContentScale scaleValue;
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
            dirty |= composer.changed(alpha) ? 131072 : 65536;
        }
        int tintDefault = defaults & 0x40;
        ColorFilter tintValue;
        if (tintDefault != 0) {
            dirty |= 0x180000;
            tintValue = colorFilter;
        } else if ((0x180000 & changed) == 0) {
            tintValue = colorFilter;
            dirty |= composer.changed(colorFilter) ? 1048576 : 524288;
        } else {
            tintValue = colorFilter;
        }
        // 0x92493 keeps the two low bits of painter's slot and one bit from each of the six later
        // slots. Matching 0x92492 (599186) requires painter's slot to be exactly 2 and every later
        // slot to carry its unchanged or static bit. The composer must also allow skipping, which
        // it does not while inserting for the first time.
        if ((dirty & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied only on the composing path, so a skipped call leaves the
            // existing node exactly as it was.
            if (alignmentDefault != 0) {
                alignmentValue = Alignment.Companion.getCenter();
            }
            if (scaleDefault != 0) {
                scaleValue = ContentScale.Companion.getFit();
            }
            if (alphaDefault != 0) {
                alpha = 1.0F;
            }
            // tint keeps its initial null when the colorFilter default is in use; otherwise it
            // takes the caller's filter.
            if (tintDefault == 0) {
                tint = tintValue;
            }
            composer.startReplaceGroup(1040398089);
            composer.endReplaceGroup();
            // The modifier clips to bounds before painting, so a painter scaled larger than the
            // node, for example with ContentScale.Crop, is cut at the node's edges. The true
            // argument sizes the node from the painter's intrinsic size.
            Modifier painted = PainterModifierKt.paint(
                    ClipKt.clipToBounds(modifier.then(Modifier.Companion)), painter, true, alignmentValue,
                    scaleValue, alpha, tint);
            ImageMeasure measurePolicy = ImageMeasure.INSTANCE;
            int keyHash = composer.getCompoundKeyHash();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, painted);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // On first composition createNode builds the UI node through the factory; on later
            // passes useNode takes the node already stored, and the setters below update its
            // measure policy, locals and modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is passed to NodeHelper.updateNode only when the node is new
            // or the remembered hash differs, so an unchanged hash is not written again on every
            // recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelper.updateNode(keyHash, composer, keyHash, keyHashSetter);
            }
            composer.endNode();
            tintValue = tint;
        }
        // endRestartGroup returns null when nothing in the group can trigger recomposition.
        // Otherwise ImageRestart receives the resolved alignment, scale, alpha and tint together
        // with the original changed and defaults bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ImageRestart(painter, modifier, alignmentValue, scaleValue, alpha, tintValue, changed,
                    defaults));
        }
    }

    /**
     * Puts high in the upper 32 bits and low in the lower 32. The mask stops sign extension:
     * packInts(1, -1) gives 0x00000001FFFFFFFF, whereas an unmasked -1 would widen to all ones and
     * erase the high half in the OR.
     */
    public static final long packInts(int high, int low) {
        return low & 0xffffffffL | (long) high << 32;
    }

    /**
     * Shows the screen on top of viewModel.screenStack, a snackbar host, and at most one dialog taken
     * from viewModel.dialog.
     */
    public static final void DialogHost(UpdateViewModel viewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "vm");
        composer.startRestartGroup(1965197567);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips only when viewModel's slot reads exactly 2, meaning the same instance as last
        // time, and the composer permits skipping.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1927905818);
            // Each rememberedValue call reads the next slot in order, so the sequence of remember
            // blocks in this method must stay the same on every recomposition. The snackbar state
            // is created once and kept for as long as this call site stays composed.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new SnackbarHostState();
                composer.updateRememberedValue(remembered);
            }
            SnackbarHostState snackbarState = (SnackbarHostState) remembered;
            composer.endReplaceGroup();
            // The context read here is captured by the ConfirmDialog content further down.
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(1927908987);
            boolean statusChanged = composer.changedInstance(viewModel);
            Object statusEffect = composer.rememberedValue();
            if (statusChanged || statusEffect == empty) {
                statusEffect = new CollectServerStatus(viewModel, snackbarState, null);
                composer.updateRememberedValue(statusEffect);
            }
            Function2 statusBlock = (Function2) statusEffect;
            composer.endReplaceGroup();
            // Keyed on Unit, the effect launches the CollectServerStatus block once when
            // DialogHost enters the composition and keeps it running until DialogHost leaves. The
            // block receives the view model and snackbarState.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, statusBlock, composer, 6);
            SnapshotStateList screens = viewModel.screenStack;
            // Back presses are intercepted only while more than one screen is stacked; with a
            // single screen the BackHandler is disabled and back goes to whatever handles it
            // outside.
            boolean canGoBack = screens.size() > 1;
            composer.startReplaceGroup(1927912647);
            boolean backChanged = composer.changedInstance(viewModel);
            Object backCallback = composer.rememberedValue();
            if (backChanged || backCallback == empty) {
                // The back callback, ViewModelCallback with variant 7, is rebuilt only when a
                // different viewModel instance arrives, so BackHandler gets a stable lambda across
                // recompositions.
                backCallback = new ViewModelCallback(viewModel, 7);
                composer.updateRememberedValue(backCallback);
            }
            Function0 onBack = (Function0) backCallback;
            composer.endReplaceGroup();
            BackHandlerKt.BackHandler(canGoBack, onBack, composer, 0, 0);
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // A top-start Box that fills the screen holds the current screen and the snackbar
            // host. It is emitted as one reusable node, in the same way as Image.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelper.updateNode(keyHash, composer, keyHash, keyHashSetter);
            }
            UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The top of screenStack decides what is shown. last throws NoSuchElementException on
            // an empty list, so the stack must always hold at least one screen. dirty & 0xe passes
            // viewModel's slot bits on to the child so it can skip as well.
            Screen screen = (Screen) CollectionsKt.last(screens);
            if (Intrinsics.areEqual(screen, MainScreen.INSTANCE)) {
                composer.startReplaceGroup(446670280);
                MainScreenUi.show(viewModel, composer, dirty & 0xe);
                composer.endReplaceGroup();
            } else if (Intrinsics.areEqual(screen, OptionsScreen.INSTANCE)) {
                composer.startReplaceGroup(446671655);
                MoreHelpers.optionsScreen(viewModel, composer, dirty & 0xe);
                composer.endReplaceGroup();
            } else if (screen instanceof DetailScreen) {
                composer.startReplaceGroup(446673176);
                UpdateUiHelpers.appDetailsScreen(viewModel, ((DetailScreen) screen).packageName, composer, dirty & 0xe);
                composer.endReplaceGroup();
            } else {
                // Any Screen other than the four handled kinds (MainScreen, OptionsScreen,
                // DetailScreen and InfoScreen) ends this composition with
                // NoWhenBranchMatchedException.
                if (!Intrinsics.areEqual(screen, InfoScreen.INSTANCE)) {
                    composer.startReplaceGroup(446668741);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(446675179);
                PackedHelpers.infoScreen(viewModel, composer, dirty & 0xe);
                composer.endReplaceGroup();
            }
            // The snackbar host sits at the bottom center of the Box, padded for the navigation
            // bar inset and by a further 16 through PaddingBridge.
            SnackbarHostKt.SnackbarHost(snackbarState, PaddingBridge.padding(
                    WindowInsetsPadding_androidKt.navigationBarsPadding(boxScope.align(Modifier.Companion, Alignment.Companion.getBottomCenter())), 16), null,
                    composer, 6, 4);
            // The dialog state is read after the Box node is closed, so any AlertDialog below is
            // emitted outside the Box; a null state emits only an empty group.
            composer.endNode();
            UpdateState state = viewModel.dialog.getValue();
            if (state == null) {
                composer.startReplaceGroup(-363796090);
                composer.endReplaceGroup();
            } else if (state.equals(ConfirmDialog.INSTANCE)) {
                composer.startReplaceGroup(-363726929);
                composer.startReplaceGroup(1927930251);
                boolean dismissChanged = composer.changedInstance(viewModel);
                Object dismissRef = composer.rememberedValue();
                if (dismissChanged || dismissRef == empty) {
                    ViewModelFunctionReference ref = new ViewModelFunctionReference(0, viewModel, UpdateViewModel.class,
                            "dismissDialog", "dismissDialog()V", 0, 2);
                    composer.updateRememberedValue(ref);
                    dismissRef = ref;
                }
                Function0 onDismiss = (Function0) dismissRef;
                composer.endReplaceGroup();
                ComposerCalls.AlertDialog(onDismiss,
                        ComposableLambdaKt.rememberComposableLambda(1969769158, true, new DialogContextLambda(viewModel, context, 0), composer, 54),
                        null, ComposableLambdaKt.rememberComposableLambda(662626760, true, new SettingsScreenLambda(viewModel, 6), composer, 54),
                        null, UpdateLambdas.allowInstallTitle, UpdateLambdas.allowFromSourceText, null, 0L, 0L, 0L, 0L, 0.0F,
                        null, composer, 1772592, 0, 16276);
                composer.endReplaceGroup();
            } else if (state instanceof UninstallFirstState) {
                composer.startReplaceGroup(-362979457);
                composer.startReplaceGroup(1927953899);
                boolean dismissChanged = composer.changedInstance(viewModel);
                Object dismissRef = composer.rememberedValue();
                if (dismissChanged || dismissRef == empty) {
                    ViewModelFunctionReference ref = new ViewModelFunctionReference(0, viewModel, UpdateViewModel.class,
                            "dismissDialog", "dismissDialog()V", 0, 4);
                    composer.updateRememberedValue(ref);
                    dismissRef = ref;
                }
                Function0 onDismiss = (Function0) dismissRef;
                composer.endReplaceGroup();
                ComposerCalls.AlertDialog(onDismiss,
                        ComposableLambdaKt.rememberComposableLambda(-1458145913, true, new SettingsScreenLambda(viewModel, 7), composer, 54), null,
                        ComposableLambdaKt.rememberComposableLambda(1529678985, true, new SettingsScreenLambda(viewModel, 8), composer, 54), null,
                        ComposableLambdaKt.rememberComposableLambda(222536587, true, new InstallDialogText(state, 0), composer, 54),
                        ComposableLambdaKt.rememberComposableLambda(1716449036, true, new InstallDialogText(state, 1), composer, 54), null, 0L, 0L,
                        0L, 0L, 0.0F, null, composer, 1772592, 0, 16276);
                composer.endReplaceGroup();
            } else {
                // Blocked is the last accepted dialog state; any other non-null value throws
                // NoWhenBranchMatchedException. This branch passes null for one more slot than
                // ConfirmDialog, so its defaults mask 16284 is 16276 with bit 8 added.
                if (!(state instanceof Blocked)) {
                    composer.startReplaceGroup(1927928208);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(-361820894);
                composer.startReplaceGroup(1927992171);
                boolean dismissChanged = composer.changedInstance(viewModel);
                Object dismissRef = composer.rememberedValue();
                if (dismissChanged || dismissRef == empty) {
                    ViewModelFunctionReference ref = new ViewModelFunctionReference(0, viewModel, UpdateViewModel.class,
                            "dismissDialog", "dismissDialog()V", 0, 0);
                    composer.updateRememberedValue(ref);
                    dismissRef = ref;
                }
                Function0 onDismiss = (Function0) dismissRef;
                composer.endReplaceGroup();
                ComposerCalls.AlertDialog(onDismiss,
                        ComposableLambdaKt.rememberComposableLambda(-591093688, true, new SettingsScreenLambda(viewModel, 5), composer, 54), null,
                        null, null, UpdateLambdas.cantInstallTitle,
                        ComposableLambdaKt.rememberComposableLambda(-1711466035, true, new InstallDialogText(state, 2), composer, 54), null, 0L, 0L,
                        0L, 0L, 0.0F, null, composer, 1769520, 0, 16284);
                composer.endReplaceGroup();
            }
        }
        // SectionComposable receives viewModel and the original changed bits, with variant 2.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionComposable(viewModel, changed, 2));
        }
    }

    /**
     * Builds a paragraph from plain text and a style. Bit 0x20 of defaults means spanStyles was
     * omitted, and the empty list is used in its place; the placeholder list is always empty. The
     * intrinsics are measured with density and fontResolver, then laid out through ParagraphBridge
     * with maxLines and the packed constraints.
     */
    public static Paragraph createParagraph(String text, TextStyle style, long constraints,
            Density density, FontFamily.Resolver fontResolver, List spanStyles, int maxLines, int defaults) {
        List empty = CollectionsKt.emptyList();
        List styles = (defaults & 0x20) != 0 ? empty : spanStyles;
        return ParagraphBridge.Paragraph(new AndroidParagraphIntrinsics(text, style, styles, empty, fontResolver, density), maxLines,
                false, constraints);
    }

    /**
     * Composes one list item, with provider, holder, index and key following the same 3-bit
     * scheme. holder must be a SaveableStateHolder, and content is provided under key.
     */
    public static final void ItemWithContent(LazyLayoutItemProvider provider, Object holder, int index, Object key,
            Composer composer, int changed) {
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
            dirty |= composer.changed(index) ? 256 : 128;
        }
        // key's slot is folded into the skip test inline. 0x493 takes the low two bits of
        // provider's slot and one bit from each other slot, and 1170 is 0x492. The item is
        // therefore skipped only when all four arguments report unchanged or static and the
        // composer permits skipping.
        if ((((changed & 0xc00) == 0 ? dirty | (composer.changed(key) ? 2048 : 1024) : dirty) & 0x493) == 1170
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ((SaveableStateHolder) holder).SaveableStateProvider(key,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(980966366, true, new ItemLambda(index, key, provider), composer, 54), composer, 48);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemRestart(provider, holder, index, key, changed));
        }
    }

    /**
     * Attaches exception to throwable as suppressed. The identity check matters because
     * Throwable.addSuppressed rejects self-suppression with IllegalArgumentException. Below SDK 19
     * the cached reflective Method is used, and if it is null nothing is recorded. A null
     * sdkVersion, or 19 and up, calls addSuppressed directly. Anything thrown along the way,
     * reflection failures included, is rethrown unchecked.
     */
    public static void addSuppressedCompat(Throwable throwable, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(throwable, "<this>");
            Intrinsics.checkNotNullParameter(exception, "exception");
            if (throwable != exception) {
                Integer version = ReflectSdkVersion.sdkVersion;
                if (version != null && version.intValue() < 19) {
                    // Older runtimes: call addSuppressed reflectively if it exists.
                    Method method = ReflectThrowable.addSuppressed;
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
     * Appends one element to builder. transform takes precedence when given. Otherwise null and
     * CharSequence values are appended directly, so null appears as the text null; a Character is
     * appended as a single char; anything else goes through String.valueOf. IOException is
     * declared only because Appendable.append declares it.
     */
    public static void appendValue(StringBuilder builder, Object element, Function1 transform)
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
     * Returns state mirroring flow.value, keyed on flow, the owner's lifecycle, STARTED as the
     * minimum state, and an empty context. The current value is read synchronously as the initial
     * value.
     */
    public static final MutableState collectAsStateWithLifecycle(StateFlow flow, Composer composer) {
        Object[] keys = new Object[4];
        LifecycleOwner owner = composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        Lifecycle.State minActiveState = Lifecycle.State.STARTED;
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        keys[0] = flow;
        // The flow's value is read on every composition, but it is only used as the initial value
        // the first time the state is created.
        Object value = flow.getValue();
        Lifecycle lifecycle = owner.getLifecycle();
        keys[1] = lifecycle;
        keys[2] = minActiveState;
        keys[3] = context;
        // The non-short-circuit | makes every changed call run on each composition. Each call
        // consumes a slot, so stopping early with || would shift the slots read by the calls after
        // it.
        boolean changed = composer.changedInstance(lifecycle) | composer.changed(minActiveState)
                | composer.changedInstance(context) | composer.changedInstance(flow);
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (changed || remembered == empty) {
            RepeatOnLifecycleBlock block = new RepeatOnLifecycleBlock(lifecycle, minActiveState, context, flow,
                    null);
            composer.updateRememberedValue(block);
            remembered = block;
        }
        Function2 producer = (Function2) remembered;
        // The result state is remembered without keys, so it is never recreated here, even when a
        // different flow arrives. New values have to come through the effect below, which is given
        // result.
        Object stateHolder = composer.rememberedValue();
        if (stateHolder == empty) {
            stateHolder = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(stateHolder);
        }
        MutableState result = (MutableState) stateHolder;
        Object[] effectKeys = Arrays.copyOf(keys, 4);
        boolean producerChanged = composer.changedInstance(producer);
        Object produceBlock = composer.rememberedValue();
        if (producerChanged || produceBlock == empty) {
            produceBlock = new ProduceStateBlock(producer, result, null);
            composer.updateRememberedValue(produceBlock);
        }
        Function2 effect = (Function2) produceBlock;
        CoroutineContext effectContext = composer.getApplyCoroutineContext();
        Object[] copiedKeys = Arrays.copyOf(effectKeys, effectKeys.length);
        boolean keysChanged = false;
        // Every key is checked without stopping at the first change, for the same reason: each
        // changed call must consume its slot.
        for (Object key : copiedKeys) {
            keysChanged |= composer.changed(key);
        }
        Object launcher = composer.rememberedValue();
        // A new LaunchedEffectImpl is stored only on first composition or when one of the four
        // keys changed. LaunchedEffectImpl reacts to being remembered and forgotten, so replacing
        // the stored one is what cancels the old collector and starts a new one.
        if (keysChanged || launcher == empty) {
            composer.updateRememberedValue(new LaunchedEffectImpl(effectContext, effect));
        }
        return result;
    }

    /**
     * toIndex is an exclusive end, so it may equal size: checkToIndex(5, 5) passes and
     * checkToIndex(6, 5) throws. Negative values and order against a fromIndex are not checked
     * here.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    /**
     * Encodes content as a request body. The charset comes from contentType when it names one.
     * Otherwise UTF-8 is used and "; charset=utf-8" is appended, so text/plain is sent as
     * text/plain; charset=utf-8. If the extended type fails to parse, the body is sent with no
     * content type. A null contentType gives UTF-8 bytes and no type.
     */
    public static RequestBody toRequestBody(String content, MediaType contentType) {
        Charset charset = Charsets.UTF_8;
        if (contentType != null) {
            Charset resolved = contentType.charset(null);
            if (resolved == null) {
                String withCharset = contentType + "; charset=utf-8";
                Intrinsics.checkNotNullParameter(withCharset, "<this>");
                try {
                    contentType = MediaType.get(withCharset);
                } catch (IllegalArgumentException e) {
                    contentType = null;
                }
            } else {
                charset = resolved;
            }
        }
        // String.getBytes replaces characters the charset cannot encode instead of throwing.
        byte[] bytes = content.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        int length = bytes.length;
        // With offset 0 and count equal to the array length this check cannot fail; it only guards
        // the range handed to ByteBody.
        Util.checkOffsetAndCount(bytes.length, 0, length);
        return new ByteBody(contentType, length, bytes, 0);
    }

    /**
     * Builds a continuation for block without running it. A BaseContinuationImpl creates its own; other
     * blocks are wrapped with the receiver's context.
     */
    public static Continuation wrapContinuation(Continuation completion, Continuation receiver, Function2 block) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        Continuation wrapped;
        if (block instanceof BaseContinuationImpl) {
            wrapped = ((BaseContinuationImpl) block).create(receiver, completion);
        } else {
            CoroutineContext context = receiver.getContext();
            wrapped = context == EmptyCoroutineContext.INSTANCE ? new StartContinuation(receiver, completion, block)
                    : new StartContinuationWithContext(receiver, context, block, completion);
        }
        return wrapped;
    }

    /**
     * Parses input from pos up to limit as a 16-byte IPv6 address, or returns null. b is the next
     * byte to write, compressStart the byte index where "::" was seen, and groupOffset where the
     * current group starts. Each group of 1 to 4 hex digits fills two bytes, and a trailing dotted
     * IPv4 part replaces the last group read. Checked exceptions from getByAddress are rethrown
     * unchecked.
     */
    public static final InetAddress parseIpv6(int pos, int limit, String input) {
        try {
            byte[] address = new byte[16];
            int b = 0;
            int compressStart = -1;
            int groupOffset = -1;
            while (pos < limit) {
                // Eight groups are already stored but input remains, so the address is too long.
                if (b == 16) {
                    return null;
                }
                int afterColons = pos + 2;
                if (afterColons <= limit && StringsKt.startsWith(input, "::", pos, false)) {
                    // Only one "::" is allowed. b advances by 2, so the "::" itself stands for at
                    // least one zero group, and compressStart marks where the later groups begin.
                    if (compressStart != -1) {
                        return null;
                    }
                    b += 2;
                    // A trailing "::", as in 1::, ends parsing immediately. compressStart then
                    // equals b, so the final shift moves nothing and only zeros fill the rest.
                    if (afterColons == limit) {
                        compressStart = b;
                        break;
                    }
                    compressStart = b;
                    groupOffset = afterColons;
                } else {
                    // After the first group, every group must be preceded by ":"; the first group
                    // needs none. A "." here instead means the group just read was really the
                    // first octet of an embedded IPv4 address.
                    if (b != 0) {
                        if (!StringsKt.startsWith(input, ":", pos, false)) {
                            if (StringsKt.startsWith(input, ".", pos, false)) {
                                // Trailing embedded IPv4 address.
                                int addressOffset;
                                // The IPv4 bytes start where that group's two bytes were written,
                                // at b - 2. The text is reread from groupOffset as decimal,
                                // because its digits were first parsed as hex.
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
                                        if (Intrinsics.compare(c, 48) < 0 || Intrinsics.compare(c, 57) > 0) {
                                            break;
                                        }
                                        // A digit after a leading 0 is rejected, so 01 fails while
                                        // 0 and 10 pass; octets above 255 and empty octets fail as
                                        // well.
                                        if (octet == 0 && groupOffset != end) {
                                            return null;
                                        }
                                        octet = octet * 10 + c - 48;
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
                // Hex digits are read up to the first non-hex character, which stays at pos for
                // the separator check on the next pass.
                for (; pos < limit; pos++) {
                    int digit = Util.parseHexDigit(input.charAt(pos));
                    if (digit == -1) {
                        break;
                    }
                    value = (value << 4) + digit;
                }
                int groupLength = pos - groupOffset;
                // A group with no digits, as in 1:::2, or with more than four digits, as in 12345,
                // is rejected.
                if (groupLength == 0 || groupLength > 4) {
                    return null;
                }
                int next = b + 1;
                // Each group is stored big-endian: ab12 becomes the bytes 0xab and 0x12.
                address[b] = (byte) (value >>> 8 & 0xff);
                b += 2;
                address[next] = (byte) (value & 0xff);
            }
            // A short address without "::" is invalid. Otherwise the bytes written after
            // compressStart move to the end and the freed bytes are zeroed. For 1::2, b is 6 and
            // compressStart is 4, so bytes 4 and 5 move to 14 and 15 and bytes 4 to 13 are
            // cleared, giving 1:0:0:0:0:0:0:2.
            if (b != 16) {
                if (compressStart == -1) {
                    return null;
                }
                int tail = b - compressStart;
                System.arraycopy(address, compressStart, address, 16 - tail, tail);
                Arrays.fill(address, compressStart, 16 - b + compressStart, (byte) 0);
            }
            return InetAddress.getByAddress(address);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Pairs the work spec's id with its current generation, so keys built from the same id differ
     * once the generation changes.
     */
    public static final WorkGenerationalId toKey(WorkSpec spec) {
        Intrinsics.checkNotNullParameter(spec, "<this>");
        return new WorkGenerationalId(spec.id, spec.getGeneration());
    }

    /**
     * Returns the first SavedStateRegistryOwner found walking up from view through its parents, or null.
     */
    public static final SavedStateRegistryOwner findOwner(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return SequencesKt.firstOrNull(
                SequencesKt.mapNotNull(SequencesKt.generateSequence(view, ViewLookups.PARENT), ViewLookups.OWNER));
    }

    /**
     * Builds the 24 by 24 back-arrow vector once, stores it in arrowBackIcon and returns that same
     * instance on later calls. The black-filled outline starts at (20, 11) and runs left to 7.83,
     * then to (13.42, 5.41) and (12, 4), down to the tip at (4, 12), out to (12, 20) and (13.41,
     * 18.59), back in to (7.83, 13), right to 20 and up 2 to the start.
     */
    public static final ImageVector getArrowBack() {
        ImageVector cached = AppUtils.arrowBackIcon;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = ImageVectorBridge.Builder("AutoMirrored.Filled.ArrowBack", 24.0F, 24.0F, 24.0F,
                24.0F, 0L, 0, true, 96);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor fill = SolidColorBridge.SolidColor(graphics.Color.Black);
        PathBuilder path = new PathBuilder();
        path.moveTo(20.0F, 11.0F);
        List nodes = path.getNodes();
        nodes.add(new PathNode.HorizontalTo(7.83F));
        path.lineToRelative(5.59F, -5.59F);
        path.lineTo(12.0F, 4.0F);
        path.lineToRelative(-8.0F, 8.0F);
        path.lineToRelative(8.0F, 8.0F);
        path.lineToRelative(1.41F, -1.41F);
        path.lineTo(7.83F, 13.0F);
        nodes.add(new PathNode.HorizontalTo(20.0F));
        path.verticalLineToRelative(-2.0F);
        path.close();
        ImageVectorBridge.addPath(builder, nodes, fill);
        return AppUtils.arrowBackIcon = builder.build();
    }

    /**
     * Returns the text direction at offset. If a neighbouring character on either side is on the
     * same line, the bidi run direction at offset is used. For empty text, or an offset whose
     * neighbours both sit on other lines, such as the only character of a one-character line, the
     * paragraph direction is used.
     */
    public static final ResolvedTextDirection directionAt(TextLayoutResult layout, int offset) {
        TextLayoutInput input = layout.getLayoutInput();
        if (input.getText().getText().length() != 0) {
            int line = layout.getLineForOffset(offset);
            if (offset != 0 && line == layout.getLineForOffset(offset - 1)
                    || offset != input.getText().getText().length() && line == layout.getLineForOffset(offset + 1)) {
                return layout.getBidiRunDirection(offset);
            }
        }
        return layout.getParagraphDirection(offset);
    }

    /**
     * Returns the 5-bit field starting at bit shift, a value from 0 to 31. For example,
     * extractBits(864, 5) is 27, since 864 is 0b1101100000. The mask also removes the sign bits
     * that the arithmetic shift brings in for negative values.
     */
    public static final int extractBits(int value, int shift) {
        return value >> shift & 0x1f;
    }

    /**
     * Returns the continuation as wrapped by its context's interceptor, caching it on first call
     * so later calls return the same object. With no interceptor, the continuation itself is
     * cached. Other Continuation types come back unchanged.
     */
    public static Continuation intercepted(Continuation continuation) {
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        ContinuationImpl impl;
        if (continuation instanceof ContinuationImpl) {
            impl = (ContinuationImpl) continuation;
        } else {
            impl = null;
        }
        if (impl != null) {
            // impl.intercepted() is asked first. Only when it returns null is a
            // DispatchedContinuation built here from the context's dispatcher; if the context has
            // no interceptor, impl itself is used.
            continuation = impl.intercepted();
            if (continuation == null) {
                ContinuationInterceptor interceptor = impl.getContext().get(ContinuationInterceptor.Key);
                Continuation result;
                if (interceptor != null) {
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) interceptor;
                    result = new DispatchedContinuation(dispatcher, impl);
                } else {
                    result = impl;
                }
                continuation = result;
            }
        }
        return continuation;
    }

    /**
     * Rounds the x and y floats read by OffsetBits to the nearest int, with halves going toward
     * positive infinity, and packs them with x high and y low as packInts does. For example, (3.6,
     * -1.4) becomes 4 and -1, giving 0x00000004FFFFFFFF.
     */
    public static final long roundToIntSize(long offset) {
        int x = Math.round(OffsetBits.x(offset));
        return Math.round(OffsetBits.y(offset)) & 0xffffffffL | (long) x << 32;
    }

    /**
     * With fits true, window content is laid out inside the system bars; with false, it is drawn
     * behind them. From Android R onward this goes through WindowCompat. On older versions the
     * decor view's layout flags are cleared for true and set for false, and every other visibility
     * bit is left unchanged.
     */
    public static void setDecorFits(Window window, boolean fits) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowCompat.setDecorFitsSystemWindows(window, fits);
        } else if (sdk >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, fits);
        } else {
            // 0x700: the stable / hide-navigation / fullscreen layout flags.
            View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            decorView.setSystemUiVisibility(fits ? systemUiVisibility & ~0x700 : systemUiVisibility | 0x700);
        }
    }

    /**
     * Hashes the whole file with SHA-256 using 64 KiB reads. The 32 digest bytes are then joined
     * with no separator, prefix, postfix or limit, each mapped through ResultMapper(0). An empty
     * file is hashed as empty input.
     */
    public static String sha256Hex(File file) throws IOException, NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(file, "file");
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        FileInputStream stream = new FileInputStream(file);
        try {
            byte[] buffer = new byte[65536];
            while (true) {
                // read returns -1 at end of file and never 0 for a non-empty buffer, so the loop
                // ends only at end of file or on an error.
                int read = stream.read(buffer);
                if (read < 0) {
                    break;
                }
                digest.update(buffer, 0, read);
            }
        } catch (Throwable e) {
            // The stream is closed with the failure passed as the cause, so an exception from
            // close is recorded on that failure instead of replacing it, and the original is
            // rethrown.
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(stream, e);
            }
        }
        // On success the stream is closed before the digest is taken, and a failure from close
        // propagates to the caller.
        CloseableKt.closeFinally(stream, null);
        byte[] hash = digest.digest();
        Intrinsics.checkNotNullExpressionValue(hash, "digest(...)");
        return ArraysKt.joinToString(hash, "", "", "", -1, "...", new ResultMapper(0));
    }

    /**
     * Runs block with receiver as its receiver and scope as its completion, then completes scope
     * with the outcome unless block suspended. An exception from block becomes
     * CompletedExceptionally, so it takes the same completion path. While the job waits for its
     * children, the suspended marker is returned. An exceptional final state rethrows its cause;
     * any other state is unboxed and returned.
     */
    public static final Object resumeWithCatching(ScopeCoroutine scope, ScopeCoroutine receiver, Function2 block) {
        try {
            Object result;
            try {
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                result = block.invoke(receiver, scope);
            } catch (Throwable e) {
                result = new CompletedExceptionally(e, false);
            }
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (result != suspended) {
                Object state = scope.makeCompletingOnce$kotlinx_coroutines_core(result);
                if (state != JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                    if (state instanceof CompletedExceptionally) {
                        throw ((CompletedExceptionally) state).cause;
                    }
                    suspended = JobSupportKt.unboxState(state);
                }
            }
            return suspended;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns host in canonical form, or null. A host containing ":" is parsed as IPv6, with
     * surrounding brackets removed, and printed in its shortest form. Any other host is converted
     * to ASCII with IDN, lowercased and checked for characters that are not allowed.
     */
    public static final String canonicalizeHost(String host) {
        Intrinsics.checkNotNullParameter(host, "<this>");
        boolean hasColon = StringsKt.contains(host, ":", false);
        int index = 0;
        String result = null;
        int longestRunStart = -1;
        if (hasColon) {
            InetAddress address;
            if (StringsKt.startsWith(host, "[", false) && StringsKt.endsWith(host, "]", false)) {
                address = parseIpv6(1, host.length() - 1, host);
            } else {
                address = parseIpv6(0, host.length(), host);
            }
            if (address == null) {
                return null;
            }
            byte[] bytes = address.getAddress();
            // Sixteen bytes means a real IPv6 result; an IPv4-mapped input came back as 4 bytes
            // and is printed in dotted form below.
            if (bytes.length == 16) {
                // Find the longest run of zero groups to compress as "::".
                int longestRunLength = 0;
                int runEnd;
                // Only runs of two or more zero groups, 4 or more bytes, are compressed, and the
                // strict > keeps the first of equal runs. 2001:db8:0:0:1:0:0:1 has 4-byte runs at
                // bytes 4 and 10 and prints as 2001:db8::1:0:0:1. Stepping to runEnd + 2 skips the
                // non-zero group that ended the run.
                for (int runStart = 0; runStart < bytes.length; runStart = runEnd + 2) {
                    for (runEnd = runStart; runEnd < 16 && bytes[runEnd] == 0 && bytes[runEnd + 1] == 0;
                            runEnd += 2) {}
                    int runLength = runEnd - runStart;
                    if (runLength > longestRunLength && runLength >= 4) {
                        longestRunStart = runStart;
                        longestRunLength = runLength;
                    }
                }
                Buffer buffer = new Buffer();
                while (index < bytes.length) {
                    // At the run start one ":" is written, and the next group adds its own leading
                    // ":" to make "::". A run that reaches the end writes the second ":" itself,
                    // so 1:0:0:0:0:0:0:0 prints as 1:: and an all-zero address as ::.
                    if (index == longestRunStart) {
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
                    // Each group is written in lowercase hex without leading zeros, so 00ab prints
                    // as ab and 0000 as 0.
                    buffer.writeHexadecimalUnsignedLong((high & 0xff) << 8 | bytes[index + 1] & 0xff);
                    index += 2;
                }
                return buffer.readString(Charsets.UTF_8);
            }
            // getByAddress yields only 4 or 16 bytes, so any other length is treated as
            // impossible.
            if (bytes.length != 4) {
                throw new AssertionError("Invalid IPv6 address: '" + host + "'");
            }
            return address.getHostAddress();
        }
        try {
            // IDN.toASCII converts Unicode labels to their ASCII form before any character checks.
            String ascii = IDN.toASCII(host);
            Intrinsics.checkNotNullExpressionValue(ascii, "toASCII(host)");
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            String lower = ascii.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lower, "this as java.lang.String).toLowerCase(locale)");
            if (lower.length() == 0) {
                return null;
            }
            int length = lower.length();
            for (int i = 0; i < length; i++) {
                char c = lower.charAt(i);
                // Control characters up to 31, DEL and anything above it, and the listed URL
                // delimiters make the host invalid. result is still null at this point, so null is
                // returned.
                if (Intrinsics.compare(c, 31) <= 0 || Intrinsics.compare(c, 127) >= 0
                        || StringsKt.indexOf(" #%/:?@[\\]", c, 0, false) != -1) {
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
     * Rounds value to one decimal place and formats it. Math.max(1, 0) fixes digits at 1, so
     * factor is 10. For example, 2.46 scales to 24.6 and truncates to 24; the fraction 0.6 rounds
     * it up to 25, and dividing by 10 gives 2.5. NaN and the infinities are returned as words
     * before any arithmetic.
     */
    public static final String formatOneDecimal(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            return value < 0.0F ? "-Infinity" : "Infinity";
        }
        int digits = Math.max(1, 0);
        float factor = (float) Math.pow(10.0F, digits);
        float scaled = value * factor;
        int truncated = (int) scaled;
        float rounded = (scaled - truncated >= 0.5F ? truncated + 1 : truncated) / factor;
        return digits > 0 ? String.valueOf(rounded) : String.valueOf((int) rounded);
    }

    /**
     * Returns where range ends up after the text in deleted is removed, using the start, end and
     * length read by RangeBits. The outer test checks whether the two ranges overlap. A range
     * lying entirely before the deletion is returned unchanged.
     */
    public static final long shiftRangeForDeletion(long range, long deleted) {
        int start = RangeBits.start(range);
        int end = RangeBits.end(range);
        int length;
        if (RangeBits.start(deleted) < RangeBits.end(range) && RangeBits.start(range) < RangeBits.end(deleted)) {
            // The deletion covers the whole range, so the range collapses to the deletion start:
            // [10, 20) with [5, 25) deleted becomes [5, 5).
            if (RangeBits.start(deleted) <= RangeBits.start(range) && RangeBits.end(range) <= RangeBits.end(deleted)) {
                start = RangeBits.start(deleted);
                end = start;
            } else if (RangeBits.start(range) <= RangeBits.start(deleted)
                    && RangeBits.end(deleted) <= RangeBits.end(range)) {
                // The deletion lies inside the range, so only the end moves back: [10, 20) with
                // [12, 15) deleted becomes [10, 17).
                length = RangeBits.length(deleted);
                end -= length;
            } else {
                // Partial overlap. A deletion that starts after the range start cuts off the tail,
                // so [10, 20) with [15, 25) deleted becomes [10, 15). One that starts before it
                // cuts off the head, so [10, 20) with [5, 12) deleted becomes [5, 13).
                int deletedStart = RangeBits.start(deleted);
                if (start >= RangeBits.end(deleted) || deletedStart > start) {
                    end = RangeBits.start(deleted);
                } else {
                    start = RangeBits.start(deleted);
                    length = RangeBits.length(deleted);
                    end -= length;
                }
            }
        } else if (end > RangeBits.start(deleted)) {
            // The range lies wholly after the deletion and shifts left by its length: [10, 20)
            // with [2, 5) deleted becomes [7, 17).
            start -= RangeBits.length(deleted);
            length = RangeBits.length(deleted);
            end -= length;
        }
        return TextRangeKt.TextRange(start, end);
    }

    public abstract List findByName(List items, String name);

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave without a throws clause. The
        // method never returns normally; callers write throw sneakyThrow(...) so the language's
        // flow rules see that branch end.
        throw (T) thrown;
    }
}
