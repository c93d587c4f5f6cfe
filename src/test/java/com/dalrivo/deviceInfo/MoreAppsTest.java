/*
 * Drives the more apps dialog against a local HTTP server or a closed port, named through the
 * apps.info.url system property before MainActivity starts. It covers a catalog that lists apps
 * with download or open actions and locale-dependent text, a refused connection, and bodies that
 * do not parse. openMoreApps taps the link and waits past the progress dialog for the result
 * dialog. Two more tests check that the progress dialog attaches to the activity that shows it and
 * that apps sort by Turkish name. tearDown stops the server and restores the property and default
 * locale so they do not leak into later tests.
 */
package com.dalrivo.deviceInfo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.NetworkDispatcher;
import com.dalrivo.app.info.AppInfo;
import com.dalrivo.deviceInfo.ui.activities.MainActivity;
import com.dalrivo.deviceInfo.ui.activities.SplashActivity;
import com.dalrivo.deviceInfo.ui.objects.ProgressDialog;
import com.dalrivo.net.error.JsonUtils;
import com.dalrivo.rdalibrary.objects.dialogs.RDADialog;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

    /**
     * The server's handler threads add paths while the test thread reads them, hence the
     * synchronized list.
     */
    private final List<String> requested = Collections.synchronizedList(new ArrayList<String>());
    private HttpServer server;
    /**
     * Saved before any test changes it, so tearDown can put it back.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
        System.clearProperty("apps.info.url");
        Locale.setDefault(locale);
    }

    /**
     * Taps the more apps link and runs until a dialog other than the progress shows.
     */
    private Dialog openMoreApps(MainActivity activity) throws InterruptedException {
        activity.findViewById(R.id.main_textview_more_apps).performClick();
        // Right after the tap the progress dialog is the latest one, and it must be showing.
        final Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // Returns once another dialog, a list or an error, has replaced it, or after ten seconds.
        Start.waitFor(() -> ShadowDialog.getLatestDialog() != progress);
        assertFalse(progress.isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsCatalogAppsToOpenOrDownload() throws Exception {
        // Port 0 asks for any free port on the loopback address.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        final String base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            requested.add(exchange.getRequestURI().getPath());
            // Serves the file under stubs/catalog at the request path. The stub URLs name a fixed
            // local port, which is replaced with this server's base so follow-up requests such as
            // the icon reach it. ISO-8859-1 maps each byte to one char and back, so binary files
            // like the icon pass through unchanged.
            final byte[] body = new String(Files.readAllBytes(Paths.get("stubs/catalog", exchange.getRequestURI().getPath())),
                    StandardCharsets.ISO_8859_1).replace("http://127.0.0.1:8000", base).getBytes(StandardCharsets.ISO_8859_1);
            // The length given is the body size after the rewrite.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Set before the activity starts, so the app sees this server's URL.
        System.setProperty("apps.info.url", base + "/apps_info.html");
        final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        final ListView apps = (ListView) ((RDADialog) openMoreApps(activity)).findViewById(R.id.more_apps_listview);
        assertEquals(3, apps.getAdapter().getCount());
        final View compass = apps.getAdapter().getView(0, null, apps);
        assertEquals("Compass", text(compass, com.dalrivo.app.R.id.row_layout_other_apps_textview_app_name));
        assertEquals("Shows which way is north.", text(compass, com.dalrivo.app.R.id.row_layout_other_apps_textview_app_info));
        final TextView download = (TextView) compass.findViewById(com.dalrivo.app.R.id.row_layout_other_apps_textview_download);
        // An app that is not installed shows Download in red; tapping its row opens the store page
        // for its package id.
        assertEquals("Download", download.getText().toString());
        assertEquals(activity.getResources().getColor(R.color.red), download.getCurrentTextColor());
        compass.performClick();
        final Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.dalrivo.compass", store.getDataString());

        // The catalog's last entry is this app, which is installed.
        final View installed = apps.getAdapter().getView(2, null, apps);
        final TextView open = (TextView) installed.findViewById(com.dalrivo.app.R.id.row_layout_other_apps_textview_download);
        assertEquals("Open", open.getText().toString());
        assertEquals(activity.getResources().getColor(R.color.dark_yellow), open.getCurrentTextColor());
        installed.performClick();
        // Opening the installed app starts its launcher activity, the splash.
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The icon loads on another thread, so the test waits until the server sees its request.
        Start.waitFor(() -> requested.contains("/icon.png"));
        assertTrue(requested.contains("/icon.png"));

        Locale.setDefault(new Locale("tr", "TR"));
        // Row text follows the default locale at the time the row is built, so a row made after
        // the switch shows the Turkish fields.
        final View turkish = apps.getAdapter().getView(0, null, apps);
        assertEquals("Pusula", text(turkish, com.dalrivo.app.R.id.row_layout_other_apps_textview_app_name));
        assertEquals("Kuzeyin hangi yönde olduğunu gösterir.", text(turkish, com.dalrivo.app.R.id.row_layout_other_apps_textview_app_info));
    }

    @Test
    public void refusedConnectionShowsNoConnectionError() throws Exception {
        final int port;
        // Binding to port 0 and then closing leaves a free local port with nothing listening, so
        // the connection is refused.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = closed.getLocalPort();
        }
        System.setProperty("apps.info.url", "http://127.0.0.1:" + port + "/apps_info.html");
        final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        final AlertDialog dialog = (AlertDialog) openMoreApps(activity);
        // The error dialog has a title, the no-connection message and an OK button, all from
        // string resources.
        assertEquals(activity.getString(R.string.error_popup_title), shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.error_popup_volley_no_connection), shadowOf(dialog).getMessage().toString());
        assertEquals(activity.getString(R.string.error_popup_ok), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());

        // Each tap fetches through the one request queue, which starts no more dispatcher threads.
        final long dispatchers = Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
        // A second tap must again show progress and then a result dialog.
        openMoreApps(activity);
        assertEquals(dispatchers, Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count());
    }

    @Test
    public void bodyThatIsNoAppListShowsParseError() throws Exception {
        // A one-element array lets the handler lambda read a body that the loop changes later.
        final String[] body = new String[1];
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // A length of 0 tells HttpServer the body size is unknown, so it streams the body
            // chunked.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(body[0].getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        server.start();
        System.setProperty("apps.info.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/apps_info.html");
        final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        // Both an HTML page and an empty body should end in the parse error.
        for (String text : new String[]{"<html>not found</html>", ""}) {
            body[0] = text;
            final AlertDialog dialog = (AlertDialog) openMoreApps(activity);
            assertEquals(activity.getString(R.string.error_popup_volley_parse), shadowOf(dialog).getMessage().toString());
        }
    }

    @Test
    public void progressShowsOnTheActivityThatAsksForIt() {
        for (MainActivity activity : new MainActivity[]{Robolectric.setupActivity(MainActivity.class), Robolectric.setupActivity(MainActivity.class)}) {
            ProgressDialog.showDialog(activity);
            // A dialog wraps its context in a theme wrapper, so the base context is the activity
            // that asked.
            assertSame(activity, ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());
            // Hidden before the next activity asks, so each round sees its own dialog.
            ProgressDialog.hideDialog();
        }
    }

    @Test
    public void appsSortByTurkishName() {
        // The TypeToken carries the generic list type to the parser.
        @SuppressWarnings("unchecked")
        final ArrayList<AppInfo> apps = (ArrayList<AppInfo>) JsonUtils.fromJsonList(
                "[{englishName:'Compass',turkishName:'Pusula'},{englishName:'Unit Converter',turkishName:'Birim'},"
                        + "{englishName:'Atlas',turkishName:'Harita'}]",
                new TypeToken<List<AppInfo>>() {
                }.getType());
        // By Turkish name Birim < Harita < Pusula, so the order is Unit Converter, Atlas, Compass.
        Collections.sort(apps);
        assertEquals("Unit Converter", apps.get(0).getEnglishName());
        assertEquals("Atlas", apps.get(1).getEnglishName());
        assertEquals("Compass", apps.get(2).getEnglishName());
    }
}
