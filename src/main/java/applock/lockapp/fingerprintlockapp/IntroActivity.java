/*
 * Walkthrough screen built on AppIntro that shows five slides in a fixed order, with the skip
 * button hidden and done always visible. onDonePressed uses the NEW preference to decide whether
 * the lock setup screen follows the intro.
 */
package applock.lockapp.fingerprintlockapp;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.github.paolorotolo.appintro.AppIntro;
import slides.FifthIntroSlide;
import slides.FirstIntroSlide;
import slides.FourthIntroSlide;
import slides.SecondIntroSlide;
import slides.ThirdIntroSlide;

/**
 * 介绍页
 */
public class IntroActivity extends AppIntro
{

    @Override
    public final void onDonePressed( Fragment currentFragment )
    {
        // NEW defaults to false, so a missing preference closes the intro without opening setup;
        // finish() runs in both cases.
        if( PreferenceManager.getDefaultSharedPreferences( this ).getBoolean( "NEW", false ) )
        {
            startActivity( new Intent( this, ApplockSetupActivity.class ) );
        }
        finish();
    }

    @Override
    public final void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        // Portrait is forced only below Android O. On O and later the activity keeps whatever
        // orientation the manifest or system gives it.
        if( Build.VERSION.SDK_INT < Build.VERSION_CODES.O )
        {
            setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );
        }

        // 清除半透明状态栏标志，添加支持绘制系统栏背景标志，设置状态栏颜色为黑色
        Window window = getWindow();
        window.clearFlags( WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS );
        window.addFlags( WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS );
        window.setStatusBarColor( ContextCompat.getColor( this, R.color.Black ) );

        // With skip gone, the user pages through the slides and leaves through the done button.
        skipButton.setVisibility( View.GONE );
        doneButton.setVisibility( View.VISIBLE );

        addSlide(new FirstIntroSlide() );
        addSlide(new SecondIntroSlide() );
        addSlide(new ThirdIntroSlide());
        addSlide(new FourthIntroSlide() );
        addSlide(new FifthIntroSlide());

    }

    @Override
    public final void onActivityResult( int requestCode, int resultCode, Intent data )
    {
        super.onActivityResult( requestCode, resultCode, data );
    }

}
