package android.support.v7.b;

/**
 * Same layout as f: fields with declaration initialisers are compile-time constants copied into
 * readers, while the rest are set in the static block and read at runtime.
 */
public final class h {
    public static final int abc_action_bar_title_item;
    /**
     * Worked number: 2130903041 is 0x7F030001. Values here run from 0x7F030000 (2130903040) to
     * 0x7F030043 (2130903107), with gaps such as 2130903065 to 2130903070 that no field uses.
     */
    public static final int abc_action_bar_up_container = 2130903041;
    public static final int abc_action_bar_view_list_nav_layout = 2130903042;
    public static final int abc_action_menu_item_layout;
    public static final int abc_action_menu_layout;
    public static final int abc_action_mode_bar = 2130903045;
    public static final int abc_action_mode_close_item_material;
    public static final int abc_activity_chooser_view = 2130903047;
    public static final int abc_activity_chooser_view_list_item;
    public static final int abc_alert_dialog_button_bar_material = 2130903049;
    public static final int abc_alert_dialog_material = 2130903050;
    public static final int abc_dialog_title_material = 2130903051;
    public static final int abc_expanded_menu_layout = 2130903052;
    public static final int abc_list_menu_item_checkbox;
    public static final int abc_list_menu_item_icon;
    public static final int abc_list_menu_item_layout = 2130903055;
    public static final int abc_list_menu_item_radio;
    public static final int abc_popup_menu_item_layout;
    public static final int abc_screen_content_include = 2130903058;
    public static final int abc_screen_simple = 2130903059;
    public static final int abc_screen_simple_overlay_action_mode = 2130903060;
    public static final int abc_screen_toolbar = 2130903061;
    public static final int abc_search_dropdown_item_icons_2line = 2130903062;
    public static final int abc_search_view = 2130903063;
    public static final int abc_select_dialog_material = 2130903064;
    public static final int notification_media_action = 2130903071;
    public static final int notification_media_cancel_action = 2130903072;
    public static final int notification_template_big_media = 2130903073;
    public static final int notification_template_big_media_narrow = 2130903075;
    public static final int notification_template_lines = 2130903079;
    public static final int notification_template_media = 2130903081;
    public static final int notification_template_part_chronometer = 2130903083;
    public static final int notification_template_part_time = 2130903084;
    public static final int select_dialog_item_material = 2130903104;
    public static final int select_dialog_multichoice_material = 2130903105;
    public static final int select_dialog_singlechoice_material = 2130903106;
    public static final int support_simple_spinner_dropdown_item;

    static {
        // Every blank final declared above needs exactly one assignment here; a missing or
        // repeated one is a compile error.
        abc_action_bar_title_item = 2130903040;
        abc_action_menu_item_layout = 2130903043;
        abc_action_menu_layout = 2130903044;
        abc_action_mode_close_item_material = 2130903046;
        abc_activity_chooser_view_list_item = 2130903048;
        abc_list_menu_item_checkbox = 2130903053;
        abc_list_menu_item_icon = 2130903054;
        abc_list_menu_item_radio = 2130903056;
        abc_popup_menu_item_layout = 2130903057;
        support_simple_spinner_dropdown_item = 2130903107;
    }
}
