// Stand-in for a firebase-encoders type (FieldDescriptor) (named only by dead code).
package encoding;

import java.util.Map;

public final class FieldInfo {
    public FieldInfo(String name, Map properties, Object extra) {
    }

    public static FieldInfo of(String name) {
        return new FieldInfo(name, null, null);
    }
}
