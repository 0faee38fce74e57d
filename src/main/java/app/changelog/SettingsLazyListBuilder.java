package app.changelog;

import android.content.Context;

import java.util.List;

import app.common.ListItemMapper;
import app.download.SettingsContentLambda;
import g2.Function1;
import h2.Intrinsics;
import T1.Unit;

/**
 * Builds the settings LazyColumn in a fixed order: install-permission notice, selected-app
 * section, update count, the item list, then at most one trailing item.
 */
public final class SettingsLazyListBuilder implements Function1 {
    public final UpdateViewModel viewModel;
    public final int badgeCount;
    public final List items;
    public final Context context;
    public final K.c0_2 scrollState;

    public SettingsLazyListBuilder(UpdateViewModel viewModel, int badgeCount, List items, Context context, K.c0_2 scrollState) {
        this.viewModel = viewModel;
        this.badgeCount = badgeCount;
        this.items = items;
        this.context = context;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object obj) {
        t.f_2 LazyColumn = (t.f_2) obj;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        UpdateViewModel updateViewModel = this.viewModel;
        // The notice is added only while canInstallPackages is false.
        if (!((Boolean) updateViewModel.canInstallPackages.getValue()).booleanValue()) {
            SectionItemLambda sectionItemLambda = new SectionItemLambda(2, this.context);
            t.f_2.a(LazyColumn, new S.a_2(111749762, sectionItemLambda, true));
        }
        K.j0_2 mutableState2 = updateViewModel.selectedApp;
        String str = (String) mutableState2.getValue();
        if (str != null) {
            SettingsSectionLambda settingsSectionLambda = new SettingsSectionLambda(str, updateViewModel);
            t.f_2.a(LazyColumn, new S.a_2(793266333, settingsSectionLambda, true));
        }
        int i3 = this.badgeCount;
        // A badgeCount of zero or less adds no count item.
        if (i3 > 0) {
            UpdateCountItem updateCountItem = new UpdateCountItem(i3);
            t.f_2.a(LazyColumn, new S.a_2(1903223275, updateCountItem, true));
        }
        SettingsContentLambda settingsContentLambda = new SettingsContentLambda(5);
        List list = this.items;
        // The size is read once here, so the list must not change between this read and the items
        // call.
        int size = list.size();
        ListItemMapper listItemMapper = new ListItemMapper(settingsContentLambda, 14, list);
        ListItemGetter listItemGetter = new ListItemGetter(2, list);
        ItemListContent itemListContent = new ItemListContent(list, updateViewModel, this.scrollState);
        S.a_2 itemContent = new S.a_2(-632812321, itemListContent, true);
        I1.m_2 lazyItemsSpec = new I1.m_2(listItemMapper, listItemGetter, itemContent);
        LazyColumn.a.a(size, lazyItemsSpec);
        K.j0_2 mutableState22 = updateViewModel.installing;
        // These two conditions need opposite installing values, so at most one trailing item is
        // ever added. With installing true and a non-empty list, neither is added.
        if (((Boolean) mutableState22.getValue()).booleanValue() && list.isEmpty()) {
            t.f_2.a(LazyColumn, SignInButtonLambdas.signInIcon);
        }
        if (!((Boolean) mutableState22.getValue()).booleanValue() && mutableState2.getValue() == null) {
            t.f_2.a(LazyColumn, SignInButtonLambdas.signOutIcon);
        }
        return T1.Unit.INSTANCE;
    }
}
