package app.changelog;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.sections.Sections;
import app.download.InstallTask;
import app.api.AppSummary;
import app.ui.Components;

import java.util.List;
import java.util.Map;

/**
 * Content for one entry of items. It is a four-argument callback taking a receiver, an index, the
 * composer and change bits. It draws the card and, when the tasks map holds a task for the
 * package, that task's progress.
 */
public final class ItemListContent extends Lambda implements Function4 {
    public final List items;
    public final UpdateViewModel viewModel;
    public final State tasks;

    public ItemListContent(List items, UpdateViewModel viewModel, State tasks) {
        super(4);
        this.items = items;
        this.viewModel = viewModel;
        this.tasks = tasks;
    }

    @Override
    public final Object invoke(Object receiver, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope $receiver = (LazyItemScope) receiver;
        int index = ((Number) indexArg).intValue();
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        int $dirty = $changed;
        // Bits 1–2 of $dirty describe the receiver and bits 4–5 describe the index. Each pair is
        // filled in here only when the caller passed it as zero.
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed($receiver) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(index) ? 32 : 16;
        }
        // Skip when nothing changed and the composer allows skipping
        if (($dirty & 147) != 146 || !$composer.getSkipping()) {
            // index must be a valid index into items, or get throws.
            AppSummary app = (AppSummary) items.get(index);
            State tasks = this.tasks;
            Modifier.Companion modifier = Modifier.Companion;
            $composer.startReplaceGroup(1775658041);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int compoundKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            bridges.UpdaterBridge.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            bridges.UpdaterBridge.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                common.NodeHelper.updateNode(compoundKeyHash, $composer, compoundKeyHash, setCompositeKeyHash);
            }
            bridges.UpdaterBridge.set($composer, ComposeUiNode.Companion.getSetModifier(), columnModifier);
            // A missing key and a key mapped to null both count as not busy. tasks.getValue()
            // is read again for task below, so busy and task agree only if the value does not
            // change between the two reads.
            boolean busy = ((Map) tasks.getValue()).get(app.packageName) != null;
            Sections.AppCard(app, viewModel, busy, $composer, 0);
            InstallTask task = (InstallTask) ((Map) tasks.getValue()).get(app.packageName);
            // This call runs whether or not task is null, so the same closing calls below follow
            // on both paths.
            $composer.startReplaceGroup(433516306);
            if (task != null) {
                Modifier padded = bridges.PaddingBridge.padding(modifier, 8, 4);
                Components.TaskRow(task, viewModel, padded, $composer, 384, 0);
            }
            $composer.endReplaceGroup();
            $composer.endNode();
            $composer.endReplaceGroup();
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
