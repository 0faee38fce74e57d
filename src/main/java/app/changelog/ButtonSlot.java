package app.changelog;

import G.e2;
import K.Composer;
import g2.Function3;
import h2.Intrinsics;
import T1.Unit;

/**
 * Shows label inside the receiver chosen by variant: 0 is Button, 1 is FilledTonalButton, 2 is a
 * lazy list item, and any other value is TextButton. The receiver type must match the variant or
 * the cast throws.
 */
public final class ButtonSlot implements Function3 {
    public final int variant;
    public final String label;

    public ButtonSlot(String label, int variant) {
        this.variant = variant;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                s.i0_2 Button = (s.i0_2) obj;
                Composer composer = (Composer) obj2;
                // A null receiver throws here before anything is composed.
                Intrinsics.checkNotNullParameter(Button, "$this$Button");
                // Recomposition is skipped only when the masked flags equal 16 and the composer
                // allows skipping.
                if ((((Number) obj3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    e2.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122878);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                s.i0_2 FilledTonalButton = (s.i0_2) obj;
                Composer composer = (Composer) obj2;
                Intrinsics.checkNotNullParameter(FilledTonalButton, "$this$FilledTonalButton");
                if ((((Number) obj3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    e2.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122878);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                t.c_2 item = (t.c_2) obj;
                Composer composer = (Composer) obj2;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((((Number) obj3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    // Only variant 2 passes an explicit color. It is read from the composer on
                    // every run, so the text follows changes to that value.
                    long contentColor = ((G.a0_2) composer.consume(G.c0_2.a)).w;
                    e2.b(this.label, null, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                s.i0_2 TextButton = (s.i0_2) obj;
                Composer composer = (Composer) obj2;
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ((((Number) obj3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    e2.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
