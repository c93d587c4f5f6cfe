/*
 * Holds fixed integer string resource ids in StringIds, passed by ErrorDialogs to
 * AlertDialog.Builder for its title, message and button text. Because the values are written out
 * rather than taken from the generated resource class, each one must equal the id the app's
 * resource table gives that string; if resources are added or renamed and ids shift, the dialogs
 * would show other strings or fail to find any.
 */
package com.dalrivo.net;

public final class AppResources {

    /**
     * Each constant is named after the string resource it must point to.
     */
    public static final class StringIds {

        public static final int abc_action_bar_home_description = 2131492864;

        public static final int abc_action_bar_up_description = 2131492865;

        public static final int abc_action_menu_overflow_description = 2131492866;

        public static final int abc_action_mode_done = 2131492867;

        public static final int abc_activity_chooser_view_see_all = 2131492868;

        public static final int abc_activitychooserview_choose_application = 2131492869;

        public static final int abc_capital_off = 2131492870;

        public static final int abc_capital_on = 2131492871;

        public static final int abc_font_family_body_1_material = 2131492872;

        public static final int abc_font_family_body_2_material = 2131492873;

        public static final int abc_font_family_button_material = 2131492874;

        public static final int abc_font_family_caption_material = 2131492875;

        public static final int abc_font_family_display_1_material = 2131492876;

        public static final int abc_font_family_display_2_material = 2131492877;

        public static final int abc_font_family_display_3_material = 2131492878;

        public static final int abc_font_family_display_4_material = 2131492879;

        public static final int abc_font_family_headline_material = 2131492880;

        public static final int abc_font_family_menu_material = 2131492881;

        public static final int abc_font_family_subhead_material = 2131492882;

        public static final int abc_font_family_title_material = 2131492883;

        public static final int abc_search_hint = 2131492884;

        public static final int abc_searchview_description_clear = 2131492885;

        public static final int abc_searchview_description_query = 2131492886;

        public static final int abc_searchview_description_search = 2131492887;

        public static final int abc_searchview_description_submit = 2131492888;

        public static final int abc_searchview_description_voice = 2131492889;

        public static final int abc_shareactionprovider_share_with = 2131492890;

        public static final int abc_shareactionprovider_share_with_application = 2131492891;

        public static final int abc_toolbar_collapse_description = 2131492892;

        public static final int arda_kaplan_mail = 2131492896;

        public static final int arda_kaplan_web_site = 2131492897;

        public static final int choose_mail_application = 2131492900;

        /**
         * Text of the dialog's only button, which dismisses it.
         */
        public static final int error_popup_ok = 2131492903;

        /**
         * Title shared by every error dialog.
         */
        public static final int error_popup_title = 2131492904;

        /**
         * Message used when an exception matches none of the Volley types that showError checks.
         */
        public static final int error_popup_unkown = 2131492905;

        public static final int error_popup_volley_auth = 2131492906;

        public static final int error_popup_volley_network = 2131492907;

        /**
         * Chosen for NoConnectionError, ahead of the general network message.
         */
        public static final int error_popup_volley_no_connection = 2131492908;

        /**
         * Chosen for ParseError, which also covers a catalog body that failed to parse.
         */
        public static final int error_popup_volley_parse = 2131492909;

        public static final int error_popup_volley_server = 2131492910;

        /**
         * Chosen for TimeoutError, the last type showError checks.
         */
        public static final int error_popup_volley_timeout = 2131492911;

        public static final int folder_name = 2131492912;

        public static final int no_mail_application_found = 2131492929;

        public static final int no_web_browser = 2131492930;

        public static final int search_menu_title = 2131492945;

        public static final int status_bar_notification_info_overflow = 2131492946;

    }

}
