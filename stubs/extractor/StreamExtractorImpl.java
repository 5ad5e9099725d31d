// Stand-in for one of ExoPlayer's extractors (named only by dead code): it reads nothing.
package extractor;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;

public class StreamExtractorImpl implements Extractor {
    @Override
    public boolean sniff(ExtractorInput input) {
        // Always false: no input is recognised, unlike ExoPlayer's extractors, which inspect it.
        return false;
    }

    @Override
    public void init(ExtractorOutput output) {
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) {
        return RESULT_END_OF_INPUT;
    }

    @Override
    public void seek(long position, long timeUs) {
    }

    @Override
    public void release() {
    }
}
