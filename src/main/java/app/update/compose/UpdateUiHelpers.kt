/*
 * Static helpers for an app-update client's Compose screens, plus utilities for HTTP header
 * checks, WorkManager scheduling, byte-string tries, async handlers and text boundaries. Every
 * composable follows one protocol. It opens a restart group and merges its changed argument with
 * fresh comparisons into dirty bits. It skips during a skipping pass when all inputs are marked
 * the same. Otherwise it remembers state in replace groups and emits content or effects. It then
 * attaches a restart block that holds the same arguments. appDetailsScreen opens
 * releasePickerDialog while its saved showPicker flag is true. The abstract part answers four
 * SegmentFinderBridge boundary queries by following two index links that subclasses supply.
 */
@file:OptIn(InternalComposeApi::class)

package app.update.compose

import androidx.compose.runtime.InternalComposeApi

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.material3.CardColors
import androidx.compose.material3.ColorScheme
import bridges.ComposerCalls
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Typography
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.State
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Modifier
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.database.Cursor
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.work.impl.WorkDatabase
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import com.daltenex.mtas.update.UpdateWorker
import defaults.SaveableDefault
import app.download.InstallTask
import app.download.InstallAction
import app.download.InstalledApp
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.TimeUnit
import app.api.AppSummary
import app.api.Release
import app.api.Session
import androidx.work.WorkRequest
import kotlinx.coroutines.CoroutineStart
import androidx.compose.ui.layout.MeasurePolicy
import screens.AppHeaderRestart
import app.changelog.UpdateViewModel
import app.changelog.ReleaseDetails
import app.changelog.UpdateStatusIcon
import app.changelog.UpdateCallbackAdapter
import app.changelog.AppInfoContent
import app.changelog.SettingsTextLambda
import app.changelog.ReleaseAction
import app.changelog.ContextAction
import app.changelog.InstallStatusCard
import app.changelog.SettingsActionLambda
import app.changelog.ReleaseContent
import screens.ReleasePickerBody
import screens.ReleasePickerConfirm
import app.changelog.ContentRenderer
import app.changelog.ReleaseRowLambda
import app.changelog.DeviceInfoReporter
import screens.ScreenRestart
import screens.SectionTitleRestart
import app.changelog.ContentSlot
import app.changelog.SettingsLambdas
import app.changelog.AccessKeyLambdas
import androidx.work.PeriodicWorkRequest
import bridges.ListenableFutureBridge
import androidx.work.Logger
import androidx.work.WorkManager
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Density
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.animation.animateContentSize
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import bridges.SegmentFinderBridge
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import androidx.core.os.HandlerCompat
import androidx.room.RoomSQLiteQuery
import androidx.work.Configuration
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.model.WorkSpec
import app.api.Feedback
import app.changelog.IssueCard
import app.ui.Components
import common.NodeHelper
import okhttp3.Headers
import okhttp3.internal.format
import okhttp3.internal.isSensitiveHeader
import okio.Buffer
import okio.ByteString
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.unit.dp
import androidx.activity.findViewTreeOnBackPressedDispatcherOwner
import androidx.work.ExistingWorkPolicy
import androidx.work.impl.WorkManagerImpl
import bridges.BackHandlerBridge
import bridges.WorkRequestBridge
import bridges.end
import bridges.getSkipping
import bridges.getCurrentCompositionLocalMap
import bridges.block

// Names for the function, state and key types that the composable bodies below declare and cast to.
typealias NoArgBlock = Function0<*>
typealias OneArgBlock = Function1<*, *>
typealias QuadArgBlock = Function4<*, *, *, *, *>
/**
 * MutableValue fixes the value type to Any?, so every read below casts, as in showPicker.value as
 * Boolean, and a wrongly typed value fails only at that cast.
 */
typealias MutableValue = MutableState<Any?>
typealias StateValue = State<*>
typealias NodeFactory = Function0<*>
typealias NodeSetter = Function2<*, *, *>
typealias CompositionLocalKey = ProvidableCompositionLocal<*>
typealias PropertyKey = SemanticsPropertyKey<Any?>
typealias MutationPolicy = SnapshotMutationPolicy<Any?>

/**
 * Abstract base whose instance part answers boundary queries from forwardIndex and backwardIndex;
 * the companion holds helpers that need no instance.
 */
abstract class UpdateUiHelpers : SegmentFinderBridge {

