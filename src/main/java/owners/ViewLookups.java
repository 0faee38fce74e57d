package owners;

import android.view.View;
import android.view.ViewParent;

import androidx.savedstate.R;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function1;

/**
 * The two lambdas of ViewTreeSavedStateRegistryOwner.get (synthetic): PARENT steps to a view's parent view,
 * OWNER reads the owner a view holds in its view_tree_saved_state_registry_owner tag.
 */
public final class ViewLookups {
    public static final Function1<View, View> PARENT = new Function1<View, View>() {
        @Override
        public View invoke(View view) {
            ViewParent parent = view.getParent();
            return parent instanceof View ? (View) parent : null;
        }
    };

    public static final Function1<View, SavedStateRegistryOwner> OWNER = new Function1<View, SavedStateRegistryOwner>() {
        @Override
        public SavedStateRegistryOwner invoke(View view) {
            Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
            return tag instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) tag : null;
        }
    };

    private ViewLookups() {
    }
}
