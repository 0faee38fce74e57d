package common;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * The tail of Updater.set(compositeKeyHash, SetCompositeKeyHash), run after the caller found the node
 * new or its stored hash different.
 */
public final class NodeHelper {
    private NodeHelper() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void updateNode(int rememberedHash, Composer composer, int hash, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(rememberedHash));
        composer.apply(Integer.valueOf(hash), setter);
    }
}
