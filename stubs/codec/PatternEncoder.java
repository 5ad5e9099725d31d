// Stands in for the andrognito pattern lock view's pattern-to-string helper (not served).
package codec;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

/**
 * Turns a drawn pattern into the string that is stored and compared: the dot ids in the order
 * they were drawn, e.g. "0125" (ids run 0-8 row by row).
 */
public final class PatternEncoder {
    private PatternEncoder() {
    }

    public static String encode(PatternLockView view, List<PatternLockView.Dot> pattern) {
        StringBuilder sb = new StringBuilder();
        for (PatternLockView.Dot dot : pattern) {
            sb.append(dot.getId());
        }
        return sb.toString();
    }
}
