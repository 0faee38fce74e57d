/*
 * Draws the body of an app card: a row with the app icon, a weighted column holding the name and a
 * status line, and at most one action button. The status text and the choice between Install,
 * Update and Open come from comparing latest and installed by versionCode. Click handlers are
 * ReleaseAction or ContextAction objects kept in the composition and rebuilt when the instances
 * they capture change. Every startReusableNode is matched by an endNode in strict nesting order,
 * and every replace group is ended before the next sibling starts.
 */
package app.changelog;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import bridges.ColorSchemeBridge;
import bridges.PaddingBridge;
import bridges.SizeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import bridges.TextBridge;
import bridges.UpdaterBridge;
import common.NodeHelper;

import android.content.Context;

import app.api.AppSummary;
import app.api.Release;
import app.download.InstalledApp;
import app.ui.Components;

public final class BuildInfoCard implements Function3 {
    public final AppSummary app;
    public final UpdateViewModel viewModel;
    public final Release latest;
    /**
     * When true, no action button is drawn, even if a release exists.
     */
    public final boolean busy;
    /**
     * Null means the app is not installed. The status line then shows the release date, and the
     * button becomes Install.
     */
    public final InstalledApp installed;
    /**
     * Used to ask the package manager for a launch intent, and captured by the Open handler.
     */
    public final Context context;

