// Stand-in for Lottie's ValueParser (named only by dead code).
package p3;

import q3.JsonParseException;
import q3.JsonReader;

public interface ValueParser {
    Object parse(JsonReader reader, float scale) throws JsonParseException;
}
