/*
 * Builds, as a coroutine body, a map from package name to InstalledApp, looking each name up
 * against the view model's Application. create() makes a fresh instance bound to the given
 * continuation. invoke() runs that instance's invokeSuspend(), which does the lookups in one pass
 * without suspending.
 */
package app.changelog;

import app.download.InstalledApp;
import app.util.UtilKt;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Looks up each package name and collects the ones that are installed.
public final class PackageLookupLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List packageNames;
    public final UpdateViewModel viewModel;

    public PackageLookupLambda(UpdateViewModel viewModel, Continuation continuation, List packageNames) {
        super(2, continuation);
        this.packageNames = packageNames;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PackageLookupLambda(this.viewModel, continuation, this.packageNames);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuation) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        return ((PackageLookupLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Pair pair;
        // Rethrows if the coroutine resumed with a failure, before any lookup starts.
        ResultKt.throwOnFailure(result);
        ArrayList installed = new ArrayList();
        // A name is skipped when findInstalledApp returns null for it. The kept names stay in input order,
        // each paired with its InstalledApp.
        for (String packageName : (List<String>) this.packageNames) {
            InstalledApp installedApp = UtilKt.findInstalledApp(this.viewModel.getApplication(), packageName);
            if (installedApp != null) {
                pair = new Pair(packageName, installedApp);
            } else {
                pair = null;
            }
            if (pair != null) {
                installed.add(pair);
            }
        }
        // MapsKt.toMap keeps the last pair for a repeated name. An empty input, or one where no
        // name is installed, gives an empty map.
        return MapsKt.toMap(installed);
    }
}