    public BuildInfoCard(AppSummary app, UpdateViewModel viewModel, Release latest, boolean busy,
            InstalledApp installed, Context context) {
        this.app = app;
        this.viewModel = viewModel;
        this.latest = latest;
        this.busy = busy;
        this.installed = installed;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Card");
        // Skipping is possible only when the bits under 0x11 read exactly 16 and the composer also
        // reports it may skip. A changed value of 16 can skip, while 17 (bit 0 set) or 0 forces a
        // full redraw.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // The same 12 is used for the row's padding and for the spacer between the icon and
            // the text column.
            float padding = 12;
            Modifier rowModifier = PaddingBridge.padding(modifier, padding);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Children are placed from the start and centred vertically in the row.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // On the first composition a new layout node is created. On later passes the existing
            // node at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set(composer, setPolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(composer, setLocals, rowLocals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only when inserting, or when the remembered value
            // differs from the current hash. Otherwise the node is left unchanged.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                NodeHelper.updateNode(rowHash, composer, rowHash, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(composer, setModifier, rowMaterialized);
            AppSummary app = this.app;
            UpdateViewModel viewModel = this.viewModel;
            // The trailing 4 is a defaults mask. Under the Compose calling convention it marks the
            // third parameter, size, as defaulted, so the callee uses its own default rather than
            // 0.0F.
            Components.AppIcon(app, viewModel, 0.0F, composer, 0, 4);
            SpacerKt.Spacer(SizeBridge.width(Modifier.Companion, padding), composer, 0);
            // A weight of 1 with fill true makes the column take all row width left over after the
            // icon, the spacers and the button.
            Modifier columnWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, setPolicy, columnPolicy);
            UpdaterBridge.set(composer, setLocals, columnLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                NodeHelper.updateNode(columnHash, composer, columnHash, setHash);
            }
            UpdaterBridge.set(composer, setModifier, columnMaterialized);
            CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
            FontWeight titleWeight = FontWeight.Companion.getBold();
            // The app name is drawn bold in titleMedium and limited to one line.
            TextBridge.Text(app.name, null, 0L, 0L, null, titleWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle,
                    composer, 196608, 3120, 55262);
            Release latest = this.latest;
            InstalledApp installed = this.installed;
            String status;
            // Worked cases, with latest "1.4": latest null gives "No builds yet". Not installed
            // gives "1.4 · <date>". Installed "1.3" with a lower code gives "1.3 → 1.4". An
            // installed entry with a null name and code 7 gives "7 → 1.4". An installed code equal
            // to or above latest gives "Installed 1.3".
            if (latest == null) {
                status = "No builds yet";
            } else {
                String versionName = latest.versionName;
                if (installed == null) {
                    status = versionName + " \u00b7 " + Components.formatDate(latest.createdAt);
                } else {
                    long latestCode = latest.versionCode;
                    long installedCode = installed.versionCode;
                    int newer = latestCode > installedCode ? 1 : 0;
                    Object installedName = installed.versionName;
                    status = newer != 0
                            ? String.valueOf(installedName == null ? Long.valueOf(installedCode) : installedName)
                                    + " \u2192 " + versionName
                            : "Installed "
                                    + String.valueOf(installedName == null ? Long.valueOf(installedCode) : installedName);
                }
            }
            TextStyle statusStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
            TextBridge.Text(status, null, ColorSchemeBridge.getOnSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 2, false,
                    1, 0, null, statusStyle, composer, 0, 3120, 55290);
            // Closes the text column. The row stays open for the spacer and the button, and is
            // closed by the final endNode.
            composer.endNode();
            SpacerKt.Spacer(SizeBridge.width(Modifier.Companion, 8), composer, 0);
            // With no release or while busy, only an empty replace group is emitted. This keeps
            // the group structure consistent between passes.
            if (latest != null && !busy) {
                Object empty = Composer.Companion.getEmpty();
                if (installed == null) {
                    // Each branch uses its own group keys. Switching from Install to Update or
                    // Open therefore replaces the remembered handler instead of reusing one built
                    // for another branch.
                    composer.startReplaceGroup(-1944314811);
                    composer.startReplaceGroup(-1944313416);
                    // The non-short-circuit | runs all three changedInstance checks on every pass.
                    // A new handler is built when any captured instance changed, or when nothing
                    // is stored yet.
                    boolean invalid = composer.changedInstance(viewModel) | composer.changedInstance(app) | composer.changedInstance(latest);
                    Object action = composer.rememberedValue();
                    if (invalid || action == empty) {
                        // A ReleaseAction with kind 3 on the latest release. The Update branch
                        // builds the same type with kind 4.
                        action = new ReleaseAction(viewModel, app, latest, 3);
                        composer.updateRememberedValue(action);
                    }
                    Function0 onClick = (Function0) action;
                    composer.endReplaceGroup();
                    Components.ActionButton("Install", true, false, onClick, composer, 54);
                    composer.endReplaceGroup();
                } else if (latest.versionCode > installed.versionCode) {
                    composer.startReplaceGroup(-1944310236);
                    composer.startReplaceGroup(-1944308872);
                    boolean invalid = composer.changedInstance(viewModel) | composer.changedInstance(app) | composer.changedInstance(latest);
                    Object action = composer.rememberedValue();
                    if (invalid || action == empty) {
                        action = new ReleaseAction(viewModel, app, latest, 4);
                        composer.updateRememberedValue(action);
                    }
                    Function0 onClick = (Function0) action;
                    composer.endReplaceGroup();
                    Components.ActionButton("Update", true, false, onClick, composer, 54);
                    composer.endReplaceGroup();
                } else {
                    Context context = this.context;
                    Intrinsics.checkNotNullParameter(context, "context");
                    String packageName = app.packageName;
                    // offer "Open" only when the installed app has a launcher entry
                    if (context.getPackageManager().getLaunchIntentForPackage(packageName) != null) {
                        composer.startReplaceGroup(-1944304623);
                        composer.startReplaceGroup(-1944303290);
                        // This handler depends only on context and app, so a change in latest
                        // alone does not rebuild it.
                        boolean invalid = composer.changedInstance(context) | composer.changedInstance(app);
                        Object action = composer.rememberedValue();
                        if (invalid || action == empty) {
                            action = new ContextAction(context, 4, app);
                            composer.updateRememberedValue(action);
                        }
                        Function0 onClick = (Function0) action;
                        composer.endReplaceGroup();
                        Components.ActionButton("Open", false, false, onClick, composer, 54);
                        composer.endReplaceGroup();
                    } else {
                        // Installed and up to date, but with no launch intent: no button is drawn,
                        // and an empty group takes its place.
                        composer.startReplaceGroup(-143769076);
                        composer.endReplaceGroup();
                    }
                }
            } else {
                composer.startReplaceGroup(-144259062);
                composer.endReplaceGroup();
            }
            // Closes the outer row opened at the start of the else branch.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
