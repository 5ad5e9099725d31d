/*
 * Fourth intro page: ic_slide_intruder picture, intro title and text four.
 */
package slides;

import applock.lockapp.fingerprintlockapp.R;

public class FourthIntroSlide extends IntroSlide {
    public FourthIntroSlide() {
        super(R.drawable.ic_slide_intruder, R.string.intro_title_4, R.string.intro_text_4);
    }
}
