/*
 * Checks the main screen's device info list under Robolectric: row contents and order, values that
 * change with screen qualifiers, view reuse across row types, the sp and dp pickers that resize
 * sample views, the about snackbar from the floating button, and the title font. row() builds rows
 * straight through the adapter with no view to reuse, so most checks see a fresh row.
 */
package com.dalrivo.deviceInfo;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dalrivo.deviceInfo.ui.activities.MainActivity;
import com.dalrivo.rdalibrary.utils.AndroidUtils;
import com.dalrivo.rdalibrary.utils.DeviceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import android.support.design.widget.Snackbar;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private ListView listView;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(MainActivity.class);
        listView = (ListView) activity.findViewById(R.id.main_listview_device_infos);
    }

    /**
     * A null convertView makes the adapter inflate a new row on every call.
     */
    private View row(int position) {
        return listView.getAdapter().getView(position, null, listView);
    }

    private String text(int position, int textViewId) {
        return ((TextView) row(position).findViewById(textViewId)).getText().toString();
    }

    private void assertValueRow(int position, String name, String value) {
        assertEquals(name, text(position, R.id.row_device_info_name_value_textview_name));
        assertEquals(value, text(position, R.id.row_device_info_name_value_textview_value));
    }

    /**
     * @return the row's picker, checked to run from 1 to 1000 and to start at the given value
     */
    private static NumberPicker picker(View row, int pickerId, int start) {
        final NumberPicker picker = (NumberPicker) row.findViewById(pickerId);
        assertEquals(1, picker.getMinValue());
        assertEquals(1000, picker.getMaxValue());
        assertEquals(start, picker.getValue());
        return picker;
    }

    @Test
    public void listsDeviceInfo() {
        // Fifteen rows: three titles at 0, 7 and 11, value rows between them, and the two picker
        // rows at 13 and 14.
        assertEquals(15, listView.getAdapter().getCount());
        assertEquals("Device", text(0, R.id.row_device_info_title_textview));
        assertValueRow(1, "Mark", DeviceUtils.getMark());
        assertValueRow(2, "Model", DeviceUtils.getModel());
        assertValueRow(3, "Manufacturer", DeviceUtils.getManufacturer());
        assertValueRow(4, "Screen height (px)", String.valueOf(DeviceUtils.getScreenHeight(activity)));
        assertValueRow(5, "Screen width (px)", String.valueOf(DeviceUtils.getScreenWidth(activity)));
        // Robolectric's default qualifiers give a phone-sized screen, so the row reads FALSE in
        // capitals.
        assertValueRow(6, "Is tablet", "FALSE");
        assertEquals("Android", text(7, R.id.row_device_info_title_textview));
        // The runner emulates API 35, and the name row shows the Build.VERSION_CODES constant
        // whose value is 35.
        assertValueRow(8, "Name", "VANILLA_ICE_CREAM");
        assertValueRow(9, "API level", "35");
        assertValueRow(10, "Version", AndroidUtils.getVersion());
        assertEquals("For developer", text(11, R.id.row_device_info_title_textview));
        // With no qualifiers, the resources resolve from the plain values folder.
        assertValueRow(12, "Values folder", "values");
        assertNotNull(row(13).findViewById(R.id.row_device_info_adjust_sp_number_picker));
        assertNotNull(row(14).findViewById(R.id.row_device_info_adjust_dp_number_picker));
    }

    /**
     * The sw600dp qualifier makes smallestScreenWidthDp 600, which meets the tablet test of 600 or
     * more and picks the values-sw600dp resources.
     */
    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletReadsItsOwnValuesFolder() {
        assertValueRow(6, "Is tablet", "TRUE");
        assertValueRow(12, "Values folder", "values-sw600dp");
    }

    @Test
    public void recycledRowIsReusedOnlyForItsOwnType() {
        final View title = row(0);
        // Row 7 is also a title, so the title row passed in is handed back as it is.
        assertSame(title, listView.getAdapter().getView(7, title, listView));
        // Row 1 is a value row, so the title row must not be reused; the result has to hold the
        // value text view.
        final View value = listView.getAdapter().getView(1, title, listView);
        assertNotNull(value.findViewById(R.id.row_device_info_name_value_textview_value));
    }

    @Test
    public void spPickerSetsSampleTextSize() {
        final View row = row(13);
        final NumberPicker picker = picker(row, R.id.row_device_info_adjust_sp_number_picker, 15);

        // Fires the listener directly with a change from 15 to 30, as a user scroll would.
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, 15, 30);
        final TextView sample = (TextView) row.findViewById(R.id.row_device_info_adjust_sp_textview);
        // getTextSize is in pixels, so 30sp is converted with the screen's metrics, within 0.01
        // for float rounding.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30, activity.getResources().getDisplayMetrics()),
                sample.getTextSize(), 0.01f);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void dpPickerSetsSampleWidthInPixels() {
        final View row = row(14);
        final NumberPicker picker = picker(row, R.id.row_device_info_adjust_dp_number_picker, 100);

        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, 100, 150);
        // Under xhdpi one dp is two pixels, so the 150 picked becomes a width of 150 × 2 = 300 px.
        assertEquals(300, row.findViewById(R.id.row_device_info_adjust_dp_view).getLayoutParams().width);
    }

    @Test
    public void fabShowsAboutSnackbarForItsDuration() {
        activity.findViewById(R.id.fab).performClick();
        final ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // The test expects the snackbar to be the last child added to the content view.
        final View snackbar = content.getChildAt(content.getChildCount() - 1);
        assertEquals(Snackbar.SnackbarLayout.class, snackbar.getClass());
        assertEquals(activity.getResources().getColor(R.color.logo_blue), ((ColorDrawable) snackbar.getBackground()).getColor());
        final TextView text = (TextView) snackbar.findViewById(R.id.snackbar_text);
        assertEquals(activity.getString(R.string.about), text.getText().toString());
        assertEquals(10, text.getMaxLines());
        assertEquals(activity.getResources().getColor(R.color.white), text.getCurrentTextColor());

        // Idling lets the snackbar's dismissal run; the test then expects it detached from the
        // view tree.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(Snackbar.LENGTH_LONG));
        assertNull(snackbar.getParent());
    }

    @Test
    public void titleShowsTheFontItsLayoutNames() {
        // Builds the expected font from the asset file the title is expected to use.
        final Typeface expected = Typeface.createFromAsset(activity.getAssets(), "fonts/concert_one_regular.ttf");
        assertEquals(expected, ((TextView) row(0).findViewById(R.id.row_device_info_title_textview)).getTypeface());
    }
}
