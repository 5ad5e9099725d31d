// Stand-in for Lottie's JSON exception (named only by dead code).
package parser;

public class JsonParseException extends Exception {
}
