/*
 * Fifth intro page: ic_slide_stealth picture, intro title and text five.
 */
package slides;

import applock.lockapp.fingerprintlockapp.R;

public class FifthIntroSlide extends IntroSlide {
    public FifthIntroSlide() {
        super(R.drawable.ic_slide_stealth, R.string.intro_title_5, R.string.intro_text_5);
    }
}
