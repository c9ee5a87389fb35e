/*
 * Maps color resource names to int ids, which Resources.getColor or
 * ContextCompat.getColor(Context, int) turn into an ARGB value at run time. Each field is a
 * compile-time constant, so the compiler copies its number into every class that reads it, and a
 * changed value reaches those classes only after they are recompiled. Values rise strictly in
 * listed order, so no two names share an id.
 */
package pellemex.future.ir.zoodg;

public final class R$color {
    public static final int activeControlsWidgetColor = 2131099675;
    public static final int app_launcher_main_background_color = 2131099679;
    public static final int app_launcher_start_text_color = 2131099680;
    public static final int black = 2131099698;
    public static final int chat_index_rubika_pv_toolbar = 2131099714;
    public static final int chat_index_rubika_text_selected_state = 2131099715;
    public static final int chat_index_rubika_text_un_selected_state = 2131099716;
    /**
     * colorAccent and colorAccents differ by one trailing letter yet hold different ids,
     * 2131099717 and 2131099718, so a slip between them compiles and picks the other color.
     */
    public static final int colorAccent = 2131099717;
    public static final int colorAccents = 2131099718;
    public static final int colorPrimary = 2131099719;
    public static final int colorPrimaryDark = 2131099720;
    /**
     * grey, grey100 and grey200 are three independent ids; nothing in code derives one from
     * another, so each must be referenced by its own name.
     */
    public static final int grey = 2131099797;
    public static final int grey100 = 2131099798;
    public static final int grey200 = 2131099799;
    public static final int ic_chatic_background = 2131099802;
    public static final int ic_chaticsd = 2131099803;
    public static final int instagramtop = 2131099804;
    public static final int rubika_chat_index_ads_background_color = 2131100484;
    public static final int rubika_chat_index_ads_description = 2131100485;
    public static final int rubika_chat_index_background = 2131100486;
    public static final int rubika_chat_index_item_separator_line_color = 2131100487;
    public static final int rubika_chat_index_message_send_time_tx_color = 2131100488;
    public static final int rubika_chat_index_mute_icon_tint = 2131100489;
    public static final int rubika_chat_index_toolbar = 2131100490;
    public static final int rubika_chat_pv_reply_indicator = 2131100491;
    public static final int rubika_chat_pv_reply_text_color = 2131100492;
    public static final int rubika_chat_pv_text_send_bar_background_color = 2131100493;
    public static final int rubika_chat_pv_text_send_bar_image_tint = 2131100494;
    public static final int rubika_chat_pv_title_color = 2131100495;
    public static final int rubika_chat_pv_two_tick_color_tint = 2131100496;
    /**
     * This id and the entry named without you_ (2131100491) are distinct, and choosing between
     * them picks a different color.
     */
    public static final int rubika_chat_pv_you_reply_indicator = 2131100497;
    public static final int rubika_last_item_background_color = 2131100498;
    public static final int rubika_logo_tint = 2131100499;
    public static final int rubika_new_message_circle_color_tint = 2131100500;
    public static final int rubika_pv_background_color = 2131100501;
    public static final int rubika_view_you_background = 2131100502;
    /**
     * smsv1color is a color id, while R$style.smsv1 is a style id (2132083879); both are plain
     * int, so passing one where the other is expected compiles but resolves the wrong kind of
     * resource.
     */
    public static final int smsv1color = 2131100508;
    /**
     * teal_200 and teal_700 are separate ids with adjacent values, 2131100516 and 2131100517.
     */
    public static final int teal_200 = 2131100516;
    public static final int teal_700 = 2131100517;
    public static final int telegramaccent = 2131100518;
    public static final int telegramupToolcolor = 2131100519;
    public static final int tweet_text_color = 2131100524;
    public static final int tweet_top_bar_color = 2131100525;
    public static final int uToolbarColor = 2131100526;
    public static final int unselectedTabColor = 2131100552;
    public static final int whatsappViewMeTextColor = 2131100553;
    public static final int whatsapp_chat_index_accent_color = 2131100554;
    public static final int whatsapp_chat_index_background_color = 2131100555;
    public static final int whatsapp_chat_index_bar_color = 2131100556;
    public static final int whatsapp_chat_index_ic_camera_tint_color = 2131100557;
    public static final int whatsapp_fragment_chat_index_item_title_color = 2131100558;
    public static final int whatsapp_item_secure_message_background = 2131100559;
    public static final int whatsapp_item_secure_message_shadow = 2131100560;
    public static final int whatsapp_item_secure_message_text_color = 2131100561;
    public static final int whatsapp_pv_text_input_round_bg = 2131100562;
    public static final int whatsapp_pv_text_input_round_bg_stroke = 2131100563;
    public static final int whatsapp_pv_time_text = 2131100564;
    public static final int whatsapp_pv_toolbar = 2131100565;
    public static final int whatsapp_pv_ver2_text_place_hint = 2131100566;
    public static final int whatsapp_reply_title_me = 2131100567;
    public static final int whatsapp_reply_title_you = 2131100568;
    public static final int whatsapp_view_me_background = 2131100569;
    public static final int whatsapp_view_me_reply_box_background = 2131100570;
    public static final int whatsapp_view_you_background = 2131100571;
    public static final int whatsapp_view_you_reply_box_background = 2131100572;
    public static final int white_opaque = 2131100574;
    public static final int whupToolcolor = 2131100575;

    /**
     * The private constructor blocks instantiation, so the class serves only as a holder of static
     * ids.
     */
    private R$color() {}
}
