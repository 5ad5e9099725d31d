// Stand-in for Lottie's JsonReader (named only by dead code).
package parser;

public abstract class JsonReader {
}
