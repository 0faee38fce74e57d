/*
 * Shows the app list as a pull-to-refresh LazyColumn. The outer pass receives padding, derives the
 * refreshing flag from the view model, remembers an onRefresh callback and builds a
 * PullToRefreshBox whose content is a second ScreenContent with kind 0. That inner pass remembers
 * a SettingsLazyListBuilder made from the captured view model, context, updateCount, apps and
 * tasks, and hands it to LazyColumn as the item builder. Both passes follow the same remember
 * pattern: read rememberedValue, rebuild only when an input changed or the slot is still empty,
 * then store the result.
 */
package app.changelog;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Composable body with two modes chosen by kind: 0 fills a PullToRefreshBox with a lazy list, and
 * any other value lays out the padded screen that hosts that box.
 */
public final class ScreenContent implements Function3 {
    /**
     * Only 0 selects the list body; 1 and every other value fall to the default branch and the
     * padding-based layout.
     */
    public final int kind;
    public final Context context;
    public final int updateCount;
    public final List apps;
    public final State tasks;
    public final UpdateViewModel viewModel;

    /**
     * kind comes last in the argument list and is assigned first; every other field is captured
     * only to be passed on to the list builder and its callbacks.
     */
    public ScreenContent(UpdateViewModel viewModel, Context context, int updateCount, List apps, State tasks, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.context = context;
        this.updateCount = updateCount;
        this.apps = apps;
        this.tasks = tasks;
    }

    @Override // Function3
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // rememberedValue returns this sentinel while a slot has never been written, so comparing
        // against it detects the first composition.
        Object emptyValue = Composer.Companion.getEmpty();
        UpdateViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                BoxScope boxScope = (BoxScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$PullToRefreshBox");
                // The body runs unless the changed bits mark the inputs as unchanged and the
                // composer is skipping; in that case skipToGroupEnd keeps what was drawn last
                // time.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    float inset = 16;
                    layout.PaddingSpec contentPadding = new layout.PaddingSpec(inset, inset, inset, inset);
                    Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
                    layout.SpacedArrangement itemSpacing = new layout.SpacedArrangement(10);
                    Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    composer.startReplaceGroup(-1519022616);
                    // The non-short-circuit | makes every changed or changedInstance call run on
                    // each pass, even after an earlier one returned true, so each input is
                    // compared and recorded every time.
                    boolean inputsChanged = composer.changedInstance(viewModel) | composer.changedInstance(this.context) | composer.changed(this.updateCount) | composer.changedInstance(this.apps) | composer.changed(this.tasks);
                    Object listBuilder = composer.rememberedValue();
                    // A new builder is made when any of the five inputs differs or nothing is
                    // remembered yet; otherwise LazyColumn gets the same builder instance again.
                    if (inputsChanged || listBuilder == emptyValue) {
                        listBuilder = new SettingsLazyListBuilder(viewModel, this.updateCount, this.apps, this.context, this.tasks);
                        composer.updateRememberedValue(listBuilder);
                    }
                    composer.endReplaceGroup();
                    LazyDslKt.LazyColumn(fillElement, null, contentPadding, false, itemSpacing, null, null, false, (Function1) listBuilder, composer, 24966, 234);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                PaddingValues padding = (PaddingValues) receiver;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(padding, "padding");
                // If the caller left the padding bits at 0, the padding is compared here and 2
                // (same) or 4 (changed) is added. For example, changed2 = 16 with unchanged
                // padding gives 18, and 18 & 19 = 18, so the body may be skipped; with changed
                // padding it gives 20, which forces a run.
                int changedFlags = (changed2 & 6) == 0 ? changed2 | (composer2.changed(padding) ? 4 : 2) : changed2;
                if ((changedFlags & 19) != 18 || !composer2.getSkipping()) {
                    // The refresh indicator shows only while both appsLoading and
                    // appsLoaded are true; either one false hides it.
                    boolean refreshing = ((Boolean) viewModel.appsLoading.getValue()).booleanValue() && ((Boolean) viewModel.appsLoaded.getValue()).booleanValue();
                    composer2.startReplaceGroup(1967857565);
                    boolean viewModelChanged = composer2.changedInstance(viewModel);
                    Object onRefresh = composer2.rememberedValue();
                    if (viewModelChanged || onRefresh == emptyValue) {
                        // Rebuilt only when the view model instance changes, so PullToRefreshBox
                        // keeps getting the same onRefresh object across recompositions.
                        onRefresh = new ViewModelCallback(viewModel, 3);
                        composer2.updateRememberedValue(onRefresh);
                    }
                    composer2.endReplaceGroup();
                    // fillMaxSize comes before padding, so the box takes the whole space and then
                    // steps inside the padding it was handed.
                    Modifier paddedModifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), padding);
                    // The box content is this same class with kind 0 and the same captures, so the
                    // list mode sees the same view model, context, updateCount, apps and tasks.
                    PullToRefreshKt.PullToRefreshBox(refreshing, (Function0) onRefresh, paddedModifier, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1258329199, true, new ScreenContent(this.viewModel, this.context, this.updateCount, this.apps, this.tasks, 0), composer2, 54), composer2, 1572864, 56);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
