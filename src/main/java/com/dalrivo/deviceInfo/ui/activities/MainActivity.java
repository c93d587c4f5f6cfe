/*
 * Main screen listing device and Android facts. onCreate inflates the layout through
 * BaseActivity.create, looks up the views, wires the listeners and fills the list with InfoAdapter
 * over InfoItem.buildItems. findViews must run before setupListeners and setupAdapter, since both
 * use the fields it sets. The floating button shows an about message in a restyled Snackbar, and
 * the more-apps text loads other apps through AppInfoLoader behind ProgressDialog, then lists them
 * in a dialog.
 */
package com.dalrivo.deviceInfo.ui.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrivo.app.info.AppInfo;
import com.dalrivo.app.loader.AppInfoLoader;
import com.dalrivo.app.list.OtherAppsAdapter;
import com.dalrivo.deviceInfo.R;
import com.dalrivo.deviceInfo.ui.adapters.InfoAdapter;
import com.dalrivo.deviceInfo.ui.objects.InfoItem;
import com.dalrivo.deviceInfo.ui.objects.ProgressDialog;
import com.dalrivo.net.ActivityCallback;
import com.dalrivo.rdalibrary.objects.dialogs.RDADialog;
import com.dalrivo.rdalibrary.objects.views.fontables.RDATextView;
import com.dalrivo.rdalibrary.utils.RDAContextUtils;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {

    private FloatingActionButton fab;
    private ListView listView;
    private RDATextView moreAppsView;

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onCreate(Bundle savedInstanceState) {
        // Uses BaseActivity.create rather than onCreate so the portrait lock and status bar color
        // apply; the lint suppression covers super.onCreate not being called here.
        super.create(savedInstanceState, R.layout.activity_main);

        initState();
        findViews();

        setupListeners();
        setupAdapter();
    }

    private void initState() {

    }

    private void findViews() {
        fab = (FloatingActionButton) findViewById(R.id.fab);
        listView = (ListView) findViewById(R.id.main_listview_device_infos);
        moreAppsView = (RDATextView) findViewById(R.id.main_textview_more_apps);
    }

    private void setupListeners() {
        // OnClickListener, onClick method is fired when view is clicked
        // and provide view which was clicked
        fab.setOnClickListener(new View.OnClickListener() {

            /**
             * @param view clicked view - FloatingActionButton
             */
            @Override
            public void onClick(View view) {
                // Use Snackbar to show info about application
                Snackbar snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG);
                // The cast relies on the Snackbar view being a SnackbarLayout, which lets its
                // background and inner text view be restyled before show.
                Snackbar.SnackbarLayout snackbarView = (Snackbar.SnackbarLayout) snackbar.getView();
                // change background colors for Snackbar
                snackbarView.setBackgroundColor(RDAContextUtils.getColor(getApplicationContext(), R.color.logo_blue));

                // change text view in Snackbar to be the same as is text in application
                TextView snackbarTextView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
                // setText and change lines maximal count and text color
                snackbarTextView.setText(R.string.about);
                // Raised to ten lines so a longer about text is not cut to the Snackbar's default
                // line count.
                snackbarTextView.setMaxLines(10);
                snackbarTextView.setTextColor(RDAContextUtils.getColor(getApplicationContext(), R.color.white));
                // show Snackbar
                snackbar.show();
            }
        });

        moreAppsView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showMoreApps();
            }
        });
    }

    private void setupAdapter() {
        // Items are built once here, so the shown values are those read when the screen is
        // created.
        listView.setAdapter(new InfoAdapter(getActivity(), InfoItem.buildItems(getActivity())));
    }

    /**
     * Method loads apps and shows them in dialog.
     */
    private void showMoreApps() {
        // The progress dialog cannot be cancelled by the user, so each callback below must hide it
        // before doing anything else.
        ProgressDialog.showDialog(this);
        AppInfoLoader.loadApps(new ActivityCallback<ArrayList<AppInfo>>(getActivity()) {

            @Override
            public void onError(Exception exception) {
                ProgressDialog.hideDialog();
                // After hiding the dialog, error handling is left to ActivityCallback's default.
                super.onError(exception);
            }

            @Override
            public void onSuccess(ArrayList<AppInfo> apps) {
                ProgressDialog.hideDialog();

                // A new dialog is made on each success, and its list gets an OtherAppsAdapter over
                // the loaded apps.
                RDADialog dialog = new RDADialog(getActivity(), R.layout.dialog_more_apps);
                ListView appsView = (ListView) dialog.findViewById(R.id.more_apps_listview);
                appsView.setAdapter(new OtherAppsAdapter(getActivity(), apps));
                dialog.show();
            }
        });
    }
}
