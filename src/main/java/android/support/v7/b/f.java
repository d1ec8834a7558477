package android.support.v7.b;

/**
 * Holds int constants that other classes read by name. A field initialised on its own line is a
 * compile-time constant, so Java copies its value into every class that reads it. Changing such a
 * value only takes effect once those readers are recompiled.
 */
public final class f {
    /**
     * Worked number: 2131427454 is 0x7F0B007E. Every value here lies between 0x7F0B0000
     * (2131427328, line1) and 0x7F0B008D (2131427469, end_padder), so only the low 16 bits differ.
     */
    public static final int action0 = 2131427454;
    /**
     * Fields declared without a value, like this one, get it in the static block below. That makes
     * them plain static finals rather than constant variables: readers load them at runtime once
     * this class is initialised, and they cannot be used as switch case labels.
     */
    public static final int action_bar;
    public static final int action_bar_activity_content;
    public static final int action_bar_container;
    public static final int action_bar_root = 2131427407;
    public static final int action_bar_spinner = 2131427335;
    public static final int action_bar_subtitle;
    public static final int action_bar_title;
    public static final int action_context_bar;
    public static final int action_divider = 2131427458;
    public static final int action_menu_divider = 2131427338;
    public static final int action_menu_presenter = 2131427339;
    public static final int action_mode_bar = 2131427409;
    public static final int action_mode_bar_stub = 2131427408;
    public static final int action_mode_close_button = 2131427383;
    public static final int activity_chooser_view_content = 2131427384;
    public static final int alertTitle = 2131427395;
    public static final int always = 2131427373;
    public static final int beginning = 2131427378;
    public static final int buttonPanel = 2131427390;
    public static final int cancel_action = 2131427455;
    public static final int checkbox = 2131427404;
    public static final int chronometer = 2131427463;
    public static final int collapseActionView = 2131427374;
    public static final int contentPanel = 2131427396;
    public static final int custom = 2131427402;
    public static final int customPanel = 2131427401;
    public static final int decor_content_parent = 2131427410;
    public static final int default_activity_button = 2131427387;
    public static final int disableHome = 2131427362;
    public static final int edit_query;
    public static final int end = 2131427379;
    public static final int end_padder = 2131427469;
    public static final int expand_activities_button = 2131427385;
    public static final int expanded_menu = 2131427403;
    public static final int home = 2131427333;
    public static final int homeAsUp = 2131427363;
    public static final int icon;
    public static final int ifRoom = 2131427375;
    public static final int image = 2131427386;
    public static final int info = 2131427464;
    public static final int line1 = 2131427328;
    public static final int line3 = 2131427329;
    public static final int listMode = 2131427360;
    public static final int list_item;
    public static final int media_actions = 2131427457;
    public static final int middle = 2131427380;
    public static final int multiply = 2131427368;
    public static final int never = 2131427376;
    public static final int none = 2131427348;
    public static final int normal = 2131427346;
    public static final int parentPanel = 2131427392;
    public static final int progress_circular = 2131427340;
    public static final int progress_horizontal = 2131427341;
    public static final int radio = 2131427406;
    public static final int screen = 2131427369;
    public static final int scrollIndicatorDown = 2131427400;
    public static final int scrollIndicatorUp = 2131427397;
    public static final int scrollView = 2131427398;
    public static final int search_badge = 2131427416;
    public static final int search_bar = 2131427415;
    public static final int search_button = 2131427417;
    public static final int search_close_btn = 2131427422;
    public static final int search_edit_frame = 2131427418;
    public static final int search_go_btn = 2131427424;
    public static final int search_mag_icon = 2131427419;
    public static final int search_plate = 2131427420;
    public static final int search_src_text = 2131427421;
    public static final int search_voice_btn = 2131427425;
    public static final int select_dialog_listview = 2131427426;
    public static final int shortcut;
    public static final int showCustom = 2131427364;
    public static final int showHome = 2131427365;
    public static final int showTitle = 2131427366;
    public static final int spacer;
    public static final int split_action_bar;
    public static final int src_atop = 2131427370;
    public static final int src_in = 2131427371;
    public static final int src_over = 2131427372;
    public static final int status_bar_latest_event_content = 2131427456;
    public static final int submit_area = 2131427423;
    public static final int tabMode = 2131427361;
    public static final int text = 2131427330;
    public static final int text2 = 2131427331;
    public static final int textSpacerNoButtons = 2131427399;
    public static final int time = 2131427462;
    public static final int title;
    public static final int title_template = 2131427394;
    public static final int topPanel = 2131427393;
    public static final int up = 2131427334;
    public static final int useLogo = 2131427367;
    public static final int withText = 2131427377;
    public static final int wrap_content = 2131427359;

    static {
        // Each blank final above must be assigned exactly once here, or compilation fails. Order
        // inside the block does not matter, since every assignment is a literal and none reads
        // another field.
        action_bar = 2131427412;
        action_bar_activity_content = 2131427336;
        action_bar_container = 2131427411;
        action_bar_subtitle = 2131427382;
        action_bar_title = 2131427381;
        action_context_bar = 2131427413;
        edit_query = 2131427414;
        icon = 2131427389;
        list_item = 2131427388;
        shortcut = 2131427405;
        spacer = 2131427391;
        split_action_bar = 2131427337;
        title = 2131427332;
    }
}
