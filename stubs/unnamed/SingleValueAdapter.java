// Stands in for the adapter SingleTypeFactory makes: any JSON value as org.json reads and writes it.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class SingleValueAdapter extends ValueAdapter {
    @Override
    public Object fromJson(String json) throws JSONException {
        return new JSONTokener(json).nextValue();
    }

    @Override
    public String toJson(Object value) {
        Object wrapped = JSONObject.wrap(value);
        return wrapped instanceof String ? JSONObject.quote((String) wrapped) : String.valueOf(wrapped);
    }
}
