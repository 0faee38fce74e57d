package app.update.compose

import C0.u_2
import G.K_2
import G.a0_2
import G.e2
import G.k1_2
import G.n2_2
import G.o2_2
import G.q1_2
import H2.e_2
import H2.l_2
import K.R0_2
import K.S0
import K.W_2
import K.c0_2
import K.n0_2
import K.p_2
import K.s0
import W.q_2
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.database.Cursor
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.v_2
import androidx.work.impl.WorkDatabase
import c.A_2
import c.C_2
import c.D
import com.daltenex.mtas.update.UpdateWorker
import defaults.SaveableDefault
import installer.DownloadState
import app.download.InstallAction
import app.download.InstalledApp
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.TimeUnit
import models.AppDetails
import models.AppEntry
import app.api.Release
import models.Source
import p1.s_2
import q2.w_2
import s.g0_2
import s.h0_2
import s.i0_2
import screens.AppHeaderRestart
import screens.AppsViewModel
import screens.DetailsBody
import screens.DialogDismissButton
import screens.DismissAction
import screens.HeaderSlot
import screens.InstallReleaseAction
import screens.LaunchAppAction
import screens.ReleaseCardContent
import screens.ReleaseCardRestart
import screens.ReleaseLabel
import screens.ReleasePickerBody
import screens.ReleasePickerConfirm
import screens.ReleasePickerRestart
import screens.ReleaseRowRestart
import screens.ReleaseSelectAction
import screens.ScreenRestart
import screens.SectionTitleRestart
import screens.SlotContent
import screens.SourceCardContent
import screens.UpdateScreenSingletons
import z1.E
import z1.o_2
import z1.x_2
import z1.y_2

abstract class UpdateUiHelpers : G0.e_2 {

