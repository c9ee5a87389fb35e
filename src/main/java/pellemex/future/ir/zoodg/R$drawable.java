/*
 * Maps drawable resource names to int ids that views load with setImageResource(int),
 * setBackgroundResource(int) or ContextCompat.getDrawable(Context, int). The ids are compile-time
 * constants copied into the classes that read them, so a changed number reaches those classes only
 * on recompilation. Values rise strictly in listed order, so each name has its own id. Several
 * names here also exist in R$id or R$string with different numbers, and since all of them are int
 * the compiler cannot tell them apart.
 */
package pellemex.future.ir.zoodg;

public final class R$drawable {
    public static final int antenna = 2131230850;
    public static final int arrowh = 2131230851;
    /**
     * arrowh, arrowh_sms, drawable_left_arrowh, arrowri and arrowri_sms are five separate ids;
     * their shared stems do not link them in code.
     */
    public static final int arrowh_sms = 2131230852;
    public static final int arrowri = 2131230853;
    public static final int arrowri_sms = 2131230854;
    public static final int avatar_contact = 2131230855;
    public static final int avatar_group = 2131230856;
    public static final int backcall = 2131230859;
    public static final int backcall_live = 2131230860;
    public static final int background_gradient_gray_to_transparent = 2131230861;
    public static final int background_gradient_vip_toolbar = 2131230862;
    public static final int background_rubika_pv = 2131230863;
    public static final int backtextsms = 2131230864;
    public static final int backtweet = 2131230865;
    public static final int baseline_ads_click_24 = 2131230866;
    public static final int baseline_music_note_24 = 2131230867;
    public static final int battry_75 = 2131230868;
    public static final int button_background = 2131230877;
    /**
     * cam here (2131230878) and R$id.cam (2131361973) share a name but not a value; passing
     * R$id.cam to an image setter compiles, yet it names a view id, not a picture.
     */
    public static final int cam = 2131230878;
    public static final int camera = 2131230879;
    /**
     * checkbig and checkbig_adv are separate ids, 2131230880 and 2131230881.
     */
    public static final int checkbig = 2131230880;
    public static final int checkbig_adv = 2131230881;
    public static final int coustombg_dr = 2131230901;
    public static final int croppedgp = 2131230902;
    public static final int default_wallpaper = 2131230903;
    public static final int drawable_left_arrowh = 2131230909;
    public static final int golden = 2131231060;
    /**
     * golzar also exists in R$string as 2132017305; this drawable id is 2131231061, so each use
     * must take the field from the intended class.
     */
    public static final int golzar = 2131231061;
    public static final int google = 2131231062;
    public static final int green = 2131231066;
    public static final int ic_action_message = 2131231067;
    public static final int ic_alarm = 2131231068;
    public static final int ic_baseline_favorite_24 = 2131231081;
    public static final int ic_baseline_help_24 = 2131231082;
    public static final int ic_baseline_menu_book_24 = 2131231083;
    public static final int ic_call = 2131231088;
    public static final int ic_call_decline = 2131231089;
    public static final int ic_camera = 2131231090;
    public static final int ic_camera_resource = 2131231091;
    public static final int ic_chevron_left = 2131231092;
    public static final int ic_close = 2131231095;
    public static final int ic_com = 2131231096;
    public static final int ic_encryption_lock = 2131231097;
    public static final int ic_google = 2131231100;
    public static final int ic_group = 2131231101;
    public static final int ic_inline_mute = 2131231102;
    /**
     * ic_inline_mute and ic_inline_mute_drawable are separate ids with adjacent values, 2131231102
     * and 2131231103; picking one loads only that resource.
     */
    public static final int ic_inline_mute_drawable = 2131231103;
    public static final int ic_input_attach_telegram = 2131231104;
    public static final int ic_insta = 2131231105;
    public static final int ic_iranflag = 2131231106;
    public static final int ic_microphone = 2131231112;
    public static final int ic_pakistan = 2131231117;
    public static final int ic_pip_close = 2131231118;
    public static final int ic_rubika = 2131231120;
    public static final int ic_rubika_home = 2131231121;
    public static final int ic_rubika_home_color = 2131231122;
    public static final int ic_rubika_msg = 2131231123;
    public static final int ic_rubika_pen = 2131231124;
    public static final int ic_rubika_rubino2 = 2131231125;
    public static final int ic_rubika_settings = 2131231126;
    public static final int ic_rubika_vitrin = 2131231127;
    public static final int ic_savenote = 2131231128;
    public static final int ic_search = 2131231129;
    public static final int ic_send = 2131231131;
    public static final int ic_send_telegram_little = 2131231132;
    public static final int ic_settings_name = 2131231133;
    public static final int ic_stroke_cam = 2131231134;
    public static final int ic_uaflag = 2131231135;
    public static final int ic_ukflag = 2131231136;
    public static final int ic_videocall = 2131231137;
    public static final int ic_vip = 2131231138;
    public static final int ic_wh_msg_status_image = 2131231139;
    /**
     * image also names a view id in R$id (2131362246); this one, 2131231140, is the drawable.
     */
    public static final int image = 2131231140;
    public static final int imessage = 2131231141;
    public static final int input_attach = 2131231142;
    public static final int input_mic_telegram = 2131231143;
    public static final int input_smile_telegram = 2131231144;
    public static final int insta = 2131231145;
    public static final int instagram = 2131231146;
    public static final int instaround = 2131231147;
    public static final int instaroundme = 2131231148;
    public static final int iphonecameraicon = 2131231149;
    public static final int iphonecorenerright = 2131231150;
    public static final int iphonecornerleft = 2131231151;
    public static final int iphonehemsgbg = 2131231152;
    public static final int iphoneroundblue = 2131231153;
    public static final int iphonetxbg = 2131231154;
    public static final int iphonevoice = 2131231155;
    public static final int livebtn = 2131231156;
    public static final int luna1 = 2131231157;
    public static final int plus = 2131231242;
    /**
     * profile_gradient_ui and its six suffixed forms hold consecutive values from 2131231243 to
     * 2131231249, so profile_gradient_ui + 3 equals profile_gradient_ui_or in this table.
     */
    public static final int profile_gradient_ui = 2131231243;
    public static final int profile_gradient_ui_bl = 2131231244;
    public static final int profile_gradient_ui_gr = 2131231245;
    public static final int profile_gradient_ui_or = 2131231246;
    public static final int profile_gradient_ui_pi = 2131231247;
    public static final int profile_gradient_ui_rd = 2131231248;
    public static final int profile_gradient_ui_vi = 2131231249;
    /**
     * radious, radius_left_top_bottom_10dp and radius_right_top_bottom_10dp are distinct ids;
     * radious is the field name and must be used as written.
     */
    public static final int radious = 2131231250;
    public static final int radius_left_top_bottom_10dp = 2131231251;
    public static final int radius_right_top_bottom_10dp = 2131231252;
    /**
     * rounded_corner and rounded_corner1 are distinct ids (2131231253 and 2131231254); code
     * selects one by naming it.
     */
    public static final int rounded_corner = 2131231253;
    public static final int rounded_corner1 = 2131231254;
    public static final int rubika = 2131231255;
    public static final int rubika_message_check = 2131231256;
    public static final int rubika_round_corner_time_message = 2131231257;
    public static final int samsungmsgico = 2131231258;
    public static final int shape_launcher_top = 2131231260;
    public static final int shape_start_button_light_blue_pink = 2131231263;
    public static final int sir = 2131231264;
    /**
     * smshe and smsme hold 2131231265 and 2131231266; swapping them compiles and shows the other
     * drawable.
     */
    public static final int smshe = 2131231265;
    public static final int smsme = 2131231266;
    public static final int splash = 2131231267;
    public static final int telegram_msg_dubble_check = 2131231268;
    public static final int telegram_text_msg_check = 2131231269;
    public static final int telegramicon = 2131231270;
    public static final int tgbackarrow = 2131231272;
    public static final int tgbg = 2131231273;
    public static final int tginput_smile = 2131231274;
    public static final int tginput_video = 2131231275;
    public static final int tgmsg_actions = 2131231276;
    public static final int twitter_png = 2131231279;
    /**
     * twocheck and twocheck2 are separate drawables, as are voice and voice2 further down; the
     * trailing digit is part of each name, not an index the code computes.
     */
    public static final int twocheck = 2131231280;
    public static final int twocheck2 = 2131231281;
    public static final int verf_twitter = 2131231301;
    public static final int video_call_camera = 2131231302;
    /**
     * videocall, videocallj and the videocall_ entries each hold their own id; nothing in this
     * class groups them, so callers name the one they load.
     */
    public static final int videocall = 2131231303;
    public static final int videocall_flipcam_v2 = 2131231304;
    public static final int videocall_instalive = 2131231305;
    public static final int videocall_mute = 2131231306;
    public static final int videocall_video_off = 2131231307;
    public static final int videocallj = 2131231308;
    public static final int voice = 2131231309;
    public static final int voice2 = 2131231310;
    public static final int whatsapp = 2131231311;
    public static final int whatsapp_input_text_reply_round_bg = 2131231312;
    public static final int whatsapp_one_check = 2131231313;
    public static final int whatsapp_pv_send_message_btn = 2131231314;
    public static final int whatsapp_pv_title_arrow = 2131231315;
    public static final int whatsapp_round_corner_secure_message = 2131231316;
    public static final int whatsapp_round_corner_time_message = 2131231317;
    public static final int whatsapp_ver2_shape_circle_new_message = 2131231318;
    public static final int whatsappsmile = 2131231319;
    public static final int whbgg = 2131231320;
    public static final int whtextviewround = 2131231321;

    /**
     * Private so the class cannot be instantiated; only its static ids are read.
     */
    private R$drawable() {}
}
