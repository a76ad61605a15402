/*
 * Maps view and attribute names to int identifiers as a flat table of public static final fields,
 * with no behaviour of its own. The values form one unbroken run from 2131230720 to 2131231012,
 * one per name, in character-code order of the names. In that order uppercase letters come first,
 * then the underscore, then lowercase letters. Most fields are compile-time constants set where
 * they are declared. The rest are blank finals given their numbers in the static block, which
 * fills the gaps those names leave in the run.
 */
package unnamed;

/**
 * Declared final and holding nothing but static fields, so it serves only as a namespace read as
 * ResourceIds.NAME; it still gets Java's implicit public constructor.
 */
public final class ResourceIds {
   /**
    * Uppercase names sort before every lowercase one by character code, which is why ALT through
    * SYM take the six lowest values, 2131230720 to 2131230725.
    */
   public static final int ALT = 2131230720;
   public static final int CTRL = 2131230721;
   public static final int FUNCTION = 2131230722;
   public static final int META = 2131230723;
   public static final int SHIFT = 2131230724;
   public static final int SYM = 2131230725;
   public static final int accessibility_action_clickable_span = 2131230726;
   public static final int accessibility_custom_action_0 = 2131230727;
   public static final int accessibility_custom_action_1 = 2131230728;
   /**
    * Suffixes are ordered as text, not as numbers: _0 is 2131230727 and _1 is 2131230728, then _10
    * through _19 take 2131230729 to 2131230738 before _2 gets 2131230739, so arithmetic on the
    * suffix cannot recover an ID.
    */
   public static final int accessibility_custom_action_10 = 2131230729;
   public static final int accessibility_custom_action_11 = 2131230730;
   public static final int accessibility_custom_action_12 = 2131230731;
   public static final int accessibility_custom_action_13 = 2131230732;
   public static final int accessibility_custom_action_14 = 2131230733;
   public static final int accessibility_custom_action_15 = 2131230734;
   public static final int accessibility_custom_action_16 = 2131230735;
   public static final int accessibility_custom_action_17 = 2131230736;
   public static final int accessibility_custom_action_18 = 2131230737;
   public static final int accessibility_custom_action_19 = 2131230738;
   public static final int accessibility_custom_action_2 = 2131230739;
   public static final int accessibility_custom_action_20 = 2131230740;
   public static final int accessibility_custom_action_21 = 2131230741;
   public static final int accessibility_custom_action_22 = 2131230742;
   public static final int accessibility_custom_action_23 = 2131230743;
   public static final int accessibility_custom_action_24 = 2131230744;
   public static final int accessibility_custom_action_25 = 2131230745;
   public static final int accessibility_custom_action_26 = 2131230746;
   public static final int accessibility_custom_action_27 = 2131230747;
   public static final int accessibility_custom_action_28 = 2131230748;
   public static final int accessibility_custom_action_29 = 2131230749;
   public static final int accessibility_custom_action_3 = 2131230750;
   public static final int accessibility_custom_action_30 = 2131230751;
   public static final int accessibility_custom_action_31 = 2131230752;
   public static final int accessibility_custom_action_4 = 2131230753;
   public static final int accessibility_custom_action_5 = 2131230754;
   public static final int accessibility_custom_action_6 = 2131230755;
   public static final int accessibility_custom_action_7 = 2131230756;
   public static final int accessibility_custom_action_8 = 2131230757;
   public static final int accessibility_custom_action_9 = 2131230758;
   /**
    * The underscore sorts before lowercase letters, so action_bar and its action_bar_ siblings
    * (2131230759 to 2131230765) come before action_container at 2131230766 and actions at
    * 2131230777.
    */
   public static final int action_bar = 2131230759;
   public static final int action_bar_activity_content = 2131230760;
   public static final int action_bar_container = 2131230761;
   public static final int action_bar_root = 2131230762;
   public static final int action_bar_spinner = 2131230763;
   public static final int action_bar_subtitle = 2131230764;
   public static final int action_bar_title = 2131230765;
   public static final int action_container = 2131230766;
   public static final int action_context_bar = 2131230767;
   public static final int action_divider = 2131230768;
   public static final int action_image = 2131230769;
   public static final int action_menu_divider = 2131230770;
   public static final int action_menu_presenter = 2131230771;
   public static final int action_mode_bar = 2131230772;
   public static final int action_mode_bar_stub = 2131230773;
   public static final int action_mode_close_button = 2131230774;
   public static final int action_remove_ads = 2131230775;
   public static final int action_text = 2131230776;
   public static final int actions = 2131230777;
   public static final int activity_chooser_view_content = 2131230778;
   public static final int add = 2131230779;
   public static final int alertTitle = 2131230780;
   public static final int all = 2131230781;
   public static final int always = 2131230782;
   public static final int async = 2131230783;
   public static final int auto = 2131230784;
   /**
    * Blank final: declared without a value and assigned 2131230785 in the static block, so it is
    * not a constant variable. It cannot serve as a switch case label or annotation value, and each
    * read happens at run time instead of the number being copied into the reading class.
    */
   public static final int award_name;
   public static final int award_text;
   /**
    * Sits between the blank finals around it: award_text gets 2131230786 and awardsButton
    * 2131230788 from the static block, so the run has no holes once that block has run.
    */
   public static final int award_text_view = 2131230787;
   public static final int awardsButton;
   public static final int awards_list;
   public static final int background = 2131230790;
   public static final int banner = 2131230791;
   /**
    * Its value 2131230792 is the one skipped between banner (2131230791) and beginning
    * (2131230793); giving a new field a number already in the run would make two names share one
    * ID.
    */
   public static final int barryMangham;
   public static final int beginning = 2131230793;
   public static final int blocking = 2131230794;
   public static final int blog;
   public static final int bottom = 2131230796;
   public static final int buttonPanel = 2131230797;
   public static final int cardImage = 2131230798;
   public static final int center = 2131230799;
   public static final int center_horizontal = 2131230800;
   public static final int center_vertical = 2131230801;
   public static final int checkbox = 2131230802;
   public static final int checked = 2131230803;
   public static final int chronometer = 2131230804;
   public static final int clip_horizontal = 2131230805;
   public static final int clip_vertical = 2131230806;
   /**
    * Removing its assignment from the static block, or assigning it twice, is a compile error,
    * since a static blank final must be set exactly once during class initialization.
    */
   public static final int coin_text_view;
   public static final int collapseActionView = 2131230808;
   public static final int container = 2131230809;
   public static final int content = 2131230810;
   public static final int contentPanel = 2131230811;
   public static final int coordinator = 2131230812;
   /**
    * count_text_view, coverImageView and creditsButton take the consecutive values 2131230813 to
    * 2131230815 from the static block, directly after coordinator at 2131230812.
    */
   public static final int count_text_view;
   public static final int coverImageView;
   public static final int creditsButton;
   public static final int custom = 2131230816;
   public static final int customPanel = 2131230817;
   public static final int decor_content_parent = 2131230818;
   public static final int default_activity_button = 2131230819;
   public static final int description_text_view = 2131230820;
   public static final int design_bottom_sheet = 2131230821;
   public static final int design_menu_item_action_area = 2131230822;
   public static final int design_menu_item_action_area_stub = 2131230823;
   public static final int design_menu_item_text = 2131230824;
   public static final int design_navigation_view = 2131230825;
   public static final int dialog_button = 2131230826;
   public static final int disableHome = 2131230827;
   public static final int disabled_layout;
   public static final int dutchNationalArchives;
   public static final int edit_query = 2131230830;
   public static final int email;
   public static final int end = 2131230832;
   public static final int enterAlways = 2131230833;
   public static final int enterAlwaysCollapsed = 2131230834;
   public static final int exitUntilCollapsed = 2131230835;
   public static final int expand_activities_button = 2131230836;
   public static final int expanded_menu = 2131230837;
   /**
    * Initialized with a literal, so it is a compile-time constant: the compiler copies 2131230838
    * into every class that reads it, and such classes keep the old number until they are
    * recompiled if this literal changes.
    */
   public static final int fact_text_view = 2131230838;
   public static final int fill = 2131230839;
   public static final int fill_horizontal = 2131230840;
   public static final int fill_vertical = 2131230841;
   public static final int filled = 2131230842;
   public static final int fixed = 2131230843;
   public static final int flaticons;
   public static final int forever = 2131230845;
   public static final int frame = 2131230846;
   public static final int ghost_view = 2131230847;
   public static final int group_divider = 2131230848;
   public static final int help = 2131230849;
   public static final int help_text = 2131230850;
   public static final int home = 2131230851;
   public static final int homeAsUp = 2131230852;
   public static final int icon = 2131230853;
   public static final int icon_group = 2131230854;
   public static final int ifRoom = 2131230855;
   public static final int image = 2131230856;
   public static final int info = 2131230857;
   public static final int italic = 2131230858;
   public static final int item_swipe_left_indicator = 2131230859;
   public static final int item_swipe_right_indicator = 2131230860;
   public static final int item_touch_helper_previous_elevation = 2131230861;
   public static final int ivImage = 2131230862;
   public static final int labeled = 2131230863;
   public static final int largeLabel = 2131230864;
   public static final int learnModeButton;
   public static final int left = 2131230866;
   public static final int leftButton = 2131230867;
   public static final int level_list = 2131230868;
   public static final int level_name_text_view;
   public static final int likeButton;
   public static final int line1 = 2131230871;
   public static final int line3 = 2131230872;
   public static final int listMode = 2131230873;
   public static final int list_item = 2131230874;
   public static final int masked = 2131230875;
   public static final int message = 2131230876;
   public static final int middle = 2131230877;
   public static final int mini = 2131230878;
   public static final int mtrl_child_content_container = 2131230879;
   public static final int mtrl_internal_children_alpha_tag = 2131230880;
   public static final int multiply = 2131230881;
   public static final int navigation_header_container = 2131230882;
   public static final int never = 2131230883;
   /**
    * A read of this field from another class triggers ResourceIds initialization, which runs the
    * whole static block first, so outside code sees 2131230884 rather than the default 0.
    */
   public static final int newGameButton;
   public static final int next_level_button = 2131230885;
   /**
    * noText (2131230886) sorts before no_button (2131230887) because uppercase T precedes the
    * underscore in character code.
    */
   public static final int noText;
   public static final int no_button = 2131230887;
   public static final int none = 2131230888;
   public static final int normal = 2131230889;
   public static final int notification_background = 2131230890;
   public static final int notification_main_column = 2131230891;
   public static final int notification_main_column_container = 2131230892;
   public static final int off = 2131230893;
   public static final int ok = 2131230894;
   public static final int ok_button = 2131230895;
   public static final int on = 2131230896;
   public static final int outline = 2131230897;
   public static final int parallax = 2131230898;
   public static final int parentPanel = 2131230899;
   public static final int parent_matrix = 2131230900;
   public static final int pin = 2131230901;
   public static final int pixabay;
   public static final int progress_circular = 2131230903;
   public static final int progress_horizontal = 2131230904;
   public static final int radio = 2131230905;
   public static final int restart_button = 2131230906;
   public static final int resume_button = 2131230907;
   public static final int review;
   public static final int right = 2131230909;
   public static final int rightButton = 2131230910;
   public static final int right_icon = 2131230911;
   public static final int right_side = 2131230912;
   public static final int save_image_matrix = 2131230913;
   public static final int save_non_transition_alpha = 2131230914;
   public static final int save_scale_type = 2131230915;
   public static final int screen = 2131230916;
   public static final int scroll = 2131230917;
   public static final int scrollIndicatorDown = 2131230918;
   public static final int scrollIndicatorUp = 2131230919;
   public static final int scrollView = 2131230920;
   public static final int scrollable = 2131230921;
   public static final int search_badge = 2131230922;
   public static final int search_bar = 2131230923;
   public static final int search_button = 2131230924;
   public static final int search_close_btn = 2131230925;
   public static final int search_edit_frame = 2131230926;
   public static final int search_go_btn = 2131230927;
   public static final int search_mag_icon = 2131230928;
   public static final int search_plate = 2131230929;
   public static final int search_src_text = 2131230930;
   public static final int search_voice_btn = 2131230931;
   public static final int select_dialog_listview = 2131230932;
   public static final int selected = 2131230933;
   public static final int shareButton;
   public static final int shortcut = 2131230935;
   public static final int showCustom = 2131230936;
   public static final int showHome = 2131230937;
   public static final int showTitle = 2131230938;
   public static final int skipButton = 2131230939;
   public static final int smallLabel = 2131230940;
   public static final int snackbar_action = 2131230941;
   public static final int snackbar_text = 2131230942;
   public static final int snap = 2131230943;
   public static final int snapMargins = 2131230944;
   public static final int soon_layout;
   public static final int spacer = 2131230946;
   public static final int split_action_bar = 2131230947;
   public static final int src_atop = 2131230948;
   public static final int src_in = 2131230949;
   public static final int src_over = 2131230950;
   /**
    * star1 to star3 hold 2131230951 to 2131230953, and star_text_view (2131230954) follows them
    * because digits sort before the underscore; stars_layout comes after both at 2131230955.
    */
   public static final int star1;
   public static final int star2;
   public static final int star3;
   public static final int star_text_view = 2131230954;
   public static final int stars_layout;
   public static final int start = 2131230956;
   public static final int stretch = 2131230957;
   public static final int submenuarrow = 2131230958;
   public static final int submit_area = 2131230959;
   public static final int tabMode = 2131230960;
   public static final int tag_accessibility_actions = 2131230961;
   public static final int tag_accessibility_clickable_spans = 2131230962;
   public static final int tag_accessibility_heading = 2131230963;
   public static final int tag_accessibility_pane_title = 2131230964;
   public static final int tag_screen_reader_focusable = 2131230965;
   public static final int tag_transition_group = 2131230966;
   public static final int tag_unhandled_key_event_manager = 2131230967;
   public static final int tag_unhandled_key_listeners = 2131230968;
   /**
    * text and text2 (2131230969, 2131230970) come before textSpacerNoButtons: the shorter prefix
    * sorts first, and the digit 2 sorts before an uppercase S.
    */
   public static final int text = 2131230969;
   public static final int text2 = 2131230970;
   public static final int textSpacerNoButtons = 2131230971;
   public static final int textSpacerNoTitle = 2131230972;
   public static final int textStart = 2131230973;
   public static final int text_input_password_toggle = 2131230974;
   /**
    * texta, textc and textf (2131230975 to 2131230977) are separated from texts and textt
    * (2131230981, 2131230982) by textinput_counter through textinput_helper_text, because i falls
    * between f and s.
    */
   public static final int texta;
   public static final int textc;
   public static final int textf;
   public static final int textinput_counter = 2131230978;
   public static final int textinput_error = 2131230979;
   public static final int textinput_helper_text = 2131230980;
   public static final int texts;
   public static final int textt;
   public static final int time = 2131230983;
   public static final int title = 2131230984;
   public static final int titleDividerNoCustom = 2131230985;
   public static final int title_template = 2131230986;
   public static final int title_text_view = 2131230987;
   public static final int toolbar;
   public static final int top = 2131230989;
   public static final int topPanel = 2131230990;
   public static final int touch_outside = 2131230991;
   public static final int transition_current_scene = 2131230992;
   public static final int transition_layout_save = 2131230993;
   public static final int transition_position = 2131230994;
   public static final int transition_scene_layoutid_cache = 2131230995;
   public static final int transition_transform = 2131230996;
   public static final int unchecked = 2131230997;
   public static final int uniform = 2131230998;
   public static final int unlabeled = 2131230999;
   public static final int unlock_button = 2131231000;
   public static final int unlock_layout;
   public static final int up = 2131231002;
   public static final int useLogo = 2131231003;
   public static final int vCircle = 2131231004;
   public static final int vDotsView = 2131231005;
   /**
    * Set to 2131231006; vCircle and vDotsView come just before it because uppercase C and D sort
    * ahead of lowercase e.
    */
   public static final int versionTextView;
   public static final int view_offset_helper = 2131231007;
   public static final int visible = 2131231008;
   public static final int withText = 2131231009;
   public static final int wrap_content = 2131231010;
   public static final int yesText;
   /**
    * Highest value in the run, 2131231012, because yesText's uppercase T sorts before this name's
    * underscore.
    */
   public static final int yes_button = 2131231012;

