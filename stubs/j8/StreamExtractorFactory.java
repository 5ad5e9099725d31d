// Stand-in for ExoPlayer ExtractorsFactory (named only by dead code).
package j8;

public interface StreamExtractorFactory {
    StreamExtractor[] createExtractors();
}
