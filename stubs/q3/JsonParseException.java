// Stand-in for Lottie's JSON exception (named only by dead code).
package q3;

public class JsonParseException extends Exception {
}
