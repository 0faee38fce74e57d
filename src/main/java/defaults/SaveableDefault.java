package defaults;

import androidx.compose.runtime.SnapshotStateKt;

import app.api.IssueKind;

import kotlin.jvm.functions.Function0;

/**
 * Initial values for rememberSaveable states: 1 a hidden flag (false), 2 the feedback kind (BUG),
 * any other variant an empty text.
 */
public final class SaveableDefault implements Function0 {
    public final int variant;

    public SaveableDefault(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 1:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return SnapshotStateKt.mutableStateOf(IssueKind.BUG, SnapshotStateKt.structuralEqualityPolicy());
            default:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
