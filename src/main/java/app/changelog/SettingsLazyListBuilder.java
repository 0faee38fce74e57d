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
 * Builds the MainScreen LazyColumn in a fixed order: install-permission notice, load-error
 * item, update count, the app list, then at most one trailing item.
 */
public final class SettingsLazyListBuilder implements Function1 {
    public final UpdateViewModel viewModel;
    public final int updateCount;
    public final List apps;
    public final Context context;
    public final State tasks;

    public SettingsLazyListBuilder(UpdateViewModel viewModel, int updateCount, List apps, Context context, State tasks) {
        this.viewModel = viewModel;
        this.updateCount = updateCount;
        this.apps = apps;
        this.context = context;
        this.tasks = tasks;
    }

    @Override
    public final Object invoke(Object receiver) {
        LazyListScope scope = (LazyListScope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        UpdateViewModel viewModel = this.viewModel;
        // The notice is added only while canInstallPackages is false.
        if (!viewModel.canInstallPackages.getValue().booleanValue()) {
            SectionItemLambda installNotice = new SectionItemLambda(2, this.context);
            scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(111749762, true, installNotice));
        }
        MutableState appsError = viewModel.appsError;
        String error = (String) appsError.getValue();
        if (error != null) {
            RefreshLambda errorItem = new RefreshLambda(error, viewModel);
            scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(793266333, true, errorItem));
        }
        int updateCount = this.updateCount;
        // An updateCount of zero or less adds no count item.
        if (updateCount > 0) {
            UpdateCountItem updateCountItem = new UpdateCountItem(updateCount);
            scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1903223275, true, updateCountItem));
        }
        ResultMapper packageNameOf = new ResultMapper(5);
        List apps = this.apps;
        // The size is read once here, so the apps must not change between this read and the items
        // call.
        int size = apps.size();
        ItemKeyLambda keyOf = new ItemKeyLambda(packageNameOf, 14, apps);
        ListItemGetter contentTypeOf = new ListItemGetter(2, apps);
        ItemListContent appItem = new ItemListContent(apps, viewModel, this.tasks);
        ComposableLambda itemContent = ComposableLambdaKt.composableLambdaInstance(-632812321, true, appItem);
        LazyListInterval interval = new LazyListInterval(keyOf, contentTypeOf, (Function4) itemContent);
        scope.items(size, interval.getKey(), interval.getType(), interval.getItem());
        MutableState appsLoaded = viewModel.appsLoaded;
        // These two conditions need opposite appsLoaded values, so at most one trailing item is
        // ever added. With appsLoaded true and a non-empty list, neither is added.
        if (((Boolean) appsLoaded.getValue()).booleanValue() && apps.isEmpty()) {
            scope.item(null, null, (Function3) SignInButtonLambdas.noAppsItem);
        }
        if (!((Boolean) appsLoaded.getValue()).booleanValue() && appsError.getValue() == null) {
            scope.item(null, null, (Function3) SignInButtonLambdas.loadingItem);
        }
        return Unit.INSTANCE;
    }
}
