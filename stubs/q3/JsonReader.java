// Stand-in for Lottie's JsonReader (named only by dead code).
package q3;

public abstract class JsonReader {
}