   // Assigned at class initialization rather than as compile-time constants.
   static {
      // Runs once during class initialization and holds exactly one assignment per blank final
      // above. Its numbers, listed in ascending order, fill every gap left between the
      // literal-initialized fields.
      award_name = 2131230785;
      award_text = 2131230786;
      awardsButton = 2131230788;
      awards_list = 2131230789;
      barryMangham = 2131230792;
      blog = 2131230795;
      coin_text_view = 2131230807;
      count_text_view = 2131230813;
      coverImageView = 2131230814;
      creditsButton = 2131230815;
      disabled_layout = 2131230828;
      dutchNationalArchives = 2131230829;
      email = 2131230831;
      flaticons = 2131230844;
      learnModeButton = 2131230865;
      level_name_text_view = 2131230869;
      likeButton = 2131230870;
      newGameButton = 2131230884;
      noText = 2131230886;
      pixabay = 2131230902;
      review = 2131230908;
      shareButton = 2131230934;
      soon_layout = 2131230945;
      star1 = 2131230951;
      star2 = 2131230952;
      star3 = 2131230953;
      stars_layout = 2131230955;
      texta = 2131230975;
      textc = 2131230976;
      textf = 2131230977;
      texts = 2131230981;
      textt = 2131230982;
      toolbar = 2131230988;
      unlock_layout = 2131231001;
      versionTextView = 2131231006;
      yesText = 2131231011;
   }
}
