// Stand-in for Lottie's JsonUtils (named only by dead code).
package p3;

import q3.JsonParseException;
import q3.JsonReader;

public final class JsonUtils {
    public static float readFloat(JsonReader reader) throws JsonParseException {
        return 0f;
    }
}
