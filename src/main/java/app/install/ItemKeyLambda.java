package app.install;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Lazy list key for an index: the key function applied to the item at that index.
 */
public final class ItemKeyLambda implements Function1 {
    public final Function1 key;
    public final int variant;
    public final List items;

    public ItemKeyLambda(Function1 key, int variant, List items) {
        this.key = key;
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return this.key.invoke(this.items.get(((Number) index).intValue()));
    }
}
