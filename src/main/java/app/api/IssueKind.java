package app.api;

/**
 * Kinds of feedback. slug is the value sent to and read from the server, label the on-screen text.
 */
public enum IssueKind {
    BUG("bug", "Bug"), IDEA("idea", "Idea");

    public final String slug;
    public final String label;

    IssueKind(String slug, String label) {
        this.slug = slug;
        this.label = label;
    }
}
