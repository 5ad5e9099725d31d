/*
 * First intro page: ic_slide_lock picture, intro title and text one.
 */
package slides;

import applock.lockapp.fingerprintlockapp.R;

public class FirstIntroSlide extends IntroSlide {
    public FirstIntroSlide() {
        super(R.drawable.ic_slide_lock, R.string.intro_title_1, R.string.intro_text_1);
    }
}
