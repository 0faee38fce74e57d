package app.changelog;

import java.util.List;

public final class ListItemGetter extends h2.j_2 implements g2.c_2 {
    public final int kind;
    public final List items;

    public ListItemGetter(int kind, List items) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object g(Object indexArg) {
        int intValue = ((Number) indexArg).intValue();
        // Every kind only calls get. An index outside the list throws, and the result is always
        // null.
        switch (this.kind) {
            case 0:
                this.items.get(intValue);
                return null;
            case 1:
                this.items.get(intValue);
                return null;
            default:
                this.items.get(intValue);
                return null;
        }
    }
}
