package material;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content of one lazy-layout item inside its saveable-state provider: the provider's Item for
 * index and key (the synthetic lambda of the library's SkippableItem).
 */
public final class ItemLambda implements Function2 {
    public final int index;
    public final Object key;
    public final LazyLayoutItemProvider provider;

    public ItemLambda(int index, Object key, LazyLayoutItemProvider provider) {
        this.index = index;
        this.key = key;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            this.provider.Item(this.index, this.key, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