    // Every member here is @JvmField or @JvmStatic, so Java callers reach them as static members
    // of UpdateUiHelpers without going through Companion.
    companion object {
        /**
         * These four fields are process-wide slots shared by all users of the class; each starts
         * null and any caller may overwrite it.
         */
        @JvmField
        var cachedImage: ImageBitmap? = null

        @JvmField
        var cachedCanvas: Canvas? = null

        @JvmField
        var cachedDrawScope: CanvasDrawScope? = null

        @JvmField
        var cachedImageVector: ImageVector? = null

        /**
         * The fallback lambda also yields null, so a key stored with a null value and a key that
         * is absent give the same result.
         */
        @JvmStatic
        fun getOrNull(config: SemanticsConfiguration, key: PropertyKey): Any? {
            return config.getOrElseNullable(key) { null }
        }

        /**
         * Reads the global inspector flag on each call rather than caching it, so a change to the
         * flag is seen by the next call.
         */
        @JvmStatic
        fun isInspectorInfoEnabled(): Boolean {
            return isDebugInspectorInfoEnabled
        }

        /**
         * CoroutineStart.DEFAULT schedules block at once in the given context; the caller learns
         * its outcome only through the returned future.
         */
        @JvmStatic
        fun launchFuture(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): ListenableFuture<Any> {
            return ListenableFutureBridge.launchFuture(context, CoroutineStart.DEFAULT, block)
        }

        /**
         * Builds Headers from alternating name and value strings: the count must be even, every
         * entry is trimmed, then each pair is validated before Headers.headersOf builds the
         * result. For example, ("Accept ", " text/plain") yields one header Accept: text/plain,
         * while three strings fail the first require.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "SENSELESS_COMPARISON")
        fun headersOf(vararg inputNamesAndValues: String): Headers {
            require(inputNamesAndValues.size % 2 == 0) { "Expected alternating header names and values" }
            // Trimming writes into a clone, so the caller's array keeps its original, untrimmed
            // strings.
            val namesAndValues = inputNamesAndValues.clone() as Array<String>
            for (i in namesAndValues.indices) {
                require(namesAndValues[i] != null) { "Headers cannot be null" }
                namesAndValues[i] = namesAndValues[i].trim()
            }
            // Pairs are read at positions i and i + 1 with i even, after trimming, so surrounding
            // spaces never reach checkName or checkValue; a space inside a name still fails.
            for (i in namesAndValues.indices step 2) {
                val name = namesAndValues[i]
                val value = namesAndValues[i + 1]
                checkName(name)
                checkValue(value, name)
            }
            return Headers.headersOf(*namesAndValues)
        }

        // Enqueues the unique periodic update check, running every 6 hours.
        @JvmStatic
        fun schedulePeriodicUpdateCheck(application: Application) {
            val unit = TimeUnit.HOURS
            // A 6-hour periodic request for UpdateWorker; the lines below rewrite its interval,
            // flex and constraints on the builder's spec before build() runs.
            val builder: WorkRequest.Builder<*, *> = PeriodicWorkRequest.Builder(UpdateWorker::class.java, 6, unit)
            val workSpec = WorkRequestBridge.getWorkSpec(builder)
            val intervalMillis = unit.toMillis(6L)
            val tag = WorkRequestBridge.TAG
            // The 6-hour interval is 21,600,000 ms, well above the 900,000 ms minimum, so this
            // warning and the next stay silent and the interval is kept unchanged.
            if (intervalMillis < PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS) {
                Logger.get().warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000")
            }
            val interval = intervalMillis.coerceAtLeast(PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS)
            // Flex starts from the same millisecond value as the interval, not from a separate
            // flex duration.
            val flex = intervalMillis.coerceAtLeast(PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS)
            if (interval < PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS) {
                Logger.get().warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000")
            }
            workSpec.intervalDuration = interval.coerceAtLeast(PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS)
            if (flex < PeriodicWorkRequest.MIN_PERIODIC_FLEX_MILLIS) {
                Logger.get().warning(tag, "Flex duration lesser than minimum allowed value; Changed to 300000")
            }
            if (flex > workSpec.intervalDuration) {
                Logger.get().warning(tag, "Flex duration greater than interval duration; Changed to $interval")
            }
            // coerceIn bounds flex to the range from MIN_PERIODIC_FLEX_MILLIS to the interval just
            // stored; with both at 21,600,000 ms, the flex window equals the whole interval.
            workSpec.flexDuration = flex.coerceIn(PeriodicWorkRequest.MIN_PERIODIC_FLEX_MILLIS, workSpec.intervalDuration)
            val contentUriTriggers = LinkedHashSet<Nothing>()
            val networkRequest = WorkRequestBridge.NetworkRequestCompat(null)
            // The constraints require a connected network. The content URI trigger set is empty,
            // so this work would not count toward the limit that
            // checkContentUriTriggerWorkersLimit enforces.
            val constraints =
                WorkRequestBridge.Constraints(networkRequest, NetworkType.CONNECTED, false, false, false, false, -1L, -1L, contentUriTriggers.toSet())
            (WorkRequestBridge.getWorkSpec(builder) as WorkSpec).constraints = constraints
            val request = builder.build() as PeriodicWorkRequest
            val workManager = WorkManagerImpl.getInstance(application)
            // Enqueuing under the fixed unique name "mtas-update-check" keeps at most one such
            // chain. KEEP leaves an existing one in place.
            WorkContinuationImpl(workManager, "mtas-update-check", ExistingWorkPolicy.KEEP, listOf(request)).enqueue()
        }

        /**
         * Shrinks both halves of a packed float pair by extraDp and clamps each half at zero. For
         * example, a packed (10, 3) with extraDp 4 gives (6, 0). The halves keep whatever unit the
         * caller packed, and no density conversion happens.
         */
        @JvmStatic
        fun insetOffset(extraDp: Float, size: Long): Long =
            packFloats(Math.max(0.0f, unpackFloat1(size) - extraDp), Math.max(0.0f, unpackFloat2(size) - extraDp))

        /**
         * Registers a back-press callback for the current composition. It creates the callback
         * once and keeps its enabled flag in sync after every composition. It then resolves an
         * OnBackPressedDispatcher and keeps the callback added while lifecycleOwner and dispatcher
         * stay the same. onBack is read through updated state, so a new lambda takes effect
         * without a new registration.
         */
        @JvmStatic
        fun backPressHandler(enabled: Boolean, onBack: NoArgBlock, composer: Composer, changed: Int) {
            composer.startRestartGroup(-361453782)
            // Each parameter owns a three-bit slot in changed and dirty: enabled uses mask 6 and
            // onBack uses mask 0x30. An empty slot means the caller gave no verdict, so the value
            // is compared here. The slot is then filled with 4 (changed) or 2 (same) for enabled,
            // and 32 or 16 for onBack.
            val dirty =
                if ((changed and 6) == 0) {
                    (if (composer.changed(enabled)) 4 else 2) or changed
                } else {
                    changed
                }
            // The body is skipped only when (dirty and 0x13) is 18, meaning both parameters carry
            // their same bits (2 and 16), bit 0 is clear and the composer is skipping. An enabled
            // slot of 4, for example, forces the body to run.
            if (((if ((changed and 0x30) == 0) dirty or (if (composer.changed(onBack)) 32 else 16) else dirty) and 0x13) == 18 &&
                composer.getSkipping()
            ) {
                composer.skipToGroupEnd()
            } else {
                // The callback reads onBack through this state, so it always calls the latest
                // lambda without being rebuilt.
                val currentOnBack: StateValue = ComposerCalls.rememberUpdatedState(onBack, composer, 0)
                composer.startReplaceableGroup(-971159753)
                // Composer.Empty in the slot marks first composition; the callback is built once
                // with the initial enabled value and kept for the life of this group.
                var callbackValue = composer.rememberedValue()
                val empty: Any = Composer.Empty
                if (callbackValue === empty) {
                    callbackValue = BackHandlerBridge.Callback(enabled, currentOnBack)
                    composer.updateRememberedValue(callbackValue)
                }
                val callback = callbackValue as BackHandlerBridge.Callback
                composer.end(false)
                composer.startReplaceableGroup(-971159481)
                // SyncEnabled is rebuilt only when callback or enabled changes. SideEffect runs it
                // after each applied composition, which is how later enabled values reach the
                // callback created above.
                val callbackChanged = composer.changed(callback) or composer.changed(enabled)
                var syncValue = composer.rememberedValue()
                if (callbackChanged || syncValue === empty) {
                    syncValue = BackHandlerBridge.SyncEnabled(0, callback, enabled)
                    composer.updateRememberedValue(syncValue)
                }
                val syncEnabled = syncValue as NoArgBlock
                composer.end(false)
                ComposerCalls.SideEffect(syncEnabled, composer, 0)
                composer.startReplaceableGroup(-2068013981)
                // The dispatcher owner is looked up in order: the composition local first, then
                // the view tree of LocalView, then the context chain below. The replace groups
                // around these steps close in the reverse order of opening.
                var owner = ComposerCalls.getCurrentOnBackPressedDispatcherOwner(composer, 0)
                composer.startReplaceableGroup(1680121597)
                if (owner == null) {
                    val view = composer.consume(LocalView)
                    owner = view.findViewTreeOnBackPressedDispatcherOwner()
                }
                composer.end(false)
                if (owner == null) {
                    // Walk the context wrappers until one owns a back dispatcher.
                    var context: Context? = composer.consume(LocalContext)
                    // The walk follows baseContext until it finds a ContextWrapper that is an
                    // owner; the first context that is not a ContextWrapper ends the walk with
                    // null.
                    while (true) {
                        if (context is ContextWrapper) {
                            if (context !is OnBackPressedDispatcherOwner) {
                                context = context.baseContext
                                continue
                            }
                        } else {
                            context = null
                        }
                        owner = context as OnBackPressedDispatcherOwner?
                        break
                    }
                }
                composer.end(false)
                // Finding no owner from any of the three sources is a hard error, since there
                // would be nothing to register the callback with.
                if (owner == null) {
                    throw IllegalStateException(
                        "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
                    )
                }
                val dispatcher: OnBackPressedDispatcher = owner.onBackPressedDispatcher
                val lifecycleOwner = composer.consume(LocalLifecycleOwner)
                composer.startReplaceableGroup(-971159120)
                // The registration block is rebuilt when dispatcher, lifecycleOwner or callback
                // changes. DisposableEffect reruns it when lifecycleOwner or dispatcher changes,
                // disposing the earlier registration first.
                val effectChanged = composer.changed(dispatcher) or composer.changed(lifecycleOwner) or composer.changed(callback)
                var effectValue = composer.rememberedValue()
                if (effectChanged || effectValue === empty) {
                    effectValue = BackHandlerBridge.Register(dispatcher, lifecycleOwner, callback, 3)
                    composer.updateRememberedValue(effectValue)
                }
                val registerEffect = effectValue as OneArgBlock
                composer.end(false)
                ComposerCalls.DisposableEffect(lifecycleOwner, dispatcher, registerEffect, composer, 0)
            }
            // When a scope is returned, its restart block reruns this composable with the original
            // enabled, onBack and changed values.
            val scope: ScopeUpdateScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.block = BackHandlerBridge.Restart(enabled, onBack, changed)
            }
        }

        /**
         * Density and font scale are both 1, so dp and sp values convert to the same number of
         * pixels, for example 16.dp to 16 px.
         */
        @JvmStatic
        fun unitScale(): Density = Density(1.0f, 1.0f)

