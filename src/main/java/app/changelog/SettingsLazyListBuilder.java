package app.changelog;

import android.content.Context;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListInterval;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.install.ItemKeyLambda;
import app.download.ResultMapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Builds the settings LazyColumn in a fixed order: install-permission notice, selected-app
 * section, update count, the item list, then at most one trailing item.
 */
public final class SettingsLazyListBuilder implements Function1 {
    public final UpdateViewModel viewModel;
    public final int badgeCount;
    public final List items;
    public final Context context;
    public final State scrollState;

    public SettingsLazyListBuilder(UpdateViewModel viewModel, int badgeCount, List items, Context context, State scrollState) {
        this.viewModel = viewModel;
        this.badgeCount = badgeCount;
        this.items = items;
        this.context = context;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        UpdateViewModel updateViewModel = this.viewModel;
        // The notice is added only while canInstallPackages is false.
        if (!((Boolean) updateViewModel.canInstallPackages.getValue()).booleanValue()) {
            SectionItemLambda sectionItemLambda = new SectionItemLambda(2, this.context);
            LazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(111749762, true, sectionItemLambda));
        }
        MutableState mutableState2 = updateViewModel.appsError;
        String str = (String) mutableState2.getValue();
        if (str != null) {
            RefreshLambda settingsSectionLambda = new RefreshLambda(str, updateViewModel);
            LazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(793266333, true, settingsSectionLambda));
        }
        int i3 = this.badgeCount;
        // A badgeCount of zero or less adds no count item.
        if (i3 > 0) {
            UpdateCountItem updateCountItem = new UpdateCountItem(i3);
            LazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1903223275, true, updateCountItem));
        }
        ResultMapper settingsContentLambda = new ResultMapper(5);
        List list = this.items;
        // The size is read once here, so the list must not change between this read and the items
        // call.
        int size = list.size();
        ItemKeyLambda listItemMapper = new ItemKeyLambda(settingsContentLambda, 14, list);
        ListItemGetter listItemGetter = new ListItemGetter(2, list);
        ItemListContent itemListContent = new ItemListContent(list, updateViewModel, this.scrollState);
        ComposableLambda itemContent = ComposableLambdaKt.composableLambdaInstance(-632812321, true, itemListContent);
        LazyListInterval lazyItemsSpec = new LazyListInterval(listItemMapper, listItemGetter, (Function4) itemContent);
        LazyColumn.items(size, lazyItemsSpec.getKey(), lazyItemsSpec.getType(), lazyItemsSpec.getItem());
        MutableState mutableState22 = updateViewModel.appsLoaded;
        // These two conditions need opposite appsLoaded values, so at most one trailing item is
        // ever added. With appsLoaded true and a non-empty list, neither is added.
        if (((Boolean) mutableState22.getValue()).booleanValue() && list.isEmpty()) {
            LazyColumn.item(null, null, (Function3) SignInButtonLambdas.signInIcon);
        }
        if (!((Boolean) mutableState22.getValue()).booleanValue() && mutableState2.getValue() == null) {
            LazyColumn.item(null, null, (Function3) SignInButtonLambdas.signOutIcon);
        }
        return Unit.INSTANCE;
    }
}
