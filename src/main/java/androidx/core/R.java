package androidx.core;

/** The resource IDs generated for your library. */
public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int alpha = 2130968618;
    public static final int font = 2130968809;
    public static final int fontProviderAuthority = 2130968811;
    public static final int fontProviderCerts = 2130968812;
    public static final int fontProviderFetchStrategy = 2130968813;
    public static final int fontProviderFetchTimeout = 2130968814;
    public static final int fontProviderPackage = 2130968815;
    public static final int fontProviderQuery = 2130968816;
    public static final int fontStyle = 2130968817;
    public static final int fontVariationSettings = 2130968818;
    public static final int fontWeight = 2130968819;
    public static final int ttcIndex = 2130969134;
  }

  public static final class color {
    private color() {}

    public static final int notification_action_color_filter = 2131099782;

    public static final int notification_icon_bg_color = 2131099783;
    public static final int ripple_material_light = 2131099797;
    public static final int secondary_text_default_material_light = 2131099800;
  }

  public static final class dimen {
    private dimen() {}

    public static final int compat_button_inset_horizontal_material = 2131165286;

    public static final int compat_button_inset_vertical_material = 2131165287;
    public static final int compat_button_padding_horizontal_material = 2131165288;
    public static final int compat_button_padding_vertical_material = 2131165289;
    public static final int compat_control_corner_material = 2131165290;
    public static final int compat_notification_large_icon_max_height = 2131165291;
    public static final int compat_notification_large_icon_max_width = 2131165292;

    public static final int notification_action_icon_size = 2131165403;

    public static final int notification_action_text_size = 2131165404;
    public static final int notification_big_circle_margin = 2131165405;
    public static final int notification_content_margin_start = 2131165406;

    public static final int notification_large_icon_height = 2131165407;

    public static final int notification_large_icon_width = 2131165408;
    public static final int notification_main_column_padding_top = 2131165409;
    public static final int notification_media_narrow_margin = 2131165410;
    public static final int notification_right_icon_size = 2131165411;
    public static final int notification_right_side_padding_top = 2131165412;
    public static final int notification_small_icon_background_padding = 2131165413;
    public static final int notification_small_icon_size_as_large = 2131165414;
    public static final int notification_subtext_size = 2131165415;
    public static final int notification_top_pad = 2131165416;
    public static final int notification_top_pad_large_text = 2131165417;
  }

  public static final class drawable {
    private drawable() {}

    public static final int notification_action_background = 2131230912;

    public static final int notification_bg = 2131230913;
    public static final int notification_bg_low = 2131230914;
    public static final int notification_bg_low_normal = 2131230915;
    public static final int notification_bg_low_pressed = 2131230916;
    public static final int notification_bg_normal = 2131230917;
    public static final int notification_bg_normal_pressed = 2131230918;
    public static final int notification_icon_background = 2131230919;
    public static final int notification_template_icon_bg = 2131230920;
    public static final int notification_template_icon_low_bg = 2131230921;
    public static final int notification_tile_bg = 2131230922;
    public static final int notify_panel_notification_icon_bg = 2131230923;
  }

  public static final class id {
    private id() {}

    public static final int action_container = 2131361860;
    public static final int action_divider = 2131361862;
    public static final int action_image = 2131361863;
    public static final int action_text = 2131361870;
    public static final int actions = 2131361871;
    public static final int async = 2131361891;
    public static final int blocking = 2131361902;
    public static final int chronometer = 2131361920;
    public static final int forever = 2131362035;
    public static final int icon = 2131362054;
    public static final int icon_group = 2131362055;
    public static final int info = 2131362064;
    public static final int italic = 2131362066;
    public static final int line1 = 2131362077;
    public static final int line3 = 2131362078;
    public static final int normal = 2131362123;
    public static final int notification_background = 2131362128;
    public static final int notification_main_column = 2131362129;
    public static final int notification_main_column_container = 2131362130;
    public static final int right_icon = 2131362174;
    public static final int right_side = 2131362175;
    public static final int tag_transition_group = 2131362229;
    public static final int tag_unhandled_key_event_manager = 2131362230;
    public static final int tag_unhandled_key_listeners = 2131362231;
    public static final int text = 2131362234;
    public static final int text2 = 2131362235;
    public static final int time = 2131362249;
    public static final int title = 2131362255;
  }

  public static final class integer {
    private integer() {}

    public static final int status_bar_notification_info_maxnum = 2131427343;
  }

  public static final class layout {
    private layout() {}

    public static final int notification_action = 2131558541;
    public static final int notification_action_tombstone = 2131558542;
    public static final int notification_template_custom_big = 2131558549;
    public static final int notification_template_icon_group = 2131558550;
    public static final int notification_template_part_chronometer = 2131558554;
    public static final int notification_template_part_time = 2131558555;
  }

  public static final class string {
    private string() {}

    public static final int status_bar_notification_info_overflow = 2131820663;
  }

  public static final class style {
    private style() {}

    public static final int TextAppearance_Compat_Notification = 2131886360;
    public static final int TextAppearance_Compat_Notification_Info = 2131886361;

    public static final int TextAppearance_Compat_Notification_Line2 = 2131886363;

    public static final int TextAppearance_Compat_Notification_Time = 2131886366;

    public static final int TextAppearance_Compat_Notification_Title = 2131886368;

    public static final int Widget_Compat_NotificationActionContainer = 2131886535;

    public static final int Widget_Compat_NotificationActionText = 2131886536;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] ColorStateListItem = {16843173, 16843551, 2130968618};
    public static final int ColorStateListItem_alpha = 2;
    public static final int ColorStateListItem_android_alpha = 1;
    public static final int ColorStateListItem_android_color = 0;
    public static final int[] FontFamily = {
      2130968811,
      2130968812,
      2130968813,
      2130968814,
      2130968815,
      2130968816
    };
    public static final int[] FontFamilyFont = {
      16844082,
      16844083,
      16844095,
      16844143,
      16844144,
      2130968809,
      2130968817,
      2130968818,
      2130968819,
      2130969134
    };
    public static final int FontFamilyFont_android_font = 0;
    public static final int FontFamilyFont_android_fontStyle = 2;
    public static final int FontFamilyFont_android_fontVariationSettings = 4;
    public static final int FontFamilyFont_android_fontWeight = 1;
    public static final int FontFamilyFont_android_ttcIndex = 3;
    public static final int FontFamilyFont_font = 5;
    public static final int FontFamilyFont_fontStyle = 6;
    public static final int FontFamilyFont_fontVariationSettings = 7;
    public static final int FontFamilyFont_fontWeight = 8;
    public static final int FontFamilyFont_ttcIndex = 9;
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 1;
    public static final int FontFamily_fontProviderFetchStrategy = 2;
    public static final int FontFamily_fontProviderFetchTimeout = 3;
    public static final int FontFamily_fontProviderPackage = 4;
    public static final int FontFamily_fontProviderQuery = 5;
    public static final int[] GradientColor = {
      16843165,
      16843166,
      16843169,
      16843170,
      16843171,
      16843172,
      16843265,
      16843275,
      16844048,
      16844049,
      16844050,
      16844051
    };
    public static final int[] GradientColorItem = {16843173, 16844052};
    public static final int GradientColorItem_android_color = 0;
    public static final int GradientColorItem_android_offset = 1;
    public static final int GradientColor_android_centerColor = 7;
    public static final int GradientColor_android_centerX = 3;
    public static final int GradientColor_android_centerY = 4;
    public static final int GradientColor_android_endColor = 1;
    public static final int GradientColor_android_endX = 10;
    public static final int GradientColor_android_endY = 11;
    public static final int GradientColor_android_gradientRadius = 5;
    public static final int GradientColor_android_startColor = 0;
    public static final int GradientColor_android_startX = 8;
    public static final int GradientColor_android_startY = 9;
    public static final int GradientColor_android_tileMode = 6;
    public static final int GradientColor_android_type = 2;
  }
}