        /**
         * Details screen for one package. It resolves the app summary, installed record and active
         * task for packageName from vm. It lays out a Scaffold with AppInfoContent and
         * ReleaseDetails. While showPicker is true, it opens releasePickerDialog with the known
         * releases.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun appDetailsScreen(vm: UpdateViewModel, packageName: String, composer: Composer, changed: Int) {
            composer.startRestartGroup(2132827689)
            // For vm, slot bit 8 tells whether to use changedInstance instead of changed; either
            // way the slot ends up 4 when vm differs and 2 when it does not.
            val vmFlags =
                if ((changed and 6) == 0) {
                    (if (if ((changed and 8) == 0) composer.changed(vm) else composer.changedInstance(vm)) 4 else 2) or changed
                } else {
                    changed
                }
            val dirty = if ((changed and 0x30) == 0) vmFlags or (if (composer.changed(packageName)) 32 else 16) else vmFlags
            if ((dirty and 0x13) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Subscribing to vm.tasks through state makes a new task map recompose this
                // screen; the other vm values are read directly.
                val downloadStates: StateValue = ComposerCalls.collectAsState(vm.tasks, null, composer, 0, 1)
                var details = vm.appDetail.value
                // A details object for another package is discarded. For example, if appDetail
                // still holds com.a while packageName is com.b, details becomes null and the
                // summary falls back to vm.apps.
                if (details == null || details.app.packageName != packageName) {
                    details = null
                }
                val app: AppSummary? =
                    if (details == null) {
                        vm.apps.value.firstOrNull { it.packageName == packageName }
                    } else {
                        details.app
                    }
                // Both lookups are keyed by packageName and yield null when the package is absent
                // from the map.
                val installed = vm.installedApps.value[packageName]
                val download = (downloadStates.value as Map<String, InstallTask>)[packageName]
                composer.startReplaceGroup(1724862357)
                var initValue = composer.rememberedValue()
                val empty: Any = Composer.Empty
                // The factory is remembered once, so rememberSaveable always receives the same
                // initializer instance across recompositions.
                if (initValue === empty) {
                    initValue = SaveableDefault(1)
                    composer.updateRememberedValue(initValue)
                }
                val initPicker = initValue as NoArgBlock
                composer.end(false)
                // With an empty input array, rememberSaveable never resets showPicker because of
                // new inputs; the flag keeps its value across recompositions and saved-state
                // restoration.
                val showPicker = ComposerCalls.rememberSaveable(arrayOf<Any?>(), null, null, initPicker, composer, 3072, 6) as MutableValue
                ComposerCalls.Scaffold(
                    null, ComposerCalls.rememberComposableLambda(2067605485, true, AppInfoContent(app, packageName, vm), composer, 54), null, null, null, 0, 0L, 0L,
                    null,
                    ComposerCalls.rememberComposableLambda(-1855200136, true, ReleaseDetails(app, details, installed, vm, download, showPicker), composer, 54),
                    composer, 805306416, 509,
                )
                // The dialog needs a known app; when details is null, the picker opens with an
                // empty release list.
                if (showPicker.value as Boolean && app != null) {
                    val releases = details?.releases ?: emptyList()
                    composer.startReplaceGroup(1724960980)
                    val pickerChanged = composer.changed(showPicker)
                    var dismissValue = composer.rememberedValue()
                    if (pickerChanged || dismissValue === empty) {
                        // The dismiss block is rebuilt only when the showPicker state object
                        // changes identity.
                        dismissValue = UpdateCallbackAdapter(showPicker, 1)
                        composer.updateRememberedValue(dismissValue)
                    }
                    val onDismiss = dismissValue as NoArgBlock
                    composer.end(false)
                    composer.startReplaceGroup(1724962674)
                    // onSelect is rebuilt when vm changes (value 4 in mask 0xe, or a new instance
                    // when bit 8 is set), when packageName changes (value 32 in mask 0x70), or
                    // when the showPicker state changes.
                    val selectChanged =
                        ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && composer.changedInstance(vm))) or
                            ((dirty and 0x70) == 32) or
                            composer.changed(showPicker)
                    var selectValue = composer.rememberedValue()
                    if (selectChanged || selectValue === empty) {
                        selectValue = DeviceInfoReporter(vm, packageName, showPicker)
                        composer.updateRememberedValue(selectValue)
                    }
                    val onSelect = selectValue as QuadArgBlock
                    composer.end(false)
                    releasePickerDialog(app, releases, installed, onDismiss, onSelect, composer, 520)
                }
            }
            val scope: ScopeUpdateScope? = composer.endRestartGroup()
            if (scope != null) {
                // The restart block captures vm, packageName and the original changed bits, so a
                // recomposition of this scope alone reruns the whole screen.
                scope.block = ScreenRestart(vm, packageName, changed)
            }
        }

        /**
         * Account card for session: a card whose content receives showDialog, plus a dialog that
         * exists only while showDialog is true. The card content and the dialog lambdas all share
         * this one showDialog state object.
         */
        @JvmStatic
        fun accountCard(session: Session, vm: UpdateViewModel, composer: Composer, changed: Int) {
            composer.startRestartGroup(1131685217)
            val sessionFlags =
                if ((changed and 6) == 0) {
                    (if (composer.changed(session)) 4 else 2) or changed
                } else {
                    changed
                }
            // vm sits in slot 2 (mask 0x30), with bit 0x40 selecting changedInstance over changed;
            // a difference sets 32 and equality sets 16.
            val dirty =
                if ((changed and 0x30) == 0) {
                    sessionFlags or (if (if ((changed and 0x40) == 0) composer.changed(vm) else composer.changedInstance(vm)) 32 else 16)
                } else {
                    sessionFlags
                }
            if ((dirty and 0x13) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(1036009878)
                var dialogValue = composer.rememberedValue()
                val empty: Any = Composer.Empty
                if (dialogValue === empty) {
                    // Plain remember, not rememberSaveable, so the dialog flag starts false
                    // whenever this group is created anew.
                    dialogValue = mutableStateOf(false, ComposerCalls.StructuralEqualityPolicy)
                    composer.updateRememberedValue(dialogValue)
                }
                val showDialog = dialogValue as MutableValue
                composer.end(false)
                // Card colors come from the current color scheme's surfaceContainer on every pass,
                // so a theme change recolors the card.
                val colors: CardColors = ComposerCalls.cardColors((composer.consume(ComposerCalls.LocalColorScheme) as ColorScheme).surfaceContainer.value.toLong(), 0L, 0L, 0L, composer, 0, 14)
                ComposerCalls.Card(
                    Modifier.fillMaxWidth(), null, colors, null, null,
                    ComposerCalls.rememberComposableLambda(-1335330605, true, AppInfoContent(session, vm, showDialog), composer, 54), composer, 196614, 26,
                )
                if (showDialog.value as Boolean) {
                    composer.startReplaceGroup(1036078989)
                    var dismissValue = composer.rememberedValue()
                    // This block is not keyed on showDialog, because that state object is itself
                    // remembered once in this group and never replaced.
                    if (dismissValue === empty) {
                        dismissValue = UpdateCallbackAdapter(showDialog, 0)
                        composer.updateRememberedValue(dismissValue)
                    }
                    val onDismiss = dismissValue as NoArgBlock
                    composer.end(false)
                    // The dialog lambdas capture vm and showDialog, so the card and the dialog
                    // read and write the same flag.
                    ComposerCalls.AlertDialog(
                        onDismiss, ComposerCalls.rememberComposableLambda(141212404, true, SettingsTextLambda(vm, 2, showDialog), composer, 54), null,
                        ComposerCalls.rememberComposableLambda(-1701263310, true, UpdateStatusIcon(showDialog, 0), composer, 54), null,
                        SettingsLambdas.signOutTitle, null, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 199734, 0,
                        16340,
                    )
                }
            }
            val scope: ScopeUpdateScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ScreenRestart(changed, 0, session, vm)
            }
        }

        /**
         * Release picker dialog. It holds kind and text in saved state, along with a sending flag,
         * the selected release and a dropdown flag. It renders an AlertDialog whose
         * ReleasePickerConfirm block receives onSelect with those states and whose
         * ReleasePickerBody lists releases. ContentSlot blocks show onDismiss and app.
         */
        @JvmStatic
        fun releasePickerDialog(
            app: AppSummary,
            releases: List<Release>,
            installed: InstalledApp?,
            onDismiss: NoArgBlock,
            onSelect: QuadArgBlock,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1712004177)
            // There are five slots: app (mask 6, instance bit 8), releases (0x30, always
            // changedInstance), installed (0x180, instance bit 0x200), onDismiss (0xc00) and
            // onSelect (0x6000). Each slot is compared only when the caller left it empty.
            var dirty =
                if ((changed and 6) == 0) {
                    (if (if ((changed and 8) == 0) composer.changed(app) else composer.changedInstance(app)) 4 else 2) or changed
                } else {
                    changed
                }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(releases)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or
                    (if (if ((changed and 0x200) == 0) composer.changed(installed) else composer.changedInstance(installed)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 2048 else 1024)
            }
            val flags = if ((changed and 0x6000) == 0) dirty or (if (composer.changedInstance(onSelect)) 16384 else 8192) else dirty
            // 0x2493 picks bit 0 and the same bit of all five slots. The body is skipped only if
            // the result equals 9362 (those same bits set, bit 0 clear) and the pass is skipping,
            // so any one changed input reruns it.
            if ((flags and 0x2493) != 9362 || !composer.getSkipping()) {
                composer.startReplaceGroup(-1442855312)
                var kindInit = composer.rememberedValue()
                val empty: Any = Composer.Empty
                if (kindInit === empty) {
                    kindInit = SaveableDefault(2)
                    composer.updateRememberedValue(kindInit)
                }
                val kindFactory = kindInit as NoArgBlock
                composer.end(false)
                // kind and text come from rememberSaveable with no inputs, so they survive state
                // restoration and are never reset by new arguments.
                val kind = ComposerCalls.rememberSaveable(arrayOf<Any?>(), null, null, kindFactory, composer, 3072, 6) as MutableValue
                composer.startReplaceGroup(-1442853086)
                var textInit = composer.rememberedValue()
                if (textInit === empty) {
                    textInit = SaveableDefault(3)
                    composer.updateRememberedValue(textInit)
                }
                val textFactory = textInit as NoArgBlock
                composer.end(false)
                val text = ComposerCalls.rememberSaveable(arrayOf<Any?>(), null, null, textFactory, composer, 3072, 6) as MutableValue
                composer.startReplaceGroup(-1442851730)
                // sending is plain remembered state, lost when this dialog leaves composition.
                // Structural equality means writing an equal value does not invalidate readers.
                var sendingValue = composer.rememberedValue()
                val policy: MutationPolicy = ComposerCalls.StructuralEqualityPolicy
                if (sendingValue === empty) {
                    sendingValue = mutableStateOf(false, policy)
                    composer.updateRememberedValue(sendingValue)
                }
                val sending = sendingValue as MutableValue
                composer.end(false)
                // Preselect the installed release, else the first one.
                var initialRelease = releases.firstOrNull { installed != null && it.versionCode == installed.versionCode }
                // Example: releases with version codes [30, 20, 10] and installed code 20
                // preselect 20. Installed code 25 or no installed app preselect 30. An empty list
                // leaves null.
                if (initialRelease == null) {
                    initialRelease = releases.firstOrNull()
                }
                val releaseKey: Long? = initialRelease?.id
                composer.startReplaceGroup(-1442846229)
                // Keyed on the initial release id, so if that id changes, for instance after the
                // installed version moves, the selection resets and discards the user's pick; an
                // unchanged id keeps the pick.
                val keyChanged = composer.changed(releaseKey)
                var selectedValue = composer.rememberedValue()
                if (keyChanged || selectedValue === empty) {
                    selectedValue = mutableStateOf(initialRelease, policy)
                    composer.updateRememberedValue(selectedValue)
                }
                val selectedRelease = selectedValue as MutableValue
                composer.end(false)
                composer.startReplaceGroup(-1442843698)
                var expandedValue = composer.rememberedValue()
                if (expandedValue === empty) {
                    expandedValue = mutableStateOf(false, policy)
                    composer.updateRememberedValue(expandedValue)
                }
                val dropdownExpanded = expandedValue as MutableValue
                composer.end(false)
                // ((flags shr 9) and 0xe) moves onDismiss's bits from mask 0xc00 down to the first
                // slot, because onDismiss is the dialog's first argument.
                ComposerCalls.AlertDialog(
                    onDismiss,
                    ComposerCalls.rememberComposableLambda(
                        1708899319, true,
                        ReleasePickerConfirm(onSelect, kind, text, selectedRelease, sending),
                        composer, 54,
                    ),
                    null,
                    ComposerCalls.rememberComposableLambda(-1187114375, true, ContentSlot(1, onDismiss), composer, 54),
                    null,
                    ComposerCalls.rememberComposableLambda(211839227, true, ContentSlot(2, app), composer, 54),
                    ComposerCalls.rememberComposableLambda(
                        -1236167620, true,
                        ReleasePickerBody(
                            releases, text, kind, dropdownExpanded, installed, selectedRelease,
                        ),
                        composer, 54,
                    ),
                    null, 0L, 0L, 0L, 0L, 0.0f, null, composer, ((flags shr 9) and 0xe) or 0x1b0c30, 0, 16276,
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope: ScopeUpdateScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ContentRenderer(app, releases, installed, onDismiss, onSelect, changed)
            }
        }

        /**
         * Header for one app: icon, name, package and install status in a row, then a button row.
         * Install or Update appears only when a latest release exists and busy is false. Open
         * appears only for an installed app with a launch intent. The feedback button always
         * appears.
         */
        @JvmStatic
        fun appHeader(
            app: AppSummary,
            installed: InstalledApp?,
            vm: UpdateViewModel,
            busy: Boolean,
            onSendFeedback: NoArgBlock,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(1101961616)
            var dirty =
                if ((changed and 6) == 0) {
                    (if (if ((changed and 8) == 0) composer.changed(app) else composer.changedInstance(app)) 4 else 2) or changed
                } else {
                    changed
                }
            if ((changed and 0x30) == 0) {
                dirty = dirty or
                    (if (if ((changed and 0x40) == 0) composer.changed(installed) else composer.changedInstance(installed)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (if ((changed and 0x200) == 0) composer.changed(vm) else composer.changedInstance(vm)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(busy)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSendFeedback)) 16384 else 8192)
            }
            // The five slots are laid out as in releasePickerDialog, with busy in mask 0xc00 and
            // onSendFeedback in 0x6000; skipping needs all five same bits with bit 0 clear.
            if ((dirty and 0x2493) == 9362 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val context = composer.consume(LocalContext)
                val latest = app.latest
                // The outer column spaces its children 12 dp apart and aligns them to the start;
                // its modifier is the bare Modifier.
                val spacing = Arrangement.spacedBy(12f.dp)
                val baseModifier: Modifier.Companion = Modifier
                val start: Alignment.Horizontal = Alignment.Start
                val columnPolicy: MeasurePolicy = ComposerCalls.columnMeasurePolicy(spacing, start, composer, 6)
                val columnHash = composer.compoundKeyHash
                val columnLocals: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
                val columnModifier: Modifier = ComposerCalls.materializeModifier(composer, baseModifier)
                val nodeFactory: NodeFactory = ComposerCalls.Constructor
                // Each of the four layout nodes follows the same steps. It creates a node while
                // inserting, or reuses the existing one. It then sets the measure policy and
                // composition locals, updates the compound key hash only when it differs from the
                // stored one, and sets the modifier.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy: NodeSetter = ComposerCalls.SetMeasurePolicy
                ComposerCalls.set(composer, setMeasurePolicy, columnPolicy)
                val setLocals: NodeSetter = ComposerCalls.SetResolvedCompositionLocals
                ComposerCalls.set(composer, setLocals, columnLocals)
                val setHash: NodeSetter = ComposerCalls.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    NodeHelper.updateNode(columnHash, composer, columnHash, setHash)
                }
                val setModifier: NodeSetter = ComposerCalls.SetModifier
                ComposerCalls.set(composer, setModifier, columnModifier)
                // The inner row places the icon and the text column side by side, centered
                // vertically.
                val rowPolicy: MeasurePolicy = ComposerCalls.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                val rowHash = composer.compoundKeyHash
                val rowLocals: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
                val rowModifier: Modifier = ComposerCalls.materializeModifier(composer, baseModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposerCalls.set(composer, setMeasurePolicy, rowPolicy)
                ComposerCalls.set(composer, setLocals, rowLocals)
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    NodeHelper.updateNode(rowHash, composer, rowHash, setHash)
                }
                ComposerCalls.set(composer, setModifier, rowModifier)
                val appFlags = dirty and 0xe
                // AppIcon receives app's bits (mask 0xe) unchanged and vm's bits moved from mask
                // 0x380 to 0x70 by shr 3, since vm is its second argument; the size argument is
                // 72.
                Components.AppIcon(app, vm, 72f, composer, appFlags or 0x1c8 or ((dirty shr 3) and 0x70), 0)
                ComposerCalls.Spacer(Modifier.width(16f.dp), composer, 0)
                // Weight 1 with fill true lets the text column take the row width left after the
                // icon and the 16 dp spacer.
                val weightModifier: Modifier = ComposerCalls.weight(Modifier, 1f, true)
                val textPolicy: MeasurePolicy = ComposerCalls.columnMeasurePolicy(Arrangement.Top, start, composer, 0)
                val textHash = composer.compoundKeyHash
                val textLocals: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
                val textModifier: Modifier = ComposerCalls.materializeModifier(composer, weightModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposerCalls.set(composer, setMeasurePolicy, textPolicy)
                ComposerCalls.set(composer, setLocals, textLocals)
                if (composer.inserting || composer.rememberedValue() != textHash) {
                    NodeHelper.updateNode(textHash, composer, textHash, setHash)
                }
                ComposerCalls.set(composer, setModifier, textModifier)
                val typography: CompositionLocalKey = ComposerCalls.LocalTypography
                // Typography and colors are read from composition locals, so a theme change
                // updates the three texts.
                val titleStyle: TextStyle = (composer.consume(typography) as Typography).titleLarge
                ComposerCalls.Text(
                    app.name, null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 196608, 0, 65502,
                )
                val packageStyle: TextStyle = (composer.consume(typography) as Typography).bodySmall
                val colorScheme: CompositionLocalKey = ComposerCalls.LocalColorScheme
                val secondaryColor: Long = (composer.consume(colorScheme) as ColorScheme).onSurfaceVariant.value.toLong()
                val packageName = app.packageName
                ComposerCalls.Text(
                    packageName, null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    packageStyle, composer, 0, 0, 65530,
                )
                // Example: an installed versionName of null with versionCode 42 gives "Installed:
                // ? (42)"; no installed record gives "Not installed".
                val statusText: String =
                    if (installed == null) {
                        "Not installed"
                    } else {
                        "Installed: " + (installed.versionName ?: "?") + " (" + installed.versionCode + ")"
                    }
                val statusStyle: TextStyle = (composer.consume(typography) as Typography).bodySmall
                ComposerCalls.Text(
                    statusText, null, (composer.consume(colorScheme) as ColorScheme).onSurfaceVariant.value.toLong(), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, statusStyle, composer, 0, 0, 65530,
                )
                // These two closes end the text column and then the icon row, in reverse order of
                // opening.
                composer.end(true)
                composer.end(true)
                val buttonPolicy: MeasurePolicy = ComposerCalls.rowMeasurePolicy(Arrangement.spacedBy(8f.dp), Alignment.Top, composer, 6)
                val buttonHash = composer.compoundKeyHash
                val buttonLocals: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
                val buttonModifier: Modifier = ComposerCalls.materializeModifier(composer, baseModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposerCalls.set(composer, setMeasurePolicy, buttonPolicy)
                ComposerCalls.set(composer, setLocals, buttonLocals)
                if (composer.inserting || composer.rememberedValue() != buttonHash) {
                    NodeHelper.updateNode(buttonHash, composer, buttonHash, setHash)
                }
                ComposerCalls.set(composer, setModifier, buttonModifier)
                // The launch intent is requested on every pass through this body, and a null
                // result hides the Open button even for an installed app.
                val launchIntent: Intent? = context.packageManager.getLaunchIntentForPackage(packageName)
                composer.startReplaceGroup(-1238547699)
                val empty: Any = Composer.Empty
                // No installed app shows Install, and a latest versionCode above the installed one
                // shows Update; anything else shows neither. For example, latest 12 over installed
                // 10 shows Update, while 10 over 10 shows nothing.
                if (latest != null && !busy) {
                    if (installed == null) {
                        composer.startReplaceGroup(-1238544995)
                        composer.startReplaceGroup(-1238544532)
                        // vm counts as changed when its slot holds 256, or when bit 0x200 is set
                        // and changedInstance reports a new instance; app is checked the same way
                        // through appFlags == 4 or bit 8.
                        val vmChanged = (dirty and 0x380) == 256 || ((dirty and 0x200) != 0 && composer.changedInstance(vm))
                        val installChanged =
                            (appFlags == 4 || ((8 and dirty) != 0 && composer.changedInstance(app))) or vmChanged or composer.changedInstance(latest)
                        var installValue = composer.rememberedValue()
                        if (installChanged || installValue === empty) {
                            // ReleaseAction gets 0 in the Install branch and 1 in the Update
                            // branch; each action is rebuilt when app, vm or latest changes.
                            installValue = ReleaseAction(vm, app, latest, 0)
                            composer.updateRememberedValue(installValue)
                        }
                        val onInstall = installValue as NoArgBlock
                        composer.end(false)
                        ComposerCalls.Button(
                            onInstall, ComposerCalls.weight(Modifier, 1f, true), false, null, null, null, null, null, null,
                            ComposerCalls.rememberComposableLambda(-631613380, true, ReleaseContent(latest, 1), composer, 54), composer, 805306368, 508,
                        )
                        composer.end(false)
                    } else if (latest.versionCode > installed.versionCode) {
                        composer.startReplaceGroup(-1238538369)
                        composer.startReplaceGroup(-1238537908)
                        val vmChanged = (dirty and 0x380) == 256 || ((dirty and 0x200) != 0 && composer.changedInstance(vm))
                        val updateChanged =
                            (appFlags == 4 || ((8 and dirty) != 0 && composer.changedInstance(app))) or vmChanged or composer.changedInstance(latest)
                        var updateValue = composer.rememberedValue()
                        if (updateChanged || updateValue === empty) {
                            updateValue = ReleaseAction(vm, app, latest, 1)
                            composer.updateRememberedValue(updateValue)
                        }
                        val onUpdate = updateValue as NoArgBlock
                        composer.end(false)
                        ComposerCalls.Button(
                            onUpdate, ComposerCalls.weight(Modifier, 1f, true), false, null, null, null, null, null, null,
                            ComposerCalls.rememberComposableLambda(509693939, true, ReleaseContent(latest, 2), composer, 54), composer, 805306368, 508,
                        )
                        composer.end(false)
                    } else {
                        // An empty replace group keeps this branch's group structure distinct from
                        // the two button branches.
                        composer.startReplaceGroup(260146520)
                        composer.end(false)
                    }
                }
                composer.end(false)
                composer.startReplaceGroup(-1238533129)
                if (installed != null && launchIntent != null) {
                    composer.startReplaceGroup(-1238530485)
                    // The open action is rebuilt when context or launchIntent is a different
                    // instance.
                    val launchChanged = composer.changedInstance(context) or composer.changedInstance(launchIntent)
                    var launchValue = composer.rememberedValue()
                    if (launchChanged || launchValue === empty) {
                        launchValue = ContextAction(context, 0, launchIntent)
                        composer.updateRememberedValue(launchValue)
                    }
                    val onLaunch = launchValue as NoArgBlock
                    composer.end(false)
                    ComposerCalls.FilledTonalButton(
                        onLaunch, ComposerCalls.weight(Modifier, 1f, true), false, null, null, null, null, null, null,
                        AccessKeyLambdas.openLabel, composer, 805306368, 508,
                    )
                }
                composer.end(false)
                // onSendFeedback's flag bits at 0x6000 are shifted down to the first-parameter slot,
                // because it is the first argument of this button.
                ComposerCalls.OutlinedButton(
                    onSendFeedback, ComposerCalls.weight(Modifier, 1f, true), false, null, null, null, null, null, null, AccessKeyLambdas.feedbackLabel,
                    composer, ((dirty shr 12) and 0xe) or 0x30000000, 508,
                )
                // These closes end the button row and then the outer column.
                composer.end(true)
                composer.end(true)
            }
            val scope: ScopeUpdateScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.block = AppHeaderRestart(app, installed, vm, busy, onSendFeedback, changed)
            }
        }

        /**
         * Card that shows one release through ReleaseContent with argument 4, in surfaceContainer
         * colors. With a single slot, the skip test is (dirty and 3) == 2: the same bit is set and
         * bit 0 is clear.
         */
        @JvmStatic
        fun releaseCard(release: Release, composer: Composer, changed: Int) {
            composer.startRestartGroup(-858260060)
            val dirty =
                if ((changed and 6) == 0) {
                    (if (if ((changed and 8) == 0) composer.changed(release) else composer.changedInstance(release)) 4 else 2) or changed
                } else {
                    changed
                }
            if ((dirty and 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else {
                ComposerCalls.Card(
                    null, null, ComposerCalls.cardColors((composer.consume(ComposerCalls.LocalColorScheme) as ColorScheme).surfaceContainer.value.toLong(), 0L, 0L, 0L, composer, 0, 14), null, null,
                    ComposerCalls.rememberComposableLambda(-177165930, true, ReleaseContent(release, 4), composer, 54), composer, 196608, 27,
                )
            }
            val scope: ScopeUpdateScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SettingsActionLambda(changed, 0, release)
            }
        }

        /**
         * Bold titleMedium text with 8 dp top padding. Bit 2 of defaults means modifier was
         * omitted. Its slot is then set to 0x30, so it never counts as changed, and the body uses
         * the bare Modifier in its place.
         */
        @JvmStatic
        fun sectionTitle(title: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
            composer.startRestartGroup(572035963)
            var dirty =
                if ((changed and 6) == 0) {
                    (if (composer.changed(title)) 4 else 2) or changed
                } else {
                    changed
                }
            val modifierDefault = defaults and 2
            var actualModifier: Modifier?
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
                actualModifier = modifier
            } else if ((changed and 0x30) == 0) {
                // An explicit modifier with an empty slot is compared here, which yields 32 for
                // changed or 16 for same.
                actualModifier = modifier
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            } else {
                actualModifier = modifier
            }
            if ((dirty and 0x13) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    actualModifier = Modifier
                }
                val style: TextStyle = (composer.consume(ComposerCalls.LocalTypography) as Typography).titleMedium
                // (dirty and 0xe) passes title's bits straight through, since title is also Text's
                // first argument.
                ComposerCalls.Text(
                    title, actualModifier!!.padding(0.0f.dp, 8f.dp, 0.0f.dp, 0.0f.dp), 0L, 0L,
                    null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                    (dirty and 0xe) or 0x30000, 0, 65500,
                )
            }
            val scope: ScopeUpdateScope? = composer.endRestartGroup()
            if (scope != null) {
                // The restart block receives actualModifier and the original defaults, so a rerun
                // substitutes the default again when bit 2 is set.
                scope.block = SectionTitleRestart(title, actualModifier, changed, defaults)
            }
        }

        /**
         * Card for one release in an app's list. It derives the install action from version codes
         * and checks whether this release is the installed one. It hands these, together with
         * expanded, busy, selected, vm and app, to InstallStatusCard. The card animates size
         * changes.
         */
        @JvmStatic
        fun releaseRow(
            app: AppSummary,
            release: Release,
            selected: Boolean,
            installed: InstalledApp?,
            busy: Boolean,
            vm: UpdateViewModel,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(850608380)
            var dirty =
                if ((changed and 6) == 0) {
                    (if (if ((changed and 8) == 0) composer.changed(app) else composer.changedInstance(app)) 4 else 2) or changed
                } else {
                    changed
                }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(release) else composer.changedInstance(release)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(selected)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or
                    (if (if ((changed and 0x1000) == 0) composer.changed(installed) else composer.changedInstance(installed)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(busy)) 16384 else 8192)
            }
            // vm is slot 6 (mask 0x30000, instance bit 0x40000); the mask 0x12493 with expected
            // value 74898 extends the skip test to all six slots.
            val flags =
                if ((0x30000 and changed) == 0) {
                    dirty or (if (if ((0x40000 and changed) == 0) composer.changed(vm) else composer.changedInstance(vm)) 131072 else 65536)
                } else {
                    dirty
                }
            if ((flags and 0x12493) == 74898 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(-600638549)
                // expanded is plain remembered state that starts false, so a row re-created after
                // leaving composition starts collapsed.
                var expandedValue = composer.rememberedValue()
                if (expandedValue === Composer.Empty) {
                    expandedValue = mutableStateOf(false, ComposerCalls.StructuralEqualityPolicy)
                    composer.updateRememberedValue(expandedValue)
                }
                val expanded = expandedValue as MutableValue
                composer.end(false)
                val versionCode = release.versionCode
                // Example with installed code 10: release 12 gives UPDATE, 10 gives REINSTALL and
                // 8 gives DOWNGRADE. With no installed app, every release gives INSTALL.
                val action: InstallAction =
                    if (installed == null) {
                        InstallAction.INSTALL
                    } else {
                        val installedCode = installed.versionCode
                        if (versionCode > installedCode) {
                            InstallAction.UPDATE
                        } else if (versionCode == installedCode) {
                            InstallAction.REINSTALL
                        } else {
                            InstallAction.DOWNGRADE
                        }
                    }
                // True for every release whose code equals the installed code, so releases that
                // share that code are all marked.
                val isInstalledVersion = installed != null && installed.versionCode == versionCode
                val colors: CardColors = ComposerCalls.cardColors((composer.consume(ComposerCalls.LocalColorScheme) as ColorScheme).surfaceContainer.value.toLong(), 0L, 0L, 0L, composer, 0, 14)
                ComposerCalls.Card(
                    Modifier.fillMaxWidth().animateContentSize(), null, colors, null, null,
                    ComposerCalls.rememberComposableLambda(
                        457141998, true,
                        InstallStatusCard(expanded, release, busy, action, vm, app, selected, isInstalledVersion),
                        composer, 54,
                    ),
                    composer, 196608, 26,
                )
            }
            val scope: ScopeUpdateScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ReleaseRowLambda(app, release, selected, installed, busy, vm, changed)
            }
        }

        // One feedback entry: a card with the entry, and while showDialog holds, the delete
        // confirmation dialog (Delete runs FeedbackClickAction through AppInfoContent; Cancel closes).
        @JvmStatic
        fun feedbackItem(feedback: Feedback, vm: UpdateViewModel, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1043519266)
            var dirty =
                if ((changed and 6) == 0) {
                    (if (composer.changed(feedback)) 4 else 2) or changed
                } else {
                    changed
                }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(vm) else composer.changedInstance(vm)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Plain remembered flag that starts false; IssueCard receives it with vm and
                // feedback, and the dialog below is composed only while it is true.
                composer.startReplaceGroup(-1589354917)
                var dialogValue = composer.rememberedValue()
                val empty: Any = Composer.Empty
                if (dialogValue === empty) {
                    dialogValue = mutableStateOf(false, ComposerCalls.StructuralEqualityPolicy)
                    composer.updateRememberedValue(dialogValue)
                }
                val showDialog = dialogValue as MutableValue
                composer.end(false)
                ComposerCalls.Card(
                    Modifier.fillMaxWidth(), null, null, null, null,
                    ComposerCalls.rememberComposableLambda(1466263850, true, IssueCard(vm, feedback, showDialog), composer, 54),
                    composer, 196614, 30,
                )
                if (showDialog.value as Boolean) {
                    composer.startReplaceGroup(-1589337626)
                    // Unlike accountCard, this dismiss block is keyed on showDialog, so a
                    // different state instance would rebuild it.
                    val dialogChanged = composer.changed(showDialog)
                    var dismissValue = composer.rememberedValue()
                    if (dialogChanged || dismissValue === empty) {
                        dismissValue = UpdateCallbackAdapter(showDialog, 0)
                        composer.updateRememberedValue(dismissValue)
                    }
                    val onDismiss = dismissValue as NoArgBlock
                    composer.end(false)
                    // Cancel button content. It skips when its own changed bits read same (value 2
                    // in mask 3) during a skipping pass; otherwise it draws a TextButton bound to
                    // onDismiss.
                    val cancelButton: (Composer, Int) -> Unit = { buttonComposer, buttonChanged ->
                        if ((buttonChanged and 3) == 2 && buttonComposer.skipping) {
                            buttonComposer.skipToGroupEnd()
                        } else {
                            ComposerCalls.TextButton(
                                onDismiss, null, false, null, null, null, null, null, null,
                                AccessKeyLambdas.deleteCancelLabel, buttonComposer, 805306368, 510,
                            )
                        }
                    }
                    ComposerCalls.AlertDialog(
                        onDismiss,
                        ComposerCalls.rememberComposableLambda(-1127712153, true, AppInfoContent(vm, feedback, showDialog), composer, 54),
                        null,
                        ComposerCalls.rememberComposableLambda(1703127351, true, cancelButton, composer, 54), null,
                        AccessKeyLambdas.deleteDialogText, null, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 199734, 0,
                        16340,
                    )
                }
            }
            val scope: ScopeUpdateScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ScreenRestart(feedback, vm, changed)
            }
        }

        // Waits for an event with the secondary button pressed whose changes all went down unconsumed; returns the first change.
        @JvmStatic
        suspend fun AwaitPointerEventScope.awaitFirstDown(): Any? {
            // Loops until a qualifying event arrives. Events without the secondary button pressed
            // are ignored, and the loop ends only by returning or by cancellation of the calling
            // coroutine.
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Main)
                if (event.buttons.isSecondaryPressed) {
                    val changes = event.changes as List<*>
                    var allDown = true
                    for (index in 0 until changes.size) {
                        val change = changes[index] as PointerInputChange
                        // A single consumed change, a change already pressed in the previous
                        // event, or one now released disqualifies the whole event, so only a fresh
                        // press on every pointer counts.
                        if (change.isConsumed || change.previousPressed || !change.pressed) {
                            allDown = false
                            break
                        }
                    }
                    if (allDown) {
                        return changes[0]
                    }
                }
            }
        }

        // Encodes the sorted byte strings [fromIndex, toIndex) as a trie into node.
        @JvmStatic
        fun buildTrieRecursive(
            nodeOffset: Long,
            node: Buffer,
            byteStringOffset: Int,
            byteStrings: ArrayList<ByteString>,
            fromIndex: Int,
            toIndex: Int,
            indexes: ArrayList<Int>,
        ) {
            // Preconditions: a non-empty range, strings sorted ascending, and every string in the
            // range at least byteStringOffset long; the sort order is relied on, not checked.
            require(fromIndex < toIndex)
            for (i in fromIndex until toIndex) {
                require(byteStrings[i].size >= byteStringOffset)
            }
            // The trie is a run of 32-bit ints. A select node holds a choice count, prefixIndex,
            // the distinct next bytes, then one target per byte. A scan node holds -prefixLength,
            // prefixIndex, the prefix bytes, then one target. A target is a result index or a
            // negated int offset of a child node. prefixIndex is the index of a string that ends
            // exactly here, or -1.
            var from = fromIndex
            var first = byteStrings[from]
            val last = byteStrings[toIndex - 1]
            val prefixIndex: Int
            // Because the range is sorted, a string ending exactly at this offset can only be
            // first. For example, ["a", "ab"] at offset 1 records the index of "a" and continues
            // with "ab" alone.
            if (byteStringOffset == first.size) {
                prefixIndex = indexes[from]
                from++
                first = byteStrings[from]
            } else {
                prefixIndex = -1
            }
            // Different bytes at this offset in the first and last string mean the range splits,
            // so a select node is written; otherwise all strings share the byte and a scan node is
            // written.
            if (first.get(byteStringOffset) != last.get(byteStringOffset)) {
                // Distinct bytes are counted as one plus each place two neighbours differ; for
                // example, bytes a, a, b, c give 3.
                var selectChoiceCount = 1
                for (i in from + 1 until toIndex) {
                    if (byteStrings[i - 1].get(byteStringOffset) != byteStrings[i].get(byteStringOffset)) {
                        selectChoiceCount++
                    }
                }
                // Children start right after this node: ints already written, plus nodeOffset,
                // plus 2 header ints and 2 ints per choice (byte and target).
                val childNodesOffset = node.size / 4L + nodeOffset + 2 + selectChoiceCount * 2
                node.writeInt(selectChoiceCount)
                node.writeInt(prefixIndex)
                // Each choice byte is written once, in sorted order and unsigned through and 0xff,
                // so bytes 0x80 and above stay positive.
                for (i in from until toIndex) {
                    val rangeByte = byteStrings[i].get(byteStringOffset)
                    if (i == from || rangeByte != byteStrings[i - 1].get(byteStringOffset)) {
                        node.writeInt(rangeByte.toInt() and 0xff)
                    }
                }
                val childNodes = Buffer()
                var rangeStart = from
                while (rangeStart < toIndex) {
                    val rangeByte = byteStrings[rangeStart].get(byteStringOffset)
                    var rangeEnd = rangeStart + 1
                    while (rangeEnd < toIndex && rangeByte == byteStrings[rangeEnd].get(byteStringOffset)) {
                        rangeEnd++
                    }
                    // A one-string range that ends right after this byte stores its result index
                    // directly; any other range gets a child node built into childNodes.
                    if (rangeStart + 1 == rangeEnd && byteStringOffset + 1 == byteStrings[rangeStart].size) {
                        node.writeInt(indexes[rangeStart])
                    } else {
                        // childNodes.size / 4 is the child's start within childNodes in ints, and
                        // adding childNodesOffset makes it absolute. Negation marks the entry as a
                        // node offset rather than a result index.
                        node.writeInt((childNodes.size / 4L + childNodesOffset).toInt() * -1)
                        buildTrieRecursive(
                            childNodesOffset, childNodes, byteStringOffset + 1, byteStrings, rangeStart, rangeEnd,
                            indexes,
                        )
                    }
                    rangeStart = rangeEnd
                }
                node.writeAll(childNodes)
            } else {
                // The common prefix is measured between first and last only; in a sorted range,
                // every string between them shares that prefix.
                val min = Math.min(first.size, last.size)
                var prefixLength = 0
                var i = byteStringOffset
                while (i < min && first.get(i) == last.get(i)) {
                    prefixLength++
                    i++
                }
                // Worked example: ["ab", "ac"] with indexes [0, 1] at offset 0 writes -1, -1, 97,
                // then -4, which points to int 4. The child at offset 1 is the select node 2, -1,
                // 98, 99, 0, 1. Children start after 2 header ints, prefixLength bytes and one
                // target int.
                val childNodesOffset = node.size / 4L + nodeOffset + 2 + prefixLength + 1L
                node.writeInt(-prefixLength)
                node.writeInt(prefixIndex)
                val prefixEnd = prefixLength + byteStringOffset
                for (j in byteStringOffset until prefixEnd) {
                    node.writeInt(first.get(j).toInt() and 0xff)
                }
                if (from + 1 == toIndex) {
                    // A single remaining string must end exactly where the prefix ends, or the
                    // check fails.
                    check(prefixEnd == byteStrings[from].size)
                    node.writeInt(indexes[from])
                } else {
                    val childNodes = Buffer()
                    node.writeInt((childNodes.size / 4L + childNodesOffset).toInt() * -1)
                    buildTrieRecursive(childNodesOffset, childNodes, prefixEnd, byteStrings, from, toIndex, indexes)
                    node.writeAll(childNodes)
                }
            }
        }

        /**
         * Rejects an enqueue when stored workers plus new workers with content URI triggers would
         * exceed configuration.contentUriTriggerWorkersLimit. Example: a limit of 8 with 6 stored
         * and 2 new passes, while 7 stored and 2 new throws IllegalArgumentException.
         */
        @JvmStatic
        fun checkContentUriTriggerWorkersLimit(
            workDatabase: WorkDatabase,
            configuration: Configuration,
            continuation: WorkContinuationImpl,
        ) {
            // Only the given continuation's own work list is counted; pending starts with it and
            // nothing further is added.
            val pending = mutableListOf(continuation)
            var alreadyEnqueuedCount = 0
            var newCount = 0
            while (pending.isNotEmpty()) {
                val work = pending.removeLast().work
                newCount += work.count { it.workSpec.constraints.contentUriTriggers.isNotEmpty() }
            }
            // With no new trigger workers, the database is never queried.
            if (newCount == 0) {
                return
            }
            val workSpecDao = workDatabase.workSpecDao()
            // The count covers stored specs whose content_uri_triggers column is non-empty and
            // whose state is not one of the listed codes.
            val statement = RoomSQLiteQuery.acquire(
                "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)",
                0,
            )
            // The query runs synchronously on the calling thread, so it must not run inside a
            // suspending transaction.
            workDatabase.assertNotSuspendingTransaction()
            val cursor: Cursor = workDatabase.query(statement, null)
            try {
                if (cursor.moveToFirst()) {
                    alreadyEnqueuedCount = cursor.getInt(0)
                }
            } finally {
                // The cursor and statement are released even when reading fails; an empty cursor
                // leaves the stored count at 0.
                cursor.close()
                statement.release()
            }
            val limit = configuration.contentUriTriggerWorkersLimit
            if (alreadyEnqueuedCount + newCount > limit) {
                throw IllegalArgumentException(
                    "Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: " +
                        limit + ";\nalready enqueued count: " + alreadyEnqueuedCount +
                        ";\ncurrent enqueue operation count: " + newCount +
                        ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed."
                )
            }
        }

        /**
         * A header name must be non-empty and consist only of visible ASCII from 0x21 to 0x7e, so
         * spaces, tabs and non-ASCII letters fail. For example, "X Id" fails at index 1, with the
         * char shown as 0x20.
         */
        @JvmStatic
        fun checkName(name: String) {
            require(name.length > 0) { "name is empty" }
            for (i in 0 until name.length) {
                val c = name[i]
                require(c in '\u0021'..'\u007e') {
                    format("Unexpected char %#04x at %d in header name: %s", c.code, i, name)
                }
            }
        }

        /**
         * Example: "a\tb" passes, while a value containing a newline fails at the newline's index.
         */
        @JvmStatic
        fun checkValue(value: String, name: String) {
            for (i in 0 until value.length) {
                val c = value[i]
                // Values may contain tab and ASCII from 0x20 to 0x7e, and may be empty. The value
                // is included in the error message only when isSensitiveHeader(name) is false.
                require(c == '\t' || c in '\u0020'..'\u007e') {
                    format("Unexpected char %#04x at %d in %s value", c.code, i, name) +
                        (if (isSensitiveHeader(name)) "" else ": $value")
                }
            }
        }

        /**
         * null sorts before any value, and identical references, two nulls included, compare
         * equal; otherwise first's compareTo decides. For example, (null, 3) gives -1 and (3,
         * null) gives 1.
         */
        @JvmStatic
        fun <T : Comparable<*>> compareValues(first: T?, second: T?): Int {
            if (first === second) return 0
            if (first == null) return -1
            if (second == null) return 1
            @Suppress("UNCHECKED_CAST")
            return (first as Comparable<Any>).compareTo(second)
        }

        /**
         * All four edges are inclusive, so (rect.right, rect.bottom) counts as inside; a NaN
         * coordinate makes a comparison false and the result false.
         */
        @JvmStatic
        fun rectContains(rect: Rect, x: Float, y: Float): Boolean {
            return x <= rect.right && rect.left <= x && y <= rect.bottom && rect.top <= y
        }

        /**
         * Returns a Handler whose messages are asynchronous where possible. API 28 and up use
         * HandlerCompat.createAsync, and older versions call the three-argument constructor
         * reflectively with async set to true.
         */
        @JvmStatic
        fun createAsyncHandler(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return HandlerCompat.createAsync(looper)
            }
            try {
                return Handler::class.java
                    .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                    .newInstance(looper, null, true)
            } catch (e: IllegalAccessException) {
                // If the constructor cannot be found, accessed or instantiated, a plain
                // Handler(looper) is returned after a warning, so callers may get a synchronous
                // handler.
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InvocationTargetException) {
                // An exception thrown inside the constructor is rethrown unwrapped when it is a
                // RuntimeException or Error, and wrapped in RuntimeException otherwise.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
        }

        // Compares a column default value, ignoring one pair of fully enclosing parentheses.
        @JvmStatic
        fun defaultValueEquals(current: String, other: String?): Boolean {
            if (current == other) {
                return true
            }
            if (current.length != 0) {
                var openParenCount = 0
                // current must start with '(' and its parentheses must first balance at the last
                // char. For example, "(1)+(2)" balances at index 2 and returns false, while
                // "((x))" proceeds.
                current.forEachIndexed { index, c ->
                    if (index == 0 && c != '(') {
                        return false
                    }
                    if (c == '(') {
                        openParenCount++
                    } else if (c == ')') {
                        openParenCount--
                        if (openParenCount == 0 && index != current.length - 1) {
                            return false
                        }
                    }
                }
                // Only one layer is removed and the inner text trimmed, so "( 'a' )" equals "'a'"
                // but "((x))" does not equal "x". Unbalanced text such as "((x)" returns false.
                if (openParenCount == 0) {
                    return current.substring(1, current.length - 1).trim() == other
                }
                return false
            }
            return false
        }

        @JvmStatic
        fun intEquals(first: Int, second: Int): Boolean = first == second

        @JvmStatic
        fun futureFromResolver(resolver: CallbackToFutureAdapter.Resolver<Any>): ListenableFuture<Any> {
            // CallbackToFutureAdapter.getFuture links the completer to the future before the
            // resolver runs; its tag defaults to the resolver's class, and an exception thrown by
            // the resolver fails the future.
            return CallbackToFutureAdapter.getFuture(resolver)
        }
    }

    // Both links return the neighbouring index, or -1 when there is none, as previousEndBoundary
    // and nextStartBoundary expect.
    abstract fun backwardIndex(index: Int): Int

    abstract fun onFailure(error: Throwable)

    abstract fun handleItem(item: Any)

    abstract fun forwardIndex(index: Int): Int

    // The end boundary forward and the start boundary backward are single hops; the other two
    // directions need a second hop, as below.
    override fun nextEndBoundary(index: Int): Int {
        return forwardIndex(index)
    }

    override fun previousStartBoundary(index: Int): Int {
        return backwardIndex(index)
    }

    override fun previousEndBoundary(index: Int): Int {
        // This returns the previous index only when that index also has a previous one. -1 is
        // returned otherwise. For example, with backward links 2→1→0→-1, previousEndBoundary(2) is 1 and previousEndBoundary(1) is -1.
        val previous = backwardIndex(index)
        if (previous == -1) {
            return -1
        }
        return if (backwardIndex(previous) == -1) -1 else previous
    }

    override fun nextStartBoundary(index: Int): Int {
        // This returns the next index only when that index also has a next one. For example, with
        // forward links 0→1→2→-1, nextStartBoundary(0) is 1 and nextStartBoundary(1) is -1.
        val next = forwardIndex(index)
        if (next == -1) {
            return -1
        }
        return if (forwardIndex(next) == -1) -1 else next
    }

    abstract fun matches(node: Modifier.Node): Boolean

    abstract fun extract(node: Modifier.Node): Any?
}
