package http;

import java.util.regex.Pattern;

/** okhttp3.MediaType's parameter pattern (MediaType.PARAMETER, private), the same expression. */
public final class ContentType {
    private static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    private static final String QUOTED = "\"([^\"]*)\"";
    public static final Pattern PARAM_PATTERN = Pattern.compile(";\\s*(?:" + TOKEN + "=(?:" + TOKEN + "|" + QUOTED + "))?");

    private ContentType() {
    }
}