    companion object {
        @JvmField
        var cachedValue: d0.g? = null

        @JvmField
        var cachedConfig: d0.c_2? = null

        @JvmField
        var cachedStore: f0.b_2? = null

        @JvmField
        var cachedFormat: j0.f_2? = null

        @JvmStatic
        fun getOrNull(config: C0.j_2, key: u_2): Any? {
            // Returns null when the key is absent.
            return config.d.get(key)
        }

        @JvmStatic
        fun isFlagEnabled(): Boolean {
            return e_2.d
        }

        @JvmStatic
        fun launchFuture(context: X1.i_2, block: g2.e_2): U0.l_2 {
            val start = w_2.DEFAULT
            return futureFromResolver(o_2(context, start, block))
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST", "SENSELESS_COMPARISON")
        fun headersOf(vararg inputNamesAndValues: String): z2.k_2 {
            // Names and values alternate, so an odd count is rejected.
            require(inputNamesAndValues.size % 2 == 0) { "Expected alternating header names and values" }
            // The array is copied so that trimming does not alter the caller's array.
            val namesAndValues = inputNamesAndValues.clone() as Array<String>
            for (i in namesAndValues.indices) {
                require(namesAndValues[i] != null) { "Headers cannot be null" }
                // Names and values are trimmed before they are validated, so surrounding spaces
                // are accepted. For example, headersOf(" A ", " b ") stores "A" and "b".
                namesAndValues[i] = namesAndValues[i].trim()
            }
            for (i in namesAndValues.indices step 2) {
                val name = namesAndValues[i]
                val value = namesAndValues[i + 1]
                checkName(name)
                checkValue(value, name)
            }
            return z2.k_2(namesAndValues)
        }

        // Enqueues the unique periodic update check, running every 6 hours.
        @JvmStatic
        fun schedulePeriodicUpdateCheck(application: Application) {
            val unit = TimeUnit.HOURS
            val builder: s_2 = y_2(UpdateWorker::class.java, 1)
            val workSpec = builder.b as I1.o_2
            // 6 hours is 21,600,000 ms, well above the 900,000 ms minimum, so none of the clamps
            // below change the value.
            val intervalMillis = unit.toMillis(6L)
            val tag = I1.o_2.y
            if (intervalMillis < 900000L) {
                x_2.d().g(tag, "Interval duration lesser than minimum allowed value; Changed to 900000")
            }
            val interval = intervalMillis.coerceAtLeast(900000L)
            // Flex comes from the same 6 hours as the interval, so after clamping it equals the
            // interval and the whole period is the run window.
            val flex = intervalMillis.coerceAtLeast(900000L)
            if (interval < 900000L) {
                x_2.d().g(tag, "Interval duration lesser than minimum allowed value; Changed to 900000")
            }
            workSpec.h = interval.coerceAtLeast(900000L)
            if (flex < 300000L) {
                x_2.d().g(tag, "Flex duration lesser than minimum allowed value; Changed to 300000")
            }
            if (flex > workSpec.h) {
                x_2.d().g(tag, "Flex duration greater than interval duration; Changed to $interval")
            }
            // Flex always stays between 300,000 ms and the final interval, whatever was requested.
            workSpec.i = flex.coerceIn(300000L, workSpec.h)
            val contentUriTriggers = LinkedHashSet<Nothing>()
            val networkRequest = J1.e_2(null)
            val constraints =
                z1.d_2(networkRequest, 2, false, false, false, false, -1L, -1L, contentUriTriggers.toSet())
            (builder.b as I1.o_2).j = constraints
            val request = builder.b() as E
            val workManager = A1.y_2.B(application)
            // Enqueuing under the fixed unique name "mtas-update-check" keeps at most one such
            // chain. Policy code 2 decides what happens to an existing one.
            A1.u_2(workManager, "mtas-update-check", 2, listOf(request)).B()
        }

        @JvmStatic
        fun insetOffset(extraDp: Float, size: Long): Long =
            I1.f_2.a(Math.max(0.0f, c0.a_2.b(size) - extraDp), Math.max(0.0f, c0.a_2.c(size) - extraDp))

        @JvmStatic
        fun backPressHandler(enabled: Boolean, onBack: g2.a_2, composer: p_2, changed: Int) {
            composer.S(-361453782)
            val dirty =
                if ((changed and 6) == 0) {
                    (if (composer.g(enabled)) 4 else 2) or changed
                } else {
                    changed
                }
            // Bits 0x6 hold enabled's state and bits 0x30 hold onBack's. When the masked value
            // 0x13 equals 18, both are unchanged and the body may be skipped.
            if (((if ((changed and 0x30) == 0) dirty or (if (composer.f(onBack)) 32 else 16) else dirty) and 0x13) == 18 &&
                composer.x()
            ) {
                composer.L()
            } else {
                // The callback is created only once. It receives currentOnBack, so a new onBack is
                // reached through that holder instead of by recreating the callback.
                val currentOnBack: c0_2 = K.d_2.L(onBack, composer)
                composer.R(-971159753)
                var callbackValue = composer.G()
                val empty: W_2 = K.l_2.a
                if (callbackValue === empty) {
                    callbackValue = d.e_2(enabled, currentOnBack)
                    composer.a0(callbackValue)
                }
                val callback = callbackValue as d.e_2
                composer.p(false)
                composer.R(-971159481)
                val callbackChanged = composer.f(callback) or composer.g(enabled)
                var enableValue = composer.G()
                // When enabled or the callback changes, a new action is built to sync the enabled
                // flag. The callback object itself is kept.
                if (callbackChanged || enableValue === empty) {
                    enableValue = d.c_2(0, callback, enabled)
                    composer.a0(enableValue)
                }
                val syncEnabled = enableValue as g2.a_2
                composer.p(false)
                K.d_2.g(syncEnabled, composer)
                composer.R(-2068013981)
                var owner = composer.k(d.h_2.a) as C_2?
                composer.R(1680121597)
                // The owner is searched for in three places, in order: the composition local, the
                // view tree and the context chain.
                if (owner == null) {
                    val view = composer.k(LocalView) as View
                    owner = o2.i_2.B(o2.i_2.D(o2.i_2.C(view, D.g), D.h)) as C_2?
                }
                composer.p(false)
                if (owner == null) {
                    // Walk the context wrappers until one owns a back dispatcher.
                    var context: Context? = composer.k(LocalContext) as Context
                    while (true) {
                        if (context is ContextWrapper) {
                            if (context !is C_2) {
                                context = context.baseContext
                                continue
                            }
                        } else {
                            // A context that is not a wrapper ends the walk with no owner.
                            context = null
                        }
                        owner = context as C_2?
                        break
                    }
                }
                composer.p(false)
                // Composing this without any back dispatcher owner in scope always fails.
                if (owner == null) {
                    throw IllegalStateException(
                        "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
                    )
                }
                val dispatcher: A_2 = owner.a()
                val lifecycleOwner = composer.k(LocalLifecycleOwner) as v_2
                composer.R(-971159120)
                val effectChanged = composer.f(dispatcher) or composer.f(lifecycleOwner) or composer.f(callback)
                var effectValue = composer.G()
                // Registration is rebuilt whenever the dispatcher, the lifecycle owner or the
                // callback changes, so the callback is tied to the current lifecycle.
                if (effectChanged || effectValue === empty) {
                    effectValue = T.h_2(dispatcher, lifecycleOwner, callback, 3)
                    composer.a0(effectValue)
                }
                val registerEffect = effectValue as g2.c_2
                composer.p(false)
                K.d_2.d(lifecycleOwner, dispatcher, registerEffect, composer)
            }
            val scope: s0? = composer.r()
            if (scope != null) {
                // The restart lambda replays the original arguments and flags when this scope is
                // recomposed.
                scope.d = d.d_2(enabled, onBack, changed)
            }
        }

        @JvmStatic
        fun unitScale(): Q0.c_2 = Q0.c_2(1.0f, 1.0f)

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun appDetailsScreen(vm: AppsViewModel, packageName: String, composer: p_2, changed: Int) {
            composer.S(2132827689)
            val vmFlags =
                if ((changed and 6) == 0) {
                    (if (if ((changed and 8) == 0) composer.f(vm) else composer.h(vm)) 4 else 2) or changed
                } else {
                    changed
                }
            val dirty = if ((changed and 0x30) == 0) vmFlags or (if (composer.f(packageName)) 32 else 16) else vmFlags
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.L()
            } else {
                val downloadStates: R0_2 = a.a_2.i(vm.downloadStates, composer)
                // Details are used only when they belong to this package. Stale details for
                // another app fall back to the entry from the app list.
                var details = vm.selectedDetails.value as AppDetails?
                if (details == null || details.app.packageName != packageName) {
                    details = null
                }
                val app: AppEntry? =
                    if (details == null) {
                        (vm.apps.value as List<AppEntry>).firstOrNull { it.packageName == packageName }
                    } else {
                        details.app
                    }
                val installed = (vm.installedApps.value as Map<String, InstalledApp>)[packageName]
                val download = (downloadStates.value as Map<String, DownloadState>)[packageName]
                composer.Q(1724862357)
                var initValue = composer.G()
                val empty: W_2 = K.l_2.a
                if (initValue === empty) {
                    initValue = SaveableDefault(1)
                    composer.a0(initValue)
                }
                val initPicker = initValue as g2.a_2
                composer.p(false)
                val showPicker = l_2.C(arrayOf<Any?>(), null, initPicker, composer, 3072, 6) as c0_2
                q1_2.a(
                    null, S.f_2.b(2067605485, HeaderSlot(app, packageName, vm), composer), null, null, null, 0, 0L, 0L,
                    null,
                    S.f_2.b(-1855200136, DetailsBody(app, details, installed, vm, download, showPicker), composer),
                    composer, 805306416,
                )
                // The picker needs a known app. If details are missing, it opens with an empty
                // release list.
                if (showPicker.value as Boolean && app != null) {
                    val releases = details?.releases ?: emptyList()
                    composer.Q(1724960980)
                    val pickerChanged = composer.f(showPicker)
                    var dismissValue = composer.G()
                    if (pickerChanged || dismissValue === empty) {
                        dismissValue = DismissAction(showPicker, 1)
                        composer.a0(dismissValue)
                    }
                    val onDismiss = dismissValue as g2.a_2
                    composer.p(false)
                    composer.Q(1724962674)
                    // The select action is rebuilt when vm, packageName or the picker state
                    // changes. vm is compared by instance when bit 8 is set and by equality
                    // otherwise.
                    val selectChanged =
                        ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && composer.h(vm))) or
                            ((dirty and 0x70) == 32) or
                            composer.f(showPicker)
                    var selectValue = composer.G()
                    if (selectChanged || selectValue === empty) {
                        selectValue = ReleaseSelectAction(vm, packageName, showPicker)
                        composer.a0(selectValue)
                    }
                    val onSelect = selectValue as g2.g
                    composer.p(false)
                    releasePickerDialog(app, releases, installed, onDismiss, onSelect, composer, 520)
                }
            }
            val scope: s0? = composer.r()
            if (scope != null) {
                scope.d = ScreenRestart(vm, packageName, changed)
            }
        }

        @JvmStatic
        fun sourceCard(source: Source, vm: AppsViewModel, composer: p_2, changed: Int) {
            composer.S(1131685217)
            val dirty =
                if ((changed and 6) == 0) {
                    (if (composer.f(source)) 4 else 2) or changed
                } else {
                    changed
                }
            val vmFlags =
                if ((changed and 0x30) == 0) {
                    dirty or (if (if ((changed and 0x40) == 0) composer.f(vm) else composer.h(vm)) 32 else 16)
                } else {
                    dirty
                }
            if ((vmFlags and 0x13) == 18 && composer.x()) {
                composer.L()
            } else {
                composer.Q(1036009878)
                var dialogValue = composer.G()
                val empty: W_2 = K.l_2.a
                if (dialogValue === empty) {
                    dialogValue = K.d_2.I(false, W_2.i)
                    composer.a0(dialogValue)
                }
                val showDialog = dialogValue as c0_2
                composer.p(false)
                val colors: K_2 = k1_2.l((composer.k(G.c0_2.a) as a0_2).F, composer)
                k1_2.c(
                    androidx.compose.foundation.layout.c_2.a, null, colors, null, null,
                    S.f_2.b(-1335330605, SourceCardContent(vm, source, showDialog), composer), composer, 196614, 26,
                )
                if (showDialog.value as Boolean) {
                    composer.Q(1036078989)
                    var dismissValue = composer.G()
                    if (dismissValue === empty) {
                        dismissValue = DismissAction(showDialog, 0)
                        composer.a0(dismissValue)
                    }
                    val onDismiss = dismissValue as g2.a_2
                    composer.p(false)
                    k1_2.a(
                        onDismiss, S.f_2.b(141212404, HeaderSlot(vm, source, showDialog), composer), null,
                        S.f_2.b(-1701263310, DialogDismissButton(showDialog, 0), composer), null,
                        UpdateScreenSingletons.dialogText, null, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 199734, 0,
                        16340,
                    )
                }
            }
            val scope: s0? = composer.r()
            if (scope != null) {
                scope.d = ScreenRestart(changed, 0, source, vm)
            }
        }

        @JvmStatic
        fun releasePickerDialog(
            app: AppEntry,
            releases: List<Release>,
            installed: InstalledApp?,
            onDismiss: g2.a_2,
            onSelect: g2.g,
            composer: p_2,
            changed: Int,
        ) {
            composer.S(-1712004177)
            var dirty =
                if ((changed and 6) == 0) {
                    (if (if ((changed and 8) == 0) composer.f(app) else composer.h(app)) 4 else 2) or changed
                } else {
                    changed
                }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(releases)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or
                    (if (if ((changed and 0x200) == 0) composer.f(installed) else composer.h(installed)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(onDismiss)) 2048 else 1024)
            }
            val flags = if ((changed and 0x6000) == 0) dirty or (if (composer.h(onSelect)) 16384 else 8192) else dirty
            // Five parameters each flagged "same" give 2 + 16 + 128 + 1024 + 8192 = 9362, with bit
            // 0 clear. Only in that case, and when the composer allows it, is the body skipped.
            if ((flags and 0x2493) != 9362 || !composer.x()) {
                composer.Q(-1442855312)
                var primaryInit = composer.G()
                val empty: W_2 = K.l_2.a
                if (primaryInit === empty) {
                    primaryInit = SaveableDefault(2)
                    composer.a0(primaryInit)
                }
                val primaryFactory = primaryInit as g2.a_2
                composer.p(false)
                val primaryInput = l_2.C(arrayOf<Any?>(), null, primaryFactory, composer, 3072, 6) as c0_2
                composer.Q(-1442853086)
                var secondaryInit = composer.G()
                if (secondaryInit === empty) {
                    secondaryInit = SaveableDefault(3)
                    composer.a0(secondaryInit)
                }
                val secondaryFactory = secondaryInit as g2.a_2
                composer.p(false)
                val secondaryInput = l_2.C(arrayOf<Any?>(), null, secondaryFactory, composer, 3072, 6) as c0_2
                composer.Q(-1442851730)
                var confirmValue = composer.G()
                val policy: W_2 = W_2.i
                if (confirmValue === empty) {
                    confirmValue = K.d_2.I(false, policy)
                    composer.a0(confirmValue)
                }
                val confirmChecked = confirmValue as c0_2
                composer.p(false)
                // Preselect the installed release, else the first one.
                var initialRelease = releases.firstOrNull { installed != null && it.versionCode == installed.versionCode }
                if (initialRelease == null) {
                    initialRelease = releases.firstOrNull()
                }
                // The selection state is keyed on the preselected release id. A different initial
                // release therefore resets what the user chose. An empty list leaves the selection
                // null.
                val releaseKey: Long? = initialRelease?.id
                composer.Q(-1442846229)
                val keyChanged = composer.f(releaseKey)
                var selectedValue = composer.G()
                if (keyChanged || selectedValue === empty) {
                    selectedValue = K.d_2.I(initialRelease, policy)
                    composer.a0(selectedValue)
                }
                val selectedRelease = selectedValue as c0_2
                composer.p(false)
                composer.Q(-1442843698)
                var expandedValue = composer.G()
                if (expandedValue === empty) {
                    expandedValue = K.d_2.I(false, policy)
                    composer.a0(expandedValue)
                }
                val dropdownExpanded = expandedValue as c0_2
                composer.p(false)
                // Shifting right by 9 moves onDismiss's flag bits from 0xc00 into the
                // first-parameter slot, because onDismiss is the first argument here.
                k1_2.a(
                    onDismiss,
                    S.f_2.b(
                        1708899319,
                        ReleasePickerConfirm(onSelect, primaryInput, secondaryInput, selectedRelease, confirmChecked),
                        composer,
                    ),
                    null,
                    S.f_2.b(-1187114375, SlotContent(1, onDismiss), composer),
                    null,
                    S.f_2.b(211839227, SlotContent(2, app), composer),
                    S.f_2.b(
                        -1236167620,
                        ReleasePickerBody(
                            releases, secondaryInput, primaryInput, dropdownExpanded, installed, selectedRelease,
                        ),
                        composer,
                    ),
                    null, 0L, 0L, 0L, 0L, 0.0f, null, composer, ((flags shr 9) and 0xe) or 0x1b0c30, 0, 16276,
                )
            } else {
                composer.L()
            }
            val scope: s0? = composer.r()
            if (scope != null) {
                scope.d = ReleasePickerRestart(app, releases, installed, onDismiss, onSelect, changed)
            }
        }

        @JvmStatic
        fun appHeader(
            app: AppEntry,
            installed: InstalledApp?,
            vm: AppsViewModel,
            busy: Boolean,
            onDismiss: g2.a_2,
            composer: p_2,
            changed: Int,
        ) {
            composer.S(1101961616)
            var dirty =
                if ((changed and 6) == 0) {
                    (if (if ((changed and 8) == 0) composer.f(app) else composer.h(app)) 4 else 2) or changed
                } else {
                    changed
                }
            if ((changed and 0x30) == 0) {
                dirty = dirty or
                    (if (if ((changed and 0x40) == 0) composer.f(installed) else composer.h(installed)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (if ((changed and 0x200) == 0) composer.f(vm) else composer.h(vm)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(busy)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(onDismiss)) 16384 else 8192)
            }
            if ((dirty and 0x2493) == 9362 && composer.x()) {
                composer.L()
            } else {
                val context = composer.k(LocalContext) as Context
                val latest = app.latestRelease
                val spacing = s.j_2(12f)
                val baseModifier: W.n_2 = W.n_2.a
                val start: W.g = W.b_2.p
                val columnPolicy: s.w_2 = s.u_2.a(spacing, start, composer, 6)
                val columnHash = composer.P
                val columnLocals: n0_2 = composer.m()
                val columnModifier: q_2 = W.a_2.d(composer, baseModifier)
                val nodeFactory: v0.i_2 = v0.j_2.b
                composer.U()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.d0()
                }
                val setMeasurePolicy: v0.h_2 = v0.j_2.f
                K.d_2.P(composer, setMeasurePolicy, columnPolicy)
                val setLocals: v0.h_2 = v0.j_2.e
                K.d_2.P(composer, setLocals, columnLocals)
                val setHash: v0.h_2 = v0.j_2.g
                // The compound hash is written when the node is new or when the stored hash
                // differs. Otherwise the existing node keeps its value.
                if (composer.O || composer.G() != columnHash) {
                    B.j_2.o(columnHash, composer, columnHash, setHash)
                }
                val setModifier: v0.h_2 = v0.j_2.d
                K.d_2.P(composer, setModifier, columnModifier)
                val centerVertically: W.h_2 = W.b_2.n
                val rowPolicy: h0_2 = g0_2.b(s.m_2.a, centerVertically, composer, 48)
                val rowHash = composer.P
                val rowLocals: n0_2 = composer.m()
                val rowModifier: q_2 = W.a_2.d(composer, baseModifier)
                composer.U()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.d0()
                }
                K.d_2.P(composer, setMeasurePolicy, rowPolicy)
                K.d_2.P(composer, setLocals, rowLocals)
                if (composer.O || composer.G() != rowHash) {
                    B.j_2.o(rowHash, composer, rowHash, setHash)
                }
                K.d_2.P(composer, setModifier, rowModifier)
                val appFlags = dirty and 0xe
                // The vm bits at 0x380 are shifted down into the 0x70 slot because vm is the
                // second argument of this call.
                A1.A_2.a(app, vm, 72, composer, appFlags or 0x1c8 or ((dirty shr 3) and 0x70), 0)
                s.e_2.a(composer, androidx.compose.foundation.layout.c_2.l(16f))
                val weightModifier: q_2 = i0_2.a()
                val textPolicy: s.w_2 = s.u_2.a(s.m_2.c, start, composer, 0)
                val textHash = composer.P
                val textLocals: n0_2 = composer.m()
                val textModifier: q_2 = W.a_2.d(composer, weightModifier)
                composer.U()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.d0()
                }
                K.d_2.P(composer, setMeasurePolicy, textPolicy)
                K.d_2.P(composer, setLocals, textLocals)
                if (composer.O || composer.G() != textHash) {
                    B.j_2.o(textHash, composer, textHash, setHash)
                }
                K.d_2.P(composer, setModifier, textModifier)
                val typography: S0 = o2_2.a
                val titleStyle: E0.K_2 = (composer.k(typography) as n2_2).g
                val bold: J0.k_2 = J0.k_2.h
                e2.b(
                    app.name, null, 0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 196608, 0, 65502,
                )
                val packageStyle: E0.K_2 = (composer.k(typography) as n2_2).l
                val colorScheme: S0 = G.c0_2.a
                val secondaryColor: Long = (composer.k(colorScheme) as a0_2).s
                val packageName = app.packageName
                e2.b(
                    packageName, null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    packageStyle, composer, 0, 0, 65530,
                )
                val statusText: String =
                    if (installed == null) {
                        "Not installed"
                    } else {
                        val versionName = installed.versionName
                        "Installed: " + (versionName ?: "?") + " (" + installed.versionCode + ")"
                    }
                val statusStyle: E0.K_2 = (composer.k(typography) as n2_2).l
                e2.b(
                    statusText, null, (composer.k(colorScheme) as a0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, statusStyle, composer, 0, 0, 65530,
                )
                // These two closes end the text column and then the icon row. They must mirror the
                // order in which the nodes were opened above.
                composer.p(true)
                composer.p(true)
                val buttonPolicy: h0_2 = g0_2.b(s.j_2(8f), W.b_2.m, composer, 6)
                val buttonHash = composer.P
                val buttonLocals: n0_2 = composer.m()
                val buttonModifier: q_2 = W.a_2.d(composer, baseModifier)
                composer.U()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.d0()
                }
                K.d_2.P(composer, setMeasurePolicy, buttonPolicy)
                K.d_2.P(composer, setLocals, buttonLocals)
                if (composer.O || composer.G() != buttonHash) {
                    B.j_2.o(buttonHash, composer, buttonHash, setHash)
                }
                K.d_2.P(composer, setModifier, buttonModifier)
                val launchIntent: Intent? = context.packageManager.getLaunchIntentForPackage(packageName)
                composer.Q(-1238547699)
                val empty: W_2 = K.l_2.a
                // No install or update button appears while busy or when there is no latest
                // release.
                if (latest != null && !busy) {
                    if (installed == null) {
                        composer.Q(-1238544995)
                        composer.Q(-1238544532)
                        val vmChanged = (dirty and 0x380) == 256 || ((dirty and 0x200) != 0 && composer.h(vm))
                        val installChanged =
                            (appFlags == 4 || ((8 and dirty) != 0 && composer.h(app))) or vmChanged or composer.h(latest)
                        var installValue = composer.G()
                        if (installChanged || installValue === empty) {
                            installValue = InstallReleaseAction(vm, app, latest, 0)
                            composer.a0(installValue)
                        }
                        val onInstall = installValue as g2.a_2
                        composer.p(false)
                        k1_2.b(
                            onInstall, i0_2.a(), false, null, null, null, null, null, null,
                            S.f_2.b(-631613380, ReleaseLabel(latest, 1), composer), composer, 805306368, 508,
                        )
                        composer.p(false)
                    } else if (latest.versionCode > installed.versionCode) {
                        composer.Q(-1238538369)
                        composer.Q(-1238537908)
                        val vmChanged = (dirty and 0x380) == 256 || ((dirty and 0x200) != 0 && composer.h(vm))
                        val updateChanged =
                            (appFlags == 4 || ((8 and dirty) != 0 && composer.h(app))) or vmChanged or composer.h(latest)
                        var updateValue = composer.G()
                        if (updateChanged || updateValue === empty) {
                            updateValue = InstallReleaseAction(vm, app, latest, 1)
                            composer.a0(updateValue)
                        }
                        val onUpdate = updateValue as g2.a_2
                        composer.p(false)
                        k1_2.b(
                            onUpdate, i0_2.a(), false, null, null, null, null, null, null,
                            S.f_2.b(509693939, ReleaseLabel(latest, 2), composer), composer, 805306368, 508,
                        )
                        composer.p(false)
                    } else {
                        composer.Q(260146520)
                        composer.p(false)
                    }
                }
                composer.p(false)
                composer.Q(-1238533129)
                // The open button needs both an installed app and a launch intent from the package
                // manager. Apps without a launcher entry get none.
                if (installed != null && launchIntent != null) {
                    composer.Q(-1238530485)
                    val launchChanged = composer.h(context) or composer.h(launchIntent)
                    var launchValue = composer.G()
                    if (launchChanged || launchValue === empty) {
                        launchValue = LaunchAppAction(context, 0, launchIntent)
                        composer.a0(launchValue)
                    }
                    val onLaunch = launchValue as g2.a_2
                    composer.p(false)
                    k1_2.f(
                        onLaunch, i0_2.a(), false, null, null, null, null, null, null,
                        UpdateScreenSingletons.openLabel, composer, 805306368, 508,
                    )
                }
                composer.p(false)
                // onDismiss's flag bits at 0x6000 are shifted down to the first-parameter slot,
                // because it is the first argument of this button.
                k1_2.i(
                    onDismiss, i0_2.a(), false, null, null, null, null, null, null, UpdateScreenSingletons.closeLabel,
                    composer, ((dirty shr 12) and 0xe) or 0x30000000, 508,
                )
                // This closes the button row and then the outer column, which balances the first
                // node opened in this method.
                composer.p(true)
                composer.p(true)
            }
            val scope: s0? = composer.r()
            if (scope != null) {
                scope.d = AppHeaderRestart(app, installed, vm, busy, onDismiss, changed)
            }
        }

        @JvmStatic
        fun releaseCard(release: Release, composer: p_2, changed: Int) {
            composer.S(-858260060)
            val dirty =
                if ((changed and 6) == 0) {
                    (if (if ((changed and 8) == 0) composer.f(release) else composer.h(release)) 4 else 2) or changed
                } else {
                    changed
                }
            if ((dirty and 3) == 2 && composer.x()) {
                composer.L()
            } else {
                k1_2.c(
                    null, null, k1_2.l((composer.k(G.c0_2.a) as a0_2).F, composer), null, null,
                    S.f_2.b(-177165930, ReleaseLabel(release, 4), composer), composer, 196608, 27,
                )
            }
            val scope: s0? = composer.r()
            if (scope != null) {
                scope.d = ReleaseCardRestart(changed, 0, release)
            }
        }

        @JvmStatic
        fun sectionTitle(title: String, modifier: q_2?, composer: p_2, changed: Int, defaults: Int) {
            composer.S(572035963)
            var dirty =
                if ((changed and 6) == 0) {
                    (if (composer.f(title)) 4 else 2) or changed
                } else {
                    changed
                }
            val modifierDefault = defaults and 2
            var actualModifier: q_2?
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
                actualModifier = modifier
            } else if ((changed and 0x30) == 0) {
                actualModifier = modifier
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            } else {
                actualModifier = modifier
            }
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.L()
            } else {
                // The default modifier is substituted only when the body actually runs. The
                // restart lambda then receives the substituted value.
                if (modifierDefault != 0) {
                    actualModifier = W.n_2.a
                }
                val style: E0.K_2 = (composer.k(o2_2.a) as n2_2).h
                val bold: J0.k_2 = J0.k_2.h
                e2.b(
                    title, androidx.compose.foundation.layout.a_2.k(actualModifier, 0.0f, 8f, 0.0f, 0.0f, 13), 0L, 0L,
                    null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                    (dirty and 0xe) or 0x30000, 0, 65500,
                )
            }
            val scope: s0? = composer.r()
            if (scope != null) {
                scope.d = SectionTitleRestart(title, actualModifier, changed, defaults)
            }
        }

        @JvmStatic
        fun releaseRow(
            app: AppEntry,
            release: Release,
            selected: Boolean,
            installed: InstalledApp?,
            busy: Boolean,
            vm: AppsViewModel,
            composer: p_2,
            changed: Int,
        ) {
            composer.S(850608380)
            var dirty =
                if ((changed and 6) == 0) {
                    (if (if ((changed and 8) == 0) composer.f(app) else composer.h(app)) 4 else 2) or changed
                } else {
                    changed
                }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) composer.f(release) else composer.h(release)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(selected)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or
                    (if (if ((changed and 0x1000) == 0) composer.f(installed) else composer.h(installed)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(busy)) 16384 else 8192)
            }
            val flags =
                if ((0x30000 and changed) == 0) {
                    dirty or (if (if ((0x40000 and changed) == 0) composer.f(vm) else composer.h(vm)) 131072 else 65536)
                } else {
                    dirty
                }
            // For six "same" parameters the flag word is 9362 + 65536 = 74898, which lets the
            // whole row skip recomposition.
            if ((flags and 0x12493) == 74898 && composer.x()) {
                composer.L()
            } else {
                composer.Q(-600638549)
                var expandedValue = composer.G()
                if (expandedValue === K.l_2.a) {
                    expandedValue = K.d_2.I(false, W_2.i)
                    composer.a0(expandedValue)
                }
                val expanded = expandedValue as c0_2
                composer.p(false)
                val versionCode = release.versionCode
                // The action compares version codes. A higher code is an update, an equal one is a
                // reinstall, and a lower one is a downgrade. With nothing installed, the action is
                // an install.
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
                // This flag is true only for the exact installed version code, not for newer or
                // older ones.
                val isInstalledVersion = installed != null && installed.versionCode == versionCode
                val colors: K_2 = k1_2.l((composer.k(G.c0_2.a) as a0_2).F, composer)
                k1_2.c(
                    androidx.compose.animation.a_2.a(androidx.compose.foundation.layout.c_2.a), null, colors, null, null,
                    S.f_2.b(
                        457141998,
                        ReleaseCardContent(expanded, release, busy, action, vm, app, selected, isInstalledVersion),
                        composer,
                    ),
                    composer, 196608, 26,
                )
            }
            val scope: s0? = composer.r()
            if (scope != null) {
                scope.d = ReleaseRowRestart(app, release, selected, installed, busy, vm, changed)
            }
        }

        // Waits for a press or release event whose changes are all unconsumed and pressed; returns the first change.
        @JvmStatic
        suspend fun awaitFirstDown(scope: p0.A_2): Any? {
            // There is no timeout. Events that do not qualify are ignored and the next one is
            // awaited, so leaving without a result happens only through cancellation of the
            // caller.
            while (true) {
                val event = scope.c(p0.j_2.Main) as p0.i_2
                if ((event.b and 0x42) != 0) {
                    val changes = event.a as List<*>
                    var allDown = true
                    for (index in 0 until changes.size) {
                        val change = changes[index] as p0.s_2
                        if (change.b() || change.h || !change.d) {
                            allDown = false
                            break
                        }
                    }
                    if (allDown) {
                        // Only the first change is returned, even when several pointers qualify.
                        return changes[0]
                    }
                }
            }
        }

        // Encodes the sorted byte strings [fromIndex, toIndex) as a trie into node.
        @JvmStatic
        fun buildTrieRecursive(
            nodeOffset: Long,
            node: M2.g,
            byteStringOffset: Int,
            byteStrings: ArrayList<M2.j_2>,
            fromIndex: Int,
            toIndex: Int,
            indexes: ArrayList<Int>,
        ) {
            // Callers must pass a non-empty, sorted range in which every byte string is at least
            // byteStringOffset long. Recursion relies on both, because only the first and last
            // strings are compared.
            require(fromIndex < toIndex)
            for (i in fromIndex until toIndex) {
                require(byteStrings[i].a() >= byteStringOffset)
            }
            var from = fromIndex
            var first = byteStrings[from]
            val last = byteStrings[toIndex - 1]
            val prefixIndex: Int
            // A string that ends exactly at this offset is the prefix match for the node. Its
            // index is stored in the header and it drops out of the range.
            if (byteStringOffset == first.a()) {
                prefixIndex = indexes[from]
                from++
                first = byteStrings[from]
            } else {
                prefixIndex = -1
            }
            // Differing first and last bytes at the offset mean the sorted range branches here, so
            // a select node is written. Otherwise every string shares this byte and a scalar
            // prefix node is written.
            if (first.d(byteStringOffset) != last.d(byteStringOffset)) {
                var selectChoiceCount = 1
                for (i in from + 1 until toIndex) {
                    if (byteStrings[i - 1].d(byteStringOffset) != byteStrings[i].d(byteStringOffset)) {
                        selectChoiceCount++
                    }
                }
                // Offsets count ints, so the buffer's byte size is divided by 4. The children
                // start after this node's remaining ints: 2 header ints, then one byte and one
                // pointer per choice. With 3 choices, an empty node and nodeOffset 0, that is 0 +
                // 0 + 2 + 6 = 8.
                val childNodesOffset = node.e / 4L + nodeOffset + 2 + selectChoiceCount * 2
                node.F(selectChoiceCount)
                node.F(prefixIndex)
                for (i in from until toIndex) {
                    val rangeByte = byteStrings[i].d(byteStringOffset)
                    // Choice bytes are written once per run of equal bytes, so the number written
                    // matches selectChoiceCount.
                    if (i == from || rangeByte != byteStrings[i - 1].d(byteStringOffset)) {
                        node.F(rangeByte.toInt() and 0xff)
                    }
                }
                val childNodes = M2.g()
                var rangeStart = from
                while (rangeStart < toIndex) {
                    val rangeByte = byteStrings[rangeStart].d(byteStringOffset)
                    var rangeEnd = rangeStart + 1
                    while (rangeEnd < toIndex && rangeByte == byteStrings[rangeEnd].d(byteStringOffset)) {
                        rangeEnd++
                    }
                    // A run of one string that ends right after this byte is stored as its
                    // non-negative index. Anything longer becomes a child node, referenced by a
                    // negated offset, so the sign tells the two apart.
                    if (rangeStart + 1 == rangeEnd && byteStringOffset + 1 == byteStrings[rangeStart].a()) {
                        node.F(indexes[rangeStart])
                    } else {
                        node.F((childNodes.e / 4L + childNodesOffset).toInt() * -1)
                        buildTrieRecursive(
                            childNodesOffset, childNodes, byteStringOffset + 1, byteStrings, rangeStart, rangeEnd,
                            indexes,
                        )
                    }
                    rangeStart = rangeEnd
                }
                node.A(childNodes)
            } else {
                // Because the range is sorted, the prefix shared by the first and last strings is
                // shared by every string between them.
                val min = Math.min(first.a(), last.a())
                var prefixLength = 0
                var i = byteStringOffset
                while (i < min && first.d(i) == last.d(i)) {
                    prefixLength++
                    i++
                }
                // A scalar node holds 2 header ints, prefixLength bytes and one pointer. With
                // prefixLength 3, that is 2 + 3 + 1 = 6 ints past the current position.
                val childNodesOffset = node.e / 4L + nodeOffset + 2 + prefixLength + 1L
                // A negative count marks a scalar node, and a positive one marks a select node.
                node.F(-prefixLength)
                node.F(prefixIndex)
                val prefixEnd = prefixLength + byteStringOffset
                for (j in byteStringOffset until prefixEnd) {
                    node.F(first.d(j).toInt() and 0xff)
                }
                // A single remaining string must end exactly where the shared prefix ends, and the
                // check enforces that.
                if (from + 1 == toIndex) {
                    check(prefixEnd == byteStrings[from].a())
                    node.F(indexes[from])
                } else {
                    val childNodes = M2.g()
                    node.F((childNodes.e / 4L + childNodesOffset).toInt() * -1)
                    buildTrieRecursive(childNodesOffset, childNodes, prefixEnd, byteStrings, from, toIndex, indexes)
                    node.A(childNodes)
                }
            }
        }

        @JvmStatic
        fun checkContentUriTriggerWorkersLimit(
            workDatabase: WorkDatabase,
            configuration: z1.a_2,
            continuation: A1.u_2,
        ) {
            // Only the work of the given continuation is counted. Nothing is added to pending
            // while the loop runs.
            val pending = mutableListOf(continuation)
            var alreadyEnqueuedCount = 0
            var newCount = 0
            while (pending.isNotEmpty()) {
                val work = pending.removeLast().e
                newCount += work.count { it.b.j.i.isNotEmpty() }
            }
            // If no new work has content URI triggers, the database is never queried.
            if (newCount == 0) {
                return
            }
            val workSpecDao = workDatabase.u()
            // The excluded state codes are 2, 3 and 5. Work in any other state with stored content
            // URI triggers counts as already enqueued.
            val statement = p1.q_2.a(
                "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)",
                0,
            )
            val database = workSpecDao.a
            database.b()
            val cursor: Cursor = database.m(statement, null)
            try {
                if (cursor.moveToFirst()) {
                    alreadyEnqueuedCount = cursor.getInt(0)
                }
            } finally {
                // The cursor and the statement are released even if reading the count throws.
                cursor.close()
                statement.b()
            }
            val limit = configuration.j
            // Reaching the limit exactly is allowed, and only going past it throws. For example,
            // with a limit of 8, 6 already enqueued and 2 new, the enqueue passes, but a third new
            // one throws.
            if (alreadyEnqueuedCount + newCount > limit) {
                throw IllegalArgumentException(
                    "Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: " +
                        limit + ";\nalready enqueued count: " + alreadyEnqueuedCount +
                        ";\ncurrent enqueue operation count: " + newCount +
                        ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed."
                )
            }
        }

        @JvmStatic
        fun checkName(name: String) {
            require(name.length > 0) { "name is empty" }
            for (i in 0 until name.length) {
                val c = name[i]
                // Header names must be non-empty visible ASCII from 0x21 to 0x7e, which rejects
                // space, tab and all non-ASCII characters.
                require(c in '\u0021'..'\u007e') {
                    A2.c_2.i("Unexpected char %#04x at %d in header name: %s", c.code, i, name)
                }
            }
        }

        @JvmStatic
        fun checkValue(value: String, name: String) {
            for (i in 0 until value.length) {
                val c = value[i]
                // Values may contain tab and ASCII from 0x20 to 0x7e, and may be empty. The value
                // is included in the error message only when A2.c_2.q(name) is false.
                require(c == '\t' || c in '\u0020'..'\u007e') {
                    A2.c_2.i("Unexpected char %#04x at %d in %s value", c.code, i, name) +
                        (if (A2.c_2.q(name)) "" else ": $value")
                }
            }
        }

        @JvmStatic
        fun <T : Comparable<*>> compareValues(first: T?, second: T?): Int {
            // Identical references, including two nulls, compare as equal. Otherwise null sorts
            // before any value.
            if (first === second) return 0
            if (first == null) return -1
            if (second == null) return 1
            @Suppress("UNCHECKED_CAST")
            return (first as Comparable<Any>).compareTo(second)
        }

        @JvmStatic
        fun rectContains(rect: c0.d_2, x: Float, y: Float): Boolean {
            val left = rect.a_3
            // All four edges are inclusive, so a point lying on the border counts as inside.
            return x <= rect.c && left <= x && y <= rect.d && rect.b <= y
        }

        @JvmStatic
        fun createAsyncHandler(looper: Looper): Handler {
            // From API 28 an asynchronous handler is created directly. Older versions reach the
            // three-argument constructor by reflection, with async set to true.
            if (Build.VERSION.SDK_INT >= 28) {
                return D1.f_2.a(looper)
            }
            try {
                return Handler::class.java
                    .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                    .newInstance(looper, null, true)
            } catch (e: IllegalAccessException) {
                // If that constructor cannot be reached, a plain synchronous Handler is returned
                // instead of failing.
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InvocationTargetException) {
                // A failure inside the constructor is rethrown unwrapped when it is a
                // RuntimeException or an Error.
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
            // Equal strings match, including the case where both are unparenthesised.
            if (current == other) {
                return true
            }
            if (current.length != 0) {
                var openParenCount = 0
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
                if (openParenCount == 0) {
                    // Only one layer is stripped. "(0)" matches "0", but "((0))" does not, because
                    // "(0)" is not equal to "0".
                    return current.substring(1, current.length - 1).trim() == other
                }
                return false
            }
            return false
        }

        @JvmStatic
        fun intEquals(first: Int, second: Int): Boolean = first == second

        @JvmStatic
        fun futureFromResolver(resolver: U0.j_2): U0.l_2 {
            val completer = U0.i_2()
            // The completer is linked to the future before the resolver runs, so the resolver can
            // complete it synchronously.
            completer.c = U0.n_2()
            val future = U0.l_2(completer)
            completer.b = future
            completer.a = resolver.javaClass
            try {
                val tag = resolver.a(completer)
                if (tag != null) {
                    // The completer's tag defaults to the resolver's class and is replaced only by
                    // a non-null returned tag.
                    completer.a = tag
                }
            } catch (e: Exception) {
                // An exception thrown by the resolver fails the future instead of escaping to the
                // caller.
                future.b.i(e)
            }
            return future
        }
    }

    abstract fun backwardIndex(index: Int): Int

    abstract fun onFailure(error: Throwable)

    abstract fun handleItem(item: I1.i_2)

    abstract fun forwardIndex(index: Int): Int

    override fun a(index: Int): Int {
        return forwardIndex(index)
    }

    override fun b(index: Int): Int {
        return backwardIndex(index)
    }

    override fun c(index: Int): Int {
        // This returns the previous index only when that index also has a previous one. -1 is
        // returned otherwise. For example, with backward links 2→1→0→-1, c(2) is 1 and c(1) is -1.
        val previous = backwardIndex(index)
        if (previous == -1) {
            return -1
        }
        return if (backwardIndex(previous) == -1) -1 else previous
    }

    override fun d(index: Int): Int {
        // This returns the next index only when that index also has a next one. For example, with
        // forward links 0→1→2→-1, d(0) is 1 and d(1) is -1.
        val next = forwardIndex(index)
        if (next == -1) {
            return -1
        }
        return if (forwardIndex(next) == -1) -1 else next
    }

    abstract fun matches(node: u0.i_2): Boolean

    abstract fun extract(node: u0.i_2): Any?
}
