/*
 * Resolves the launcher activity through the package manager and builds it. It then follows up to
 * three activity starts the app makes on its own, waiting up to three seconds for each. The last
 * screen reached is described by a depth-first walk of its view tree that collects visible texts,
 * or hints where a text is empty. The decor view is drawn into a bitmap. NATIVE graphics mode
 * makes Robolectric render real pixels for that drawing.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.List;

import testutil.AppTest;

/**
 * The README's start command (not part of the test suite): starts the estate server stand-in, then the manifest's
 * Application and launcher activity under Robolectric, follows the screens the app opens by itself, prints the
 * screen it shows with its texts (also to target/start-screen.txt) and saves target/screenshot.png.
 * With -Dstart.login=true a staff member from the seed data is signed in first.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        // Boolean.getBoolean reads a system property, so the flag is passed with -D rather than as
        // a program argument.
        if (Boolean.getBoolean("start.login")) {
            login();
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        // Only the first resolved launcher is used. An empty list fails here.
        Class<?> cls = Class.forName(launchers.get(0).activityInfo.name);
        Activity activity = Robolectric.buildActivity(cls.asSubclass(Activity.class), main).setup().get();
        // Each hop waits for the current screen to start the next one. The limit of three bounds
        // the chain if screens keep redirecting.
        for (int hop = 0; hop < 3; hop++) {
            long end = System.currentTimeMillis() + 3000;
            Intent next = null;
            // idle and short sleeps alternate, so main-thread work queued by background answers
            // runs while the three seconds pass.
            while (next == null && System.currentTimeMillis() < end) {
                idle();
                next = nextStarted();
                Thread.sleep(20);
            }
            // The walk ends at the current screen if nothing started in time, or if the intent
            // names no component.
            if (next == null || next.getComponent() == null) {
                break;
            }
            // Each intent is built as the new activity, so the last one built is the one reported.
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        idle();
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        String report = "Screen: " + activity.getClass().getName() + "\nTexts:" + texts + "\n";
        System.out.print(report);
        try (PrintWriter w = new PrintWriter("target/start-screen.txt", "UTF-8")) {
            w.print(report);
        }
        // createBitmap rejects a zero width or height. The floor of 1 keeps it working if the root
        // was never laid out.
        Bitmap bmp = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View v, StringBuilder texts) {
        // A view that is not VISIBLE is skipped together with its children, so only texts on
        // screen are reported.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            CharSequence hint = ((TextView) v).getHint();
            // A view with text reports the text. An empty one reports its hint in brackets, so an
            // empty field hinted "Phone" gives "[Phone]".
            if (t != null && t.length() > 0) {
                texts.append("\n  ").append(t);
            } else if (hint != null && hint.length() > 0) {
                texts.append("\n  [").append(hint).append(']');
            }
        }
        if (v instanceof ViewGroup) {
            // Children are visited in index order, so texts appear in the tree's order.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }
}
