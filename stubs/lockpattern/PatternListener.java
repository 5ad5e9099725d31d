// Stands in for the andrognito pattern lock view's listener (not served by any registry).
package lockpattern;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

/**
 * Told by PatternLockView when a drawing starts, grows, ends and when the view is cleared.
 */
public interface PatternListener {
    void onStarted();

    void onProgress();

    void onComplete(List<PatternLockView.Dot> pattern);

    void onCleared();
}
