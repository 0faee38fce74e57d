/*
 * A value for one feedback entry. It holds an id, the optional version code and name the entry
 * refers to, an issue kind, body text, status, an optional admin note and resolution version, the
 * author and the creation time. equals compares all ten fields, hashCode folds them in the same
 * order with multiplier 31, and toString lists each field by name.
 */
package app.api;

import common.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class Feedback {
    public final String adminNote;
    public final String author;
    public final String body;
    public final String createdAt;
    public final long id;
    public final IssueKind kind;
    public final String resolvedInVersionName;
    public final String status;
    /**
     * Boxed so that an entry can have no version code. In hashCode a null counts as 0.
     */
    public final Long versionCode;
    public final String versionName;

    public Feedback(long id, Long versionCode, String versionName, IssueKind kind, String body, String status, String adminNote, String resolvedInVersionName, String author, String createdAt) {
        this.id = id;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.kind = kind;
        this.body = body;
        this.status = status;
        this.adminNote = adminNote;
        this.resolvedInVersionName = resolvedInVersionName;
        this.author = author;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Feedback)) {
            return false;
        }
        Feedback feedback = (Feedback) obj;
        // kind is compared with ==, so two entries match only when they hold the same IssueKind
        // instance. The other object fields use null-tolerant equality.
        return this.id == feedback.id && Intrinsics.areEqual(this.versionCode, feedback.versionCode) && Intrinsics.areEqual(this.versionName, feedback.versionName) && this.kind == feedback.kind && Intrinsics.areEqual(this.body, feedback.body) && Intrinsics.areEqual(this.status, feedback.status) && Intrinsics.areEqual(this.adminNote, feedback.adminNote) && Intrinsics.areEqual(this.resolvedInVersionName, feedback.resolvedInVersionName) && Intrinsics.areEqual(this.author, feedback.author) && Intrinsics.areEqual(this.createdAt, feedback.createdAt);
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits. For example, id 5 gives 5, so the running
        // value starts at 155.
        int afterId = Long.hashCode(this.id) * 31;
        Long code = this.versionCode;
        int afterVersionCode = (afterId + (code == null ? 0 : code.hashCode())) * 31;
        String name = this.versionName;
        int afterVersionName = (afterVersionCode + (name == null ? 0 : name.hashCode())) * 31;
        // kind must be non-null here because its hashCode is called directly. body, status and
        // adminNote are chained through the helper, in that order.
        int afterAdminNote = HashUtils.hashString(HashUtils.hashString(HashUtils.hashString((this.kind.hashCode() + afterVersionName) * 31, 31, this.body), 31, this.status), 31, this.adminNote);
        String resolved = this.resolvedInVersionName;
        // A null resolvedInVersionName adds 0 before the multiply, which matches the null-tolerant
        // check in equals.
        int afterAuthor = HashUtils.hashString((afterAdminNote + (resolved != null ? resolved.hashCode() : 0)) * 31, 31, this.author);
        // createdAt is added last with no multiply, and it must be non-null because it is
        // dereferenced.
        return this.createdAt.hashCode() + afterAuthor;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Feedback(id=");
        sb.append(this.id);
        sb.append(", versionCode=");
        sb.append(this.versionCode);
        sb.append(", versionName=");
        sb.append(this.versionName);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", adminNote=");
        sb.append(this.adminNote);
        sb.append(", resolvedInVersionName=");
        sb.append(this.resolvedInVersionName);
        sb.append(", author=");
        sb.append(this.author);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(")");
        return sb.toString();
    }
}
