// Stand-in for Lottie's JsonUtils (named only by dead code).
package parser;

public final class JsonUtils {
    public static float readFloat(JsonReader reader) throws JsonParseException {
        return 0f;
    }
}
