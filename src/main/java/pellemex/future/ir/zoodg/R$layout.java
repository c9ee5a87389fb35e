/*
 * Maps layout resource names to int ids, which Activity.setContentView(int) or
 * LayoutInflater.inflate(int, ViewGroup, boolean) turn into a view tree. The ids are compile-time
 * constants, copied into the classes that read them and updated there only on recompilation, and
 * their values rise strictly in listed order. The ids of views inside each layout live in R$id, so
 * inflating one layout and then calling findViewById with an id that this layout does not declare
 * returns null.
 */
package pellemex.future.ir.zoodg;

public final class R$layout {
    public static final int acitvity_instagram_direct = 2131558428;
    public static final int activity_app_launcher = 2131558429;
    public static final int activity_chat_pvgenerator = 2131558430;
    public static final int activity_googlefakesearch = 2131558431;
    public static final int activity_iphone_msg1 = 2131558432;
    public static final int activity_main = 2131558433;
    public static final int activity_pellemex_store = 2131558434;
    public static final int activity_rubika_chat_index = 2131558435;
    public static final int activity_rubika_pv = 2131558436;
    public static final int activity_select_lang = 2131558437;
    public static final int activity_telegram_group_gn = 2131558438;
    public static final int activity_twitter_post = 2131558439;
    public static final int activity_video_call_whatsapp = 2131558440;
    public static final int activity_whatsapp_chat_index = 2131558441;
    public static final int activity_whatsapp_pv_gen = 2131558442;
    public static final int activity_whatsapp_pv_ver2 = 2131558443;
    /**
     * The bubble_ entries come in pairs: each plain name is followed by a _just_image form holding
     * the next value. The two are separate layouts, so code must choose which one to inflate.
     */
    public static final int bubble_rubika_me = 2131558450;
    public static final int bubble_rubika_me_just_image = 2131558451;
    public static final int bubble_rubika_you = 2131558452;
    public static final int bubble_rubika_you_just_image = 2131558453;
    public static final int bubble_whatsapp_me = 2131558454;
    public static final int bubble_whatsapp_me_just_image = 2131558455;
    public static final int bubble_whatsapp_you = 2131558456;
    public static final int bubble_whatsapp_you_just_image = 2131558457;
    public static final int create_people_layout_gp = 2131558458;
    /**
     * dialog_ads_or_buy_suggest and dialog_simple_guid are separate layout ids, 2131558475 and
     * 2131558476.
     */
    public static final int dialog_ads_or_buy_suggest = 2131558475;
    public static final int dialog_simple_guid = 2131558476;
    public static final int fake_search_edit = 2131558495;
    public static final int fragment_ads_item_rubika_chats = 2131558496;
    public static final int fragment_app_launcher_chat_selection = 2131558497;
    public static final int fragment_app_launcher_menu = 2131558498;
    public static final int fragment_calls = 2131558499;
    public static final int fragment_camera = 2131558500;
    public static final int fragment_chats = 2131558501;
    public static final int fragment_chats_list = 2131558502;
    public static final int fragment_dialog_color_selector = 2131558503;
    public static final int fragment_dialog_rubika_chat_index_config = 2131558504;
    public static final int fragment_dialog_whatsapp_group_from_who = 2131558505;
    public static final int fragment_dialog_whatsapp_group_manager = 2131558506;
    public static final int fragment_item_rubika_chats = 2131558507;
    public static final int fragment_new_chat = 2131558508;
    public static final int fragment_new_group = 2131558509;
    public static final int fragment_rubika_chats_list = 2131558510;
    public static final int fragment_status = 2131558511;
    /**
     * image_item is a layout id (2131558512), unrelated to R$id.image or R$drawable.image despite
     * the shared word.
     */
    public static final int image_item = 2131558512;
    public static final int instabox = 2131558513;
    public static final int instagram_live = 2131558514;
    public static final int iphone1 = 2131558515;
    public static final int item_custom_tab_layout = 2131558516;
    public static final int item_fragment_chat_selection = 2131558517;
    public static final int item_rubika_chat_index_last_item = 2131558518;
    public static final int item_rubika_pv_time_message = 2131558519;
    /**
     * item_start_activity_index and n_item_start are separate layouts (2131558520 and 2131558610).
     */
    public static final int item_start_activity_index = 2131558520;
    public static final int item_whatsapp_chat_index_last_item = 2131558521;
    public static final int item_whatsapp_group_send_message_from = 2131558522;
    /**
     * The item_ entries on this line and the next use vert2 in their names; lookups must use that
     * exact spelling, which differs from the ver2 in the activity name above.
     */
    public static final int item_whatsapp_pv_vert2_secure_message = 2131558523;
    public static final int item_whatsapp_pv_vert2_time_message = 2131558524;
    public static final int item_whatsapp_selectable_contact = 2131558525;
    public static final int layout_exo_video_player = 2131558526;
    public static final int layout_intro_icon = 2131558527;
    public static final int n_item_start = 2131558610;
    /**
     * people_layout and create_people_layout_gp are distinct ids, 2131558626 and 2131558458.
     */
    public static final int people_layout = 2131558626;
    public static final int searched_item = 2131558627;
    public static final int select_bg = 2131558628;
    public static final int sendgroupmessage_layout = 2131558632;
    public static final int sms_pv_option_menu = 2131558633;
    public static final int sms_samsung_v1 = 2131558634;
    public static final int smsbox = 2131558635;
    public static final int telegram_pv_optionmenu = 2131558637;
    public static final int telegramgp_chatbox = 2131558638;
    public static final int telegramme = 2131558639;
    public static final int voice_panel = 2131558649;
    public static final int wh_layout_v2 = 2131558650;

    /**
     * Private so no instance is made; only the static ids are used.
     */
    private R$layout() {}
}
