// Stand-in for a firebase-encoders type (named only by dead code).
package encoding;

import java.io.IOException;

public interface ValueEncoder {
    void encode(Object object, Object context) throws IOException;
}
