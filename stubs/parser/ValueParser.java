// Stand-in for Lottie's ValueParser (named only by dead code).
package parser;

public interface ValueParser {
    Object parse(JsonReader reader, float scale) throws JsonParseException;
}
