/*
 * Given an index, reads that element of the list and returns null, whatever the value of kind.
 * kind only picks one of three branches, and each branch behaves the same way.
 */
package app.changelog;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListItemGetter extends Lambda<Object> implements Function1<Object, Object> {
    public final int kind;
    public final List items;

    public ListItemGetter(int kind, List items) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object indexArg) {
        int index = ((Number) indexArg).intValue();
        switch (this.kind) {
            case 0:
                // The element is discarded, but get still throws IndexOutOfBoundsException for an
                // index outside the list.
                this.items.get(index);
                return null;
            case 1:
                this.items.get(index);
                return null;
            default:
                this.items.get(index);
                return null;
        }
    }
}
