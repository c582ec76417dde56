// Stands in for Gson's TypeAdapter: converts between JSON text and a value.
package unnamed;

import org.json.JSONException;

public abstract class ValueAdapter {
    public abstract Object fromJson(String json) throws JSONException;

    public abstract String toJson(Object value);
}
