package app.changelog;

import app.download.InstalledApp;
import java.util.ArrayList;
import java.util.List;

// Looks up each package name and collects the ones that are installed.
public final class PackageLookupLambda extends Z1.i_2 implements g2.e_2 {
    /**
     * Its order decides the order of the returned pairs.
     */
    public final List packageNames;
    public final UpdateViewModel viewModel;

    public PackageLookupLambda(UpdateViewModel updateViewModel, X1.d_2 continuation, List list) {
        super(2, continuation);
        this.packageNames = list;
        this.viewModel = updateViewModel;
    }

    @Override
    public final X1.d_2 i(X1.d_2 continuation, Object obj) {
        List names = this.packageNames;
        return new PackageLookupLambda(this.viewModel, continuation, names);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        q2.v_2 scope = (q2.v_2) obj;
        return ((PackageLookupLambda) i((X1.d_2) obj2, scope)).k(T1.n_2.a);
    }

    @Override
    public final Object k(Object obj) {
        T1.h_2 pair;
        n0.c_2.T(obj);
        ArrayList arrayList = new ArrayList();
        // A name is skipped when n0.c_2.H returns null for it. The kept names stay in input order,
        // each paired with its InstalledApp.
        for (String packageName : (List<String>) this.packageNames) {
            InstalledApp installedApp = n0.c_2.H(this.viewModel.apiClient(), packageName);
            if (installedApp != null) {
                pair = new T1.h_2(packageName, installedApp);
            } else {
                pair = null;
            }
            if (pair != null) {
                arrayList.add(pair);
            }
        }
        return U1.z_2.Z(arrayList);
    }
}
