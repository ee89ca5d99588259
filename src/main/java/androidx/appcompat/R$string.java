/*
 * Holds integer identifiers for string resources: action bar and menu labels, shortcut key labels,
 * search view descriptions, share provider text and the toolbar collapse description. Code passes
 * these constants to resource lookups rather than holding the text itself, and the class has no
 * state or behaviour beyond them.
 */
package androidx.appcompat;

public final class R$string {
    /**
     * Each field is a static final int with a constant initialiser, so the compiler copies its
     * value into every class that reads it. Changing a value here does not reach callers that were
     * compiled earlier.
     */
    public static final int abc_action_bar_home_description = 2131951903;
    public static final int abc_action_bar_up_description = 2131951904;
    public static final int abc_action_menu_overflow_description = 2131951905;
    public static final int abc_action_mode_done = 2131951906;
    public static final int abc_activity_chooser_view_see_all = 2131951907;
    public static final int abc_activitychooserview_choose_application = 2131951908;
    public static final int abc_capital_off = 2131951909;
    public static final int abc_capital_on = 2131951910;
    public static final int abc_menu_alt_shortcut_label = 2131951911;
    public static final int abc_menu_ctrl_shortcut_label = 2131951912;
    public static final int abc_menu_delete_shortcut_label = 2131951913;
    public static final int abc_menu_enter_shortcut_label = 2131951914;
    public static final int abc_menu_function_shortcut_label = 2131951915;
    public static final int abc_menu_meta_shortcut_label = 2131951916;
    public static final int abc_menu_shift_shortcut_label = 2131951917;
    public static final int abc_menu_space_shortcut_label = 2131951918;
    public static final int abc_menu_sym_shortcut_label = 2131951919;
    public static final int abc_prepend_shortcut_label = 2131951920;
    public static final int abc_search_hint = 2131951921;
    public static final int abc_searchview_description_clear = 2131951922;
    public static final int abc_searchview_description_query = 2131951923;
    public static final int abc_searchview_description_search = 2131951924;
    public static final int abc_searchview_description_submit = 2131951925;
    public static final int abc_searchview_description_voice = 2131951926;
    public static final int abc_shareactionprovider_share_with = 2131951927;
    public static final int abc_shareactionprovider_share_with_application = 2131951928;
    public static final int abc_toolbar_collapse_description = 2131951929;
    /**
     * This value stands apart from the consecutive run that the abc_ entries above form.
     */
    public static final int search_menu_title = 2131952954;

    /**
     * The empty private constructor stops the class from being instantiated, so only its static
     * fields are used.
     */
    private R$string() {
    }
}
