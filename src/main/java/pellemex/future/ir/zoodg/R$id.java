/*
 * Maps id names to int ids. Layouts attach these ids to views, and code finds those views with
 * findViewById(int), which returns null when the inflated hierarchy has no view carrying that id.
 * The numbers are compile-time constants, copied into every class that reads them and refreshed
 * there only on recompilation. Values rise strictly in listed order, so each name owns a distinct
 * id, and the listing puts capitalized names before lowercase ones. Several names also appear in
 * R$drawable or R$string with other numbers; because all are int, the compiler accepts any of them
 * where an id is expected.
 */
package pellemex.future.ir.zoodg;

public final class R$id {
    /**
     * The PellemexStore_ prefix is part of the name. pellemexStore_buttons_panel further down starts
     * in lowercase and is a different id, because Java names are case sensitive.
     */
    public static final int PellemexStore_Purchased_panel = 2131361801;
    public static final int PellemexStore_description_signInByGoogle_txt = 2131361802;
    public static final int PellemexStore_endTime_txt = 2131361803;
    public static final int PellemexStore_market_txt = 2131361804;
    public static final int PellemexStore_month_price_txt = 2131361805;
    public static final int PellemexStore_purchased_time_txt = 2131361806;
    public static final int PellemexStore_subscription_status_txt = 2131361807;
    /**
     * An action id: NavController.navigate(int) accepts it as it accepts a destination id. It has
     * its own value, apart from appLauncherMenuFragment (2131361921) and appLauncherChatSelection
     * (2131361920).
     */
    public static final int action_appLauncherMenuFragment_to_appLauncherChatSelection = 2131361854;
    public static final int add = 2131361874;
    public static final int adddit = 2131361875;
    public static final int addother = 2131361876;
    public static final int ads_fab = 2131361902;
    public static final int ads_fab_tx = 2131361903;
    public static final int ads_video_label_tx = 2131361904;
    public static final int andExoPlayerView = 2131361910;
    public static final int animationView = 2131361914;
    public static final int antennabar = 2131361915;
    public static final int antennaindic = 2131361916;
    public static final int appLauncherChatSelection = 2131361920;
    public static final int appLauncherMenuFragment = 2131361921;
    public static final int app_bar = 2131361922;
    public static final int appse = 2131361923;
    /**
     * arlangli, enlangli, falangli and hilangli are four separate ids, scattered through the list
     * by alphabetical order.
     */
    public static final int arlangli = 2131361925;
    public static final int attach = 2131361933;
    public static final int autoChat = 2131361935;
    public static final int backarrow = 2131361941;
    public static final int backimage = 2131361943;
    public static final int banner = 2131361944;
    /**
     * border1 and border2 are consecutive ids, 2131361951 and 2131361952.
     */
    public static final int border1 = 2131361951;
    public static final int border2 = 2131361952;
    public static final int btn_add_new_contact = 2131361959;
    public static final int btn_buy_full_version_guid = 2131361960;
    public static final int btn_dialog_simple_guid_whatsapp_auto_chat_tutorial_card = 2131361961;
    public static final int btn_dialog_simple_guid_whatsapp_chat_tutorial_card = 2131361962;
    public static final int btn_dialog_simple_guid_whatsapp_dark_mode_tutorial_card = 2131361963;
    public static final int btn_language = 2131361964;
    public static final int btn_whatsapp_group_guid = 2131361965;
    public static final int btsname = 2131361966;
    public static final int buyFullVersionBtn = 2131361969;
    public static final int callicon = 2131361972;
    /**
     * cam is also a drawable name (R$drawable.cam, 2131230878); this view id is 2131361973, and
     * findViewById given the drawable value returns null unless some view carries that number.
     */
    public static final int cam = 2131361973;
    public static final int cancelbtn = 2131361976;
    public static final int card = 2131361977;
    public static final int cardView = 2131361978;
    public static final int changebg = 2131361988;
    public static final int chat_input_box = 2131361989;
    /**
     * checkbox, checkbox2, ocheckbox and ocheckbox2 are four separate ids, each resolving to
     * whichever view declares it.
     */
    public static final int checkbox = 2131361990;
    public static final int checkbox2 = 2131361991;
    public static final int chk_select_contact = 2131361993;
    public static final int choosepro = 2131361994;
    public static final int clear_history = 2131361998;
    /**
     * color1 to color6 hold consecutive values, 2131362005 to 2131362010, so color1 + 5 equals
     * color6 in this table; any loop that adds an offset depends on that run staying unbroken.
     */
    public static final int color1 = 2131362005;
    public static final int color2 = 2131362006;
    public static final int color3 = 2131362007;
    public static final int color4 = 2131362008;
    public static final int color5 = 2131362009;
    public static final int color6 = 2131362010;
    public static final int colorpalete = 2131362011;
    /**
     * cornerimg and ocornerimg are distinct ids, 2131362028 and 2131362446.
     */
    public static final int cornerimg = 2131362028;
    public static final int create_ads_fab = 2131362032;
    public static final int create_new_chat_fab = 2131362033;
    public static final int create_new_group_fap = 2131362034;
    public static final int datetime = 2131362042;
    public static final int dev = 2131362055;
    public static final int ditpanel = 2131362064;
    public static final int dittext = 2131362065;
    public static final int editbutton = 2131362084;
    public static final int editpanel = 2131362085;
    public static final int edittx = 2131362086;
    public static final int elevatedButton = 2131362088;
    public static final int emojiselector = 2131362094;
    public static final int end = 2131362095;
    public static final int enlangli = 2131362098;
    public static final int fab = 2131362160;
    /**
     * fab1_fab, fab1_tx and fab2_tx are three separate ids next to fab; the digit is part of each
     * name.
     */
    public static final int fab1_fab = 2131362161;
    public static final int fab1_tx = 2131362162;
    public static final int fab2_tx = 2131362163;
    public static final int falangli = 2131362165;
    public static final int firsttitle = 2131362171;
    public static final int fragmentContainerView = 2131362184;
    public static final int fragment_ads_green_btn = 2131362185;
    public static final int fragment_app_launcher_chat_selection_teach_btn = 2131362186;
    public static final int fragment_app_launcher_chat_selection_tools_rc = 2131362187;
    public static final int fragment_app_launcher_tools_rc = 2131362188;
    /**
     * Most fragment_chats_ names with a 1 have a twin without it, e.g.
     * fragment_chats_chat1_name_tx (2131362189) and fragment_chats_chat_name_tx (2131362190). The
     * twins are distinct ids, so a layout and its lookup must use the same member of a pair.
     */
    public static final int fragment_chats_chat1_name_tx = 2131362189;
    public static final int fragment_chats_chat_name_tx = 2131362190;
    public static final int fragment_chats_last_message1_preview_tx = 2131362191;
    public static final int fragment_chats_last_message_preview1_rl_tx = 2131362192;
    public static final int fragment_chats_last_message_preview_rl = 2131362193;
    public static final int fragment_chats_last_message_preview_tx = 2131362194;
    public static final int fragment_chats_mute1_img = 2131362195;
    public static final int fragment_chats_mute_img = 2131362196;
    public static final int fragment_chats_new_message_notification1_tx = 2131362197;
    public static final int fragment_chats_new_message_notification_tx = 2131362198;
    public static final int fragment_chats_profile1_img = 2131362199;
    public static final int fragment_chats_profile_img = 2131362200;
    public static final int fragment_chats_time_tx = 2131362201;
    public static final int fragment_new_chat_add_chat_btn = 2131362203;
    public static final int fragment_new_chat_input_chat_description_text_input = 2131362204;
    public static final int fragment_new_chat_input_chat_description_tx_layout = 2131362205;
    /**
     * The _text_input and _tx_layout ids for the chat name are separate (2131362206 and
     * 2131362207), as are the matching pair for the description; each finds only the view that
     * declares it.
     */
    public static final int fragment_new_chat_input_chat_name_text_input = 2131362206;
    public static final int fragment_new_chat_input_chat_name_tx_layout = 2131362207;
    public static final int fragment_new_chat_insert_profile_photo_btn = 2131362208;
    public static final int fragment_new_chat_message_panel_cn = 2131362209;
    public static final int fragment_new_chat_more_btn = 2131362210;
    public static final int fragment_new_chat_more_panel_cn = 2131362211;
    public static final int fragment_new_chat_mute_ckh = 2131362212;
    /**
     * fragment_new_chat_number_of_unread_message_ed is only an id; any count entered there is read
     * from the view, not from this constant.
     */
    public static final int fragment_new_chat_number_of_unread_message_ed = 2131362213;
    public static final int fragment_new_chat_profile_photo_preview_img = 2131362214;
    public static final int fragment_new_chat_remove_chat_btn = 2131362215;
    /**
     * fromhe and fromme here are view ids, while R$string has fromme and fromehe with other values
     * (2132017303 and 2132017302); passing the R$id field to getString compiles but asks for a
     * different resource.
     */
    public static final int fromhe = 2131362216;
    public static final int fromme = 2131362217;
    public static final int group = 2131362226;
    public static final int hepanel = 2131362232;
    public static final int hilangli = 2131362234;
    public static final int icon = 2131362240;
    public static final int image = 2131362246;
    /**
     * imageView, imageView2 and imageView3 run from 2131362247 to 2131362249, right after image
     * (2131362246), so image + 1 is imageView rather than a numbered image id.
     */
    public static final int imageView = 2131362247;
    public static final int imageView2 = 2131362248;
    public static final int imageView3 = 2131362249;
    /**
     * img1 to img5 are consecutive, 2131362255 to 2131362259; img1 + 4 equals img5 here.
     */
    public static final int img1 = 2131362255;
    public static final int img2 = 2131362256;
    public static final int img3 = 2131362257;
    public static final int img4 = 2131362258;
    public static final int img5 = 2131362259;
    public static final int img_instagram_icon = 2131362260;
    public static final int img_more = 2131362261;
    public static final int img_video_call = 2131362262;
    public static final int img_vip_badge = 2131362263;
    public static final int imgbg = 2131362264;
    public static final int item_add_notifier = 2131362275;
    public static final int item_detail_tx = 2131362276;
    public static final int item_group_manager = 2131362277;
    public static final int item_icon_img = 2131362278;
    public static final int item_img = 2131362279;
    /**
     * item_recycler, item_tx, item_text_tx and itemtx are all separate ids; item_tx (2131362283)
     * and itemtx (2131362285) differ only by the underscore.
     */
    public static final int item_recycler = 2131362280;
    public static final int item_text_tx = 2131362281;
    public static final int item_tx = 2131362283;
    public static final int itemcard = 2131362284;
    public static final int itemtx = 2131362285;
    public static final int layout_group_name_panel = 2131362292;
    public static final int leftarrow = 2131362297;
    public static final int list = 2131362305;
    public static final int liveicon = 2131362308;
    public static final int luna = 2131362312;
    public static final int mBtn_send_message_from_me = 2131362314;
    public static final int main = 2131362315;
    public static final int mainspace = 2131362316;
    public static final int maintext = 2131362317;
    public static final int mepanel = 2131362380;
    public static final int metxpanel = 2131362382;
    public static final int minitoolstxicons = 2131362386;
    public static final int namepro = 2131362419;
    public static final int nextImage = 2131362433;
    /**
     * notick, onetick and twotick also exist in R$string (2132017446, 2132017447 and 2132017476);
     * these view ids are 2131362439, 2131362453 and 2131362713, so the two sets never coincide.
     */
    public static final int notick = 2131362439;
    public static final int numberview = 2131362443;
    public static final int ocheckbox = 2131362444;
    public static final int ocheckbox2 = 2131362445;
    public static final int ocornerimg = 2131362446;
    public static final int onetick = 2131362453;
    public static final int otextplace = 2131362468;
    public static final int otimemsg = 2131362469;
    /**
     * timemsg, timemsg2, otimemsg and otimemsg2 are four distinct ids; a lookup returns only the
     * view that declares the one named.
     */
    public static final int otimemsg2 = 2131362470;
    public static final int peopledit = 2131362484;
    public static final int peoplename = 2131362485;
    public static final int peoplepro = 2131362486;
    /**
     * peopledit, peoplename, peoplepro and peoplerecycler are consecutive, 2131362484 to
     * 2131362487, but each resolves only to the view that declares it.
     */
    public static final int peoplerecycler = 2131362487;
    public static final int pellemexStore_buttons_panel = 2131362489;
    public static final int pellemexStore_monthSubscription_btn = 2131362490;
    public static final int pellemexStore_toolbar = 2131362491;
    public static final int place1 = 2131362493;
    public static final int plue = 2131362495;
    public static final int posttext = 2131362499;
    public static final int privilage_ad_tx = 2131362501;
    public static final int privilage_panel = 2131362502;
    public static final int privilage_tx = 2131362503;
    public static final int pro_pic = 2131362504;
    public static final int propic_side = 2131362507;
    public static final int propic_side_voice = 2131362508;
    /**
     * rc_color_selector, rc_contacts and rc_select_contact are distinct ids; rc_select_contact and
     * chk_select_contact (2131361993) also differ.
     */
    public static final int rc_color_selector = 2131362511;
    public static final int rc_contacts = 2131362512;
    public static final int rc_select_contact = 2131362513;
    public static final int readStatus = 2131362514;
    public static final int removetxbtn = 2131362517;
    public static final int rightinstagramIcon = 2131362527;
    public static final int rl_banner_ads_panel = 2131362528;
    public static final int rubika_ads_switch = 2131362534;
    public static final int rubika_chat_group_user_profile_img = 2131362535;
    public static final int rubika_chat_index_profile_tx = 2131362536;
    public static final int rubika_user_title_profile_tx = 2131362537;
    public static final int savebtn = 2131362540;
    public static final int saveimg = 2131362541;
    /**
     * searchView, search_recycler, search_tx and searchicon are four separate ids that follow
     * different naming patterns; each must be spelled exactly to compile.
     */
    public static final int searchView = 2131362551;
    public static final int search_recycler = 2131362560;
    public static final int search_tx = 2131362562;
    public static final int searchicon = 2131362564;
    public static final int secondTitle = 2131362565;
    public static final int select_bg_recycler = 2131362566;
    public static final int selectfromgallery = 2131362569;
    public static final int sendButton = 2131362571;
    public static final int sendtxcard = 2131362572;
    public static final int showWithWatchAdsBtn = 2131362580;
    public static final int signInBtn = 2131362581;
    public static final int simplechat = 2131362583;
    /**
     * splitter_view1 and splitter_view2 are consecutive, 2131362603 and 2131362604.
     */
    public static final int splitter_view1 = 2131362603;
    public static final int splitter_view2 = 2131362604;
    public static final int start = 2131362613;
    public static final int status = 2131362622;
    /**
     * store_subscription_status_txt and PellemexStore_subscription_status_txt are two separate ids.
     * A layout must declare whichever one the code looks up.
     */
    public static final int store_subscription_status_txt = 2131362625;
    /**
     * tab (2131362631) and tabs (2131362633) differ by one letter and hold different ids.
     */
    public static final int tab = 2131362631;
    public static final int tabs = 2131362633;
    public static final int textInputLayout = 2131362650;
    public static final int textRecycler = 2131362651;
    /**
     * textView to textView4 run from 2131362656 to 2131362659, so textView + 3 equals textView4 in
     * this table.
     */
    public static final int textView = 2131362656;
    public static final int textView2 = 2131362657;
    public static final int textView3 = 2131362658;
    public static final int textView4 = 2131362659;
    public static final int text_place_eet = 2131362665;
    /**
     * textboxhe and textboxme, like hepanel and mepanel, whhe and whme, and voicepanelhe and
     * voicepanelme, are pairs of distinct ids; swapping the members of a pair compiles and finds
     * the other view.
     */
    public static final int textboxhe = 2131362669;
    public static final int textboxme = 2131362670;
    public static final int textid = 2131362671;
    public static final int textname = 2131362678;
    public static final int textpanel = 2131362679;
    public static final int textplacepan = 2131362680;
    public static final int threedot = 2131362682;
    public static final int time = 2131362683;
    /**
     * timeclockCh and timeclocktx differ in case and suffix and are separate ids.
     */
    public static final int timeclockCh = 2131362684;
    public static final int timeclocktx = 2131362685;
    public static final int timemsg = 2131362686;
    public static final int timemsg2 = 2131362687;
    public static final int timephone = 2131362688;
    /**
     * title is followed directly by title3 (2131362690), so title + 1 yields title3's id; no entry
     * sits between them.
     */
    public static final int title = 2131362689;
    public static final int title3 = 2131362690;
    public static final int title4 = 2131362691;
    public static final int title5 = 2131362692;
    public static final int toolbarcard = 2131362698;
    public static final int tools_menu_message_auto_save_chk = 2131362699;
    public static final int translatetx = 2131362710;
    public static final int tweettoolbar = 2131362712;
    public static final int twotick = 2131362713;
    public static final int tx_bubble_title = 2131362714;
    public static final int tx_fake_chat_title = 2131362715;
    public static final int username = 2131362725;
    public static final int usernamepanel = 2131362726;
    /**
     * verfiedtick and verfiedtick2 are separate ids; both must be spelled as listed to compile.
     */
    public static final int verfiedtick = 2131362727;
    public static final int verfiedtick2 = 2131362728;
    public static final int videoico = 2131362731;
    public static final int view = 2131362732;
    /**
     * view_pager and view are unrelated ids, 2131362735 and 2131362732, despite the shared prefix.
     */
    public static final int view_pager = 2131362735;
    public static final int viewcounter = 2131362741;
    public static final int voicebtn = 2131362744;
    public static final int voicehe = 2131362745;
    public static final int voicepanelhe = 2131362746;
    public static final int voicepanelme = 2131362747;
    public static final int whatsapp_item_encryption_tx = 2131362749;
    public static final int whatsapp_item_time_tx = 2131362750;
    public static final int whatsapp_pv_profile_name = 2131362751;
    public static final int whatsapp_pv_text_input_round_rel = 2131362752;
    public static final int whatsapp_view = 2131362753;
    public static final int whatsapp_view_message_image = 2131362754;
    public static final int whatsapp_view_reply_box = 2131362755;
    public static final int whatsapp_view_reply_box_close_reply = 2131362756;
    public static final int whatsapp_view_reply_box_rel = 2131362757;
    public static final int whatsapp_view_reply_box_sender_name = 2131362758;
    public static final int whatsapp_view_reply_box_text = 2131362759;
    public static final int whatsapp_view_text = 2131362760;
    public static final int whatsapp_view_tick = 2131362761;
    public static final int whatsapp_view_time_tick_panel = 2131362762;
    public static final int whhe = 2131362764;
    public static final int whme = 2131362765;

    /**
     * Private so no instance exists; the class only groups these static ids.
     */
    private R$id() {}
}
