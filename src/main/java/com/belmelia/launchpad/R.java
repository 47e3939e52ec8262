package com.belmelia.launchpad;

public final class R {
  private R() {
  }

  public static final class color {
    public static final int black = 2131034145;

    public static final int purple_200 = 2131034188;

    public static final int purple_500 = 2131034189;

    public static final int purple_700 = 2131034190;

    public static final int teal_200 = 2131034203;

    public static final int teal_700 = 2131034204;

    public static final int white = 2131034209;

    private color() {
    }
  }

  public static final class drawable {
    public static final int broken_image = 2131165264;

    public static final int check_icon = 2131165273;

    public static final int dangerous_icon = 2131165274;

    public static final int error_icon = 2131165275;

    public static final int falcon_9 = 2131165276;

    public static final int flag_icon = 2131165277;

    public static final int flight_icon = 2131165278;

    public static final int fullscreen_icon = 2131165279;

    public static final int hourglass = 2131165280;

    public static final int hourglass_svg = 2131165281;

    public static final int ic_launcher_background = 2131165288;

    public static final int ic_launcher_foreground = 2131165289;

    public static final int ic_rocket_background = 2131165290;

    public static final int lens_icon = 2131165291;

    public static final int network_error_icon = 2131165292;

    public static final int outbound_icon = 2131165306;

    public static final int pending_icon = 2131165307;

    public static final int placeholder_image = 2131165308;

    public static final int rocket_icon = 2131165309;

    public static final int rocket_svg = 2131165310;

    public static final int rocket_svgrepo = 2131165311;

    public static final int satellite_icon = 2131165312;

    public static final int search_icon = 2131165313;

    public static final int transparent_image = 2131165317;

    private drawable() {
    }
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131492864;

    public static final int ic_launcher_round = 2131492865;

    public static final int ic_rocket = 2131492866;

    public static final int ic_rocket_foreground = 2131492867;

    public static final int ic_rocket_round = 2131492868;

    private mipmap() {
    }
  }

  public static final class raw {
    public static final int rocket_launch_lottie = 2131558400;

    private raw() {
    }
  }

  public static final class string {
    public static final int agency_label = 2131623963;

    public static final int app_name = 2131623965;

    public static final int back_label = 2131623966;

    public static final int close_text = 2131623976;

    public static final int dialog_error_text = 2131623979;

    public static final int dialog_error_title = 2131623980;

    public static final int dialog_ok = 2131623981;

    public static final int failure_label = 2131623983;

    public static final int family_label = 2131623984;

    public static final int go_label = 2131623985;

    public static final int hrs_abbrev = 2131623986;

    public static final int landing_count_text = 2131623989;

    public static final int launch_app_label = 2131623990;

    public static final int min_abbrev = 2131624048;

    public static final int mission_label = 2131624049;

    public static final int null_label = 2131624052;

    public static final int probability_label = 2131624053;

    public static final int refresh_text = 2131624056;

    public static final int rocket_label = 2131624057;

    public static final int sec_abbrev = 2131624059;

    public static final int status_label = 2131624065;

    public static final int success_label = 2131624066;

    public static final int t_minus_label = 2131624068;

    public static final int tbd_label = 2131624070;

    public static final int time_colon_separator = 2131624072;

    public static final int time_label = 2131624073;

    public static final int time_slot = 2131624074;

    public static final int total_launches_text = 2131624077;

    public static final int total_text = 2131624078;

    public static final int type_label = 2131624079;

    public static final int upcoming_label = 2131624080;

    public static final int view_map_button_text = 2131624081;

    private string() {
    }
  }

  public static final class style {
    public static final int Theme_LaunchPad = 2131689743;

    private style() {
    }
  }

  public static final class xml {
    public static final int backup_rules = 2131820544;

    public static final int data_extraction_rules = 2131820545;

    private xml() {
    }
  }
}
