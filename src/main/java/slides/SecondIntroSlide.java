/*
 * Second intro page: ic_slide_vault picture, intro title and text two.
 */
package slides;

import applock.lockapp.fingerprintlockapp.R;

public class SecondIntroSlide extends IntroSlide {
    public SecondIntroSlide() {
        super(R.drawable.ic_slide_vault, R.string.intro_title_2, R.string.intro_text_2);
    }
}
