package org.lab.run;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Run by {@link RunApp}; its name does not end in Test, so the test run leaves it out. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StandInApp.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class LaunchScreen {

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        // The unchecked cast lets `run.activity` name any class. `Class.forName` fails the test
        // with ClassNotFoundException when that class is absent.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(System.getProperty("run.activity"));
        String uri = System.getProperty("run.uri", "-");
        // The default `-` gives a MAIN/LAUNCHER intent. Any other value is parsed as the URI of an
        // ACTION_VIEW intent.
        Intent intent = "-".equals(uri)
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Naming the class makes the intent explicit, so a deep link opens this Activity rather
        // than being resolved by the system.
        intent.setClassName(RuntimeEnvironment.getApplication(), type.getName());
        // This only applies when the configured application is `StandInApp`. `LaunchHost` runs
        // `HostApplication`, so there its own `@Before` method does the server setup instead.
        if (RuntimeEnvironment.getApplication() instanceof StandInApp) {
            StandInApp.pointHostSettingsAtServer();
        }
        Activity shown = Robolectric.buildActivity(type, intent).setup().visible().get();
        // Idling runs the tasks the launch posted, so the layout and any Activity it starts exist
        // before the loop below looks for them.
        ShadowLooper.idleMainLooper();
        // An Activity that the shown one starts (onboarding, say) comes to the front.
        Intent next;
        // `getNextStartedActivity` consumes the recorded intent, so each intent is followed once.
        // An intent with no component, such as an implicit one, ends the chain.
        while ((next = Shadows.shadowOf(shown).getNextStartedActivity()) != null && next.getComponent() != null) {
            Class<? extends Activity> nextType =
                    (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            shown = Robolectric.buildActivity(nextType, next).setup().visible().get();
            ShadowLooper.idleMainLooper();
        }
        View root = shown.getWindow().getDecorView();
        print(root, 0);
        // `createBitmap` rejects a zero width or height, so a window that was never laid out still
        // gives a 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // `run.png` must name a writable path. `RunApp` sets it to `screen.png` when no path is
        // given.
        try (OutputStream out = new FileOutputStream(System.getProperty("run.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to " + System.getProperty("run.png"));
    }

    /**
     * Prints the tree depth-first, indented two spaces per level, with sizes and positions in
     * pixels. At xxhdpi, 411 dp gives 1233 px. A view that is not VISIBLE is skipped together with
     * its whole subtree.
     */
    static void print(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // Ids generated in code have no resource entry, and the lookup then throws
                // `Resources.NotFoundException`.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made in code has no name
            }
        }
        int[] at = new int[2];
        // These are window coordinates, so on-screen positions can be compared across the whole
        // tree.
        view.getLocationInWindow(at);
        line.append(" [").append(at[0]).append(',').append(at[1]).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        // Only text that is not empty is quoted, which keeps layout-only TextViews short.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1);
            }
        }
    }
}
