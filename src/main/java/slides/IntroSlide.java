/*
 * Shows one intro page as a Fragment. A subclass passes a drawable and two string resource ids,
 * and onCreateView fills the intro_slide layout's image and two text views from them. The ids live
 * in fields, not in arguments, so the subclasses' no-argument constructors supply them again when
 * the fragment is recreated.
 */
package slides;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import applock.lockapp.fingerprintlockapp.R;

/**
 * One page of the intro: a picture, a title and a line of text.
 */
public abstract class IntroSlide extends Fragment {
    public final int image;
    public final int title;
    public final int text;

    public IntroSlide(int image, int title, int text) {
        this.image = image;
        this.title = title;
        this.text = text;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.intro_slide, container, false);
        ((ImageView) view.findViewById(R.id.slide_image)).setImageResource(image);
        ((TextView) view.findViewById(R.id.slide_title)).setText(title);
        ((TextView) view.findViewById(R.id.slide_text)).setText(text);
        return view;
    }
}
