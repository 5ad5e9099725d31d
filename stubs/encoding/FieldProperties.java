// Stand-in for the property map helpers of a firebase-encoders FieldDescriptor builder (named only
// by dead code).
package encoding;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldProperties {
    public static HashMap of(Class key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static Map unmodifiable(Map map) {
        return Collections.unmodifiableMap(map);
    }
}
