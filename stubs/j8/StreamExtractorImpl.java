// Stand-in for an ExoPlayer extractor (named only by dead code).
package j8;

public class StreamExtractorImpl implements StreamExtractor {
}
