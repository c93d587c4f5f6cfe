/*
 * Launches the app from its launcher intent, gives the splash one second, then starts the activity
 * the splash asked for and prints each list row by item type. It then taps the more apps link and
 * waits for either an error alert, whose message it prints, or the apps list, printing each app's
 * name, package and action text.
 */
package com.dalrivo.deviceInfo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrivo.app.info.AppInfo;
import com.dalrivo.deviceInfo.ui.objects.InfoItem;
import com.dalrivo.deviceInfo.ui.objects.TitleItem;
import com.dalrivo.deviceInfo.ui.objects.ValueItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android does and prints what its screens show: the device info list, then
 * the more apps list (from the catalog that -Dapps.info.url names) or the error it gives. Not a
 * test: run it with `mvn test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        final Activity splash = launch(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        // One second of looper time lets the splash post its start of the main screen.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Robolectric records the next intent instead of starting it, so it is launched here by
        // hand.
        final Activity main = launch(shadowOf(splash).getNextStartedActivity());

        final Adapter rows = ((ListView) main.findViewById(R.id.main_listview_device_infos)).getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            final InfoItem item = (InfoItem) rows.getItem(i);
            if (item instanceof TitleItem) {
                System.out.println("== " + main.getString(((TitleItem) item).getTitleResId()));
            } else if (item instanceof ValueItem) {
                System.out.println(main.getString(((ValueItem) item).getNameResId()) + ": " + ((ValueItem) item).getValue());
            } else {
                // Rows that are neither title nor value print only their class name.
                System.out.println("[" + item.getClass().getSimpleName() + "]");
            }
        }

        System.out.println("== " + main.getString(R.string.main_more_apps));
        main.findViewById(R.id.main_textview_more_apps).performClick();
        // Stops waiting once an AlertDialog is the latest dialog or the latest dialog holds the
        // apps list.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog || findAppsView() != null);
        final ListView apps = findAppsView();
        if (apps == null) {
            // android.R.id.message is the text view that holds a platform AlertDialog's message.
            System.out.println(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText());
            return;
        }
        for (int i = 0; i < apps.getAdapter().getCount(); i++) {
            final AppInfo app = (AppInfo) apps.getAdapter().getItem(i);
            // Each row is built fresh to read the action text it offers.
            final TextView action = (TextView) apps.getAdapter().getView(i, null, apps)
                    .findViewById(com.dalrivo.app.R.id.row_layout_other_apps_textview_download);
            System.out.println(app.getEnglishName() + " (" + app.getPackageName() + "): " + action.getText());
        }
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        System.out.println("Activity: " + intent.getComponent().getClassName());
        // The activity class is looked up from the component's name, and setup runs it through
        // create, start and resume with the intent attached.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    private static ListView findAppsView() {
        final Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when there is no dialog yet or the latest one has no apps list.
        return dialog == null ? null : (ListView) dialog.findViewById(R.id.more_apps_listview);
    }

    /**
     * Runs the main looper until the condition holds, for 10 s at most: Volley and Picasso
     * answer from other threads, in real time.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of 100 ms give the 10 s limit; when time runs out it returns without
        // error and leaves the check to its callers.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            // Sleeping lets the other threads work; idling then runs what they posted to the main
            // looper.
            Thread.sleep(100);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
