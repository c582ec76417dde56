// Stands in for OkHttp's MediaType: the value and its parameters as alternating names and values.
package unnamed;

import java.util.ArrayList;

public final class ContentType {
    public final String mediaType;
    public final String[] parameters;

    public ContentType(String mediaType, String[] parameters) {
        this.mediaType = mediaType;
        this.parameters = parameters;
    }

    /** Parses a Content-Type value such as "text/plain; charset=ISO-8859-1"; null when malformed. */
    public static ContentType parse(String value) {
        String[] parts = value.split(";");
        String[] typeAndSubtype = parts[0].trim().split("/", -1);
        // Only emptiness is checked; OkHttp also rejects characters outside its token set.
        if (typeAndSubtype.length != 2 || typeAndSubtype[0].isEmpty() || typeAndSubtype[1].isEmpty()) {
            return null;
        }
        ArrayList<String> parameters = new ArrayList<>();
        for (int i = 1; i < parts.length; i++) {
            int eq = parts[i].indexOf('=');
            // Skipped here, where OkHttp's parse gives null for a malformed parameter.
            if (eq <= 0) {
                continue;
            }
            String name = parts[i].substring(0, eq).trim();
            String v = parts[i].substring(eq + 1).trim();
            if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                v = v.substring(1, v.length() - 1);
            }
            parameters.add(name);
            parameters.add(v);
        }
        return new ContentType(value, parameters.toArray(new String[0]));
    }

    @Override
    public String toString() {
        return mediaType;
    }
}
