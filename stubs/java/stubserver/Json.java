// Part of the stand-in for the MTAS server used by tests and the start command (see StubServer.java).
package stubserver;

import java.util.*;

/**
 * Minimal JSON writer and reader. Objects are Maps (LinkedHashMap when parsed), arrays are Lists,
 * integers are Long, other numbers Double. Malformed input gives IllegalArgumentException.
 */
final class Json {
    private final String s;
    private int i;

    private Json(String s) {
        this.s = s;
    }

    static String write(Object value) {
        StringBuilder sb = new StringBuilder();
        write(sb, value);
        return sb.toString();
    }

    private static void write(StringBuilder sb, Object v) {
        if (v == null || v instanceof Boolean || v instanceof Integer || v instanceof Long) {
            sb.append(v);
        } else if (v instanceof String str) {
            quote(sb, str);
        } else if (v instanceof Number n) {
            sb.append(Double.isFinite(n.doubleValue()) ? n.toString() : "null");
        } else if (v instanceof Map<?, ?> m) {
            String sep = "";
            sb.append('{');
            for (Map.Entry<?, ?> e : m.entrySet()) {
                sb.append(sep);
                quote(sb, String.valueOf(e.getKey()));
                sb.append(':');
                write(sb, e.getValue());
                sep = ",";
            }
            sb.append('}');
        } else if (v instanceof Collection<?> c) {
            String sep = "";
            sb.append('[');
            for (Object o : c) {
                sb.append(sep);
                write(sb, o);
                sep = ",";
            }
            sb.append(']');
        } else {
            throw new IllegalArgumentException("Cannot write " + v.getClass() + " as JSON");
        }
    }

    private static void quote(StringBuilder sb, String str) {
        sb.append('"');
        for (char c : str.toCharArray()) {
            if (c == '"' || c == '\\') sb.append('\\').append(c);
            else if (c == '\n') sb.append("\\n");
            else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
            else sb.append(c);
        }
        sb.append('"');
    }

    static Object parse(String text) {
        Json p = new Json(text);
        Object v = p.value();
        p.ws();
        if (p.i != text.length()) throw p.error("unexpected trailing characters");
        return v;
    }

    private IllegalArgumentException error(String what) {
        return new IllegalArgumentException("Invalid JSON at offset " + i + ": " + what);
    }

    private void ws() {
        while (i < s.length() && " \t\r\n".indexOf(s.charAt(i)) >= 0) i++;
    }

    /** Skips white space, then consumes c if it is next. */
    private boolean eat(char c) {
        ws();
        if (i < s.length() && s.charAt(i) == c) {
            i++;
            return true;
        }
        return false;
    }

    private void expect(char c) {
        if (!eat(c)) throw error("expected '" + c + "'");
    }

    private Object value() {
        ws();
        if (i >= s.length()) throw error("unexpected end");
        char c = s.charAt(i);
        if (c == '"') return string();
        if (eat('{')) {
            Map<String, Object> m = new LinkedHashMap<>();
            if (eat('}')) return m;
            do {
                ws();
                if (i >= s.length() || s.charAt(i) != '"') throw error("expected a key");
                String key = string();
                expect(':');
                m.put(key, value());
            } while (eat(','));
            expect('}');
            return m;
        }
        if (eat('[')) {
            List<Object> list = new ArrayList<>();
            if (eat(']')) return list;
            do list.add(value()); while (eat(','));
            expect(']');
            return list;
        }
        for (String word : new String[] {"true", "false", "null"}) {
            if (s.startsWith(word, i)) {
                i += word.length();
                return word.equals("null") ? null : Boolean.valueOf(word);
            }
        }
        int start = i;
        while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
        String t = s.substring(start, i);
        if (t.isEmpty()) throw error("unexpected character");
        try {
            // The scan takes any run of sign, digit, dot and exponent characters and leaves the
            // check to Long or Double parsing. Because of that, this reader accepts numbers that
            // strict JSON forbids. "+5" fails the whole-number pattern and becomes the Double 5.0.
            // "007" matches it and becomes the Long 7.
            return t.matches("-?\\d+") ? (Object) Long.parseLong(t) : (Object) Double.parseDouble(t);
        } catch (NumberFormatException ex) {
            throw error("bad number");
        }
    }

    private String string() {
        i++; // opening quote
        StringBuilder sb = new StringBuilder();
        while (true) {
            if (i >= s.length()) throw error("unterminated string");
            char c = s.charAt(i++);
            if (c == '"') return sb.toString();
            if (c != '\\') {
                sb.append(c);
                continue;
            }
            char e = i < s.length() ? s.charAt(i++) : '?';
            int simple = "\"\\/bfnrt".indexOf(e);
            if (simple >= 0) {
                sb.append("\"\\/\b\f\n\r\t".charAt(simple));
            } else if (e == 'u' && i + 4 <= s.length() && s.substring(i, i + 4).matches("[0-9a-fA-F]{4}")) {
                sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                i += 4;
            } else {
                throw error("bad escape");
            }
        }
    }
}
