/*
 * Third intro page: ic_slide_fingerprint picture, intro title and text three.
 */
package slides;

import applock.lockapp.fingerprintlockapp.R;

public class ThirdIntroSlide extends IntroSlide {
    public ThirdIntroSlide() {
        super(R.drawable.ic_slide_fingerprint, R.string.intro_title_3, R.string.intro_text_3);
    }
}
