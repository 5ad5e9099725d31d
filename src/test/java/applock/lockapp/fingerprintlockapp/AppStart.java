/*
 * Walks the app's chain of screens from its launcher entry, under Robolectric with native graphics
 * so drawing produces real pixels. start resolves the launcher activity through the package
 * manager, then repeatedly builds the activity its current intent names, idles the main looper,
 * passes the activity to show and takes the intent that activity started as the next one. show
 * reads visible texts through the recursive collect and renders the decor view into a bitmap
 * before writing it out.
 */
package applock.lockapp.fingerprintlockapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: does the host's part and no more. Builds the manifest's launcher activity, lets the
 * main looper run, follows each activity the app starts to the screen where it rests, and prints
 * each screen's class and visible texts, saving a PNG of it to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // The query is limited to this package, and get(0) needs at least one launcher activity
        // there; with none the test throws before any screen is built.
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launcher, 0);
        // setClassName changes launcher itself and returns it, so the first screen's intent is the
        // same object as the launcher query intent.
        Intent next = launcher.setClassName(context, found.get(0).activityInfo.name);
        // The walk ends when a screen starts nothing; the cap of ten screens stops screens that
        // start each other in a cycle from looping forever.
        for (int screen = 0; next != null && screen < 10; screen++) {
            // asSubclass throws ClassCastException if the started component is not an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            // Advancing the fake clock ten seconds runs delayed work posted during setup, such as
            // timed hand-offs, before the screen is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            show(activity);
            // The started intent is popped from the shadow's queue; null ends the loop.
            next = shadowOf(activity).getNextStartedActivity();
        }
    }

    /** Prints the screen's class and visible texts and saves a PNG of it. */
    static void show(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(decor, texts);
        System.out.println("SCREEN " + activity.getClass().getName() + " " + texts);
        // createBitmap rejects a zero size, so a view that was never laid out is drawn as one
        // pixel square.
        int width = Math.max(decor.getWidth(), 1), height = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Files are named by simple class name, so a screen reached twice overwrites its earlier
        // PNG.
        try (FileOutputStream out = new FileOutputStream(new File(dir, activity.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Depth-first, parent before children, so texts keep on-screen tree order; a hidden or gone
     * view is skipped together with its whole subtree, and empty texts are dropped.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
