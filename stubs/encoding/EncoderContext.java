// Stand-in for a firebase-encoders type (ObjectEncoderContext) (named only by dead code).
package encoding;

import java.io.IOException;

public interface EncoderContext {
    void add(FieldInfo field, Object value) throws IOException;
}
