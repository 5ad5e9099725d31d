// Stand-in for ExoPlayer Extractor (named only by dead code).
package j8;

public interface StreamExtractor {
}
