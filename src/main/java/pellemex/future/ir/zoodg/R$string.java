/*
 * Maps string resource names to int ids; Resources.getString(int) or TextView.setText(int) fetch
 * the text for the current locale at run time, so the constants never hold the text itself. Values
 * are compile-time constants copied into the classes that read them, and they rise strictly in
 * listed order, so each name has a distinct id.
 */
package pellemex.future.ir.zoodg;

public final class R$string {
    /**
     * ChatFragment_adapter_time_yesterday (2132017152) and yesterday (2132017490) are separate
     * strings; choosing one fixes which text appears.
     */
    public static final int ChatFragment_adapter_time_yesterday = 2132017152;
    /**
     * You is capitalized and must be written that way to compile.
     */
    public static final int You = 2132017153;
    public static final int accept = 2132017181;
    public static final int add_new_person = 2132017182;
    public static final int app_name = 2132017189;
    public static final int changevideocallimage_tx = 2132017197;
    public static final int choosefromgallery = 2132017201;
    public static final int choosepic = 2132017202;
    public static final int commaSymbol = 2132017204;
    public static final int cropphoto = 2132017223;
    public static final int default_name = 2132017224;
    /**
     * default_web_client_id and the keys from firebase_database_url through project_id are ids of
     * string resources; their values are only read through getString(int) and are never stored in
     * these fields.
     */
    public static final int default_web_client_id = 2132017225;
    public static final int downloadmusic = 2132017227;
    public static final int edit = 2132017228;
    /**
     * fakeChat, fake_chat and fakechat_title are three distinct ids, running from 2132017291 to
     * 2132017294 with fake_video_call between them; each yields its own text.
     */
    public static final int fakeChat = 2132017291;
    public static final int fake_chat = 2132017292;
    public static final int fake_video_call = 2132017293;
    public static final int fakechat_title = 2132017294;
    public static final int fakegroup = 2132017295;
    public static final int faketweet = 2132017296;
    public static final int firebase_database_url = 2132017298;
    public static final int forsendfromothersemoji = 2132017299;
    public static final int fragment_app_launcher_chat_selection_teach = 2132017300;
    public static final int fragment_new_chat_mute_title = 2132017301;
    /**
     * fromehe and fromme hold 2132017302 and 2132017303; R$id has fromhe and fromme with view-id
     * values, so passing the R$id field to getString compiles but asks for a different resource.
     */
    public static final int fromehe = 2132017302;
    public static final int fromme = 2132017303;
    public static final int gcm_defaultSenderId = 2132017304;
    public static final int golzar = 2132017305;
    public static final int google_api_key = 2132017306;
    public static final int google_app_id = 2132017307;
    public static final int google_crash_reporting_api_key = 2132017308;
    public static final int google_storage_bucket = 2132017309;
    public static final int googlesearchfake = 2132017310;
    public static final int guid = 2132017311;
    public static final int hello_blank_fragment = 2132017312;
    public static final int hint_whatsapp_new_chat_dialog = 2132017314;
    public static final int insert = 2132017316;
    public static final int insertname = 2132017317;
    public static final int instadcfakechat = 2132017318;
    public static final int iphonfakechat = 2132017319;
    public static final int istyping = 2132017320;
    public static final int label_whatsapp_chat_index_tab_call = 2132017322;
    public static final int label_whatsapp_chat_index_tab_chats = 2132017323;
    public static final int label_whatsapp_chat_index_tab_status = 2132017324;
    public static final int label_whatsapp_chat_index_title = 2132017325;
    public static final int m62member = 2132017342;
    public static final int message = 2132017373;
    public static final int messagetime = 2132017374;
    public static final int messagewh = 2132017375;
    public static final int msg_rubika_chat_index_tap_and_hold = 2132017376;
    public static final int msg_whatsapp_chat_index_tap_and_hold = 2132017377;
    public static final int msg_whatsapp_secure_text = 2132017378;
    public static final int new_chat_dialog_add = 2132017443;
    public static final int no = 2132017445;
    /**
     * notick, onetick and twotick here are text ids; the same names in R$id are view ids with
     * other values.
     */
    public static final int notick = 2132017446;
    public static final int onetick = 2132017447;
    public static final int online = 2132017448;
    public static final int project_id = 2132017454;
    public static final int remove = 2132017455;
    public static final int samsungsmsfakecaht = 2132017456;
    public static final int search = 2132017457;
    public static final int simple_fake_chat = 2132017464;
    public static final int sirvankhosravi = 2132017465;
    public static final int tagterm = 2132017467;
    public static final int term = 2132017468;
    public static final int tgfakechat = 2132017469;
    public static final int tggroupfakechat = 2132017470;
    public static final int title_activity_whatsapp_chat_index = 2132017471;
    public static final int today = 2132017473;
    public static final int tooltip = 2132017474;
    public static final int tweetdeftext = 2132017475;
    public static final int twotick = 2132017476;
    public static final int type_a_message = 2132017477;
    public static final int w_videocall = 2132017486;
    public static final int whatsapp_default_reply_title = 2132017487;
    public static final int whfakechat = 2132017488;
    /**
     * yes and no are separate ids (2132017489 and 2132017445), so a swapped label shows up only on
     * screen.
     */
    public static final int yes = 2132017489;
    public static final int yesterday = 2132017490;
    public static final int yourtext = 2132017491;

    /**
     * Private so the class cannot be instantiated.
     */
    private R$string() {}
}
