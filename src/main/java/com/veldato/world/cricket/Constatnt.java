/*
 * Holds team names with matching player colours, per-match over, target and wicket tables, menu
 * positions with lock flags, and mutable selection and colour values as static fields shared
 * across the program.
 */
package com.veldato.world.cricket;

public class Constatnt {
    public static int USER_TEAM_NUMBER = 1;
    public static int OPP_TEAM_NUBER = 0;
    /**
     * TEAM_NAME and PLAYER_RGB both have 16 entries, so one index picks a team and its colour.
     */
    public static final String[] TEAM_NAME = {"AUS", "IND", "BAN", "AFG", "ARAB", "ENG", "HK", "IRE", "NEP", "NET", "NZ", "PAK", "SA", "WI", "ZIM","SL"};
    public static int SECLET_MATCH = 0;
    /**
     * OVER, TARGET and WICKET are parallel by match index; index 2 gives 4 overs, target 60, 4
     * wickets.
     */
    public static final int[] OVER = {2, 3, 4, 5, 6, 7, 8, 10};
    public static final int[] TARGET = {30, 50, 60, 80, 100, 120, 150, 200};
    public static final int[] WICKET = {2, 3, 4, 5, 5, 5, 6, 7};
    public static float[] MENU_POSITION = {0.0f, 1.0f, 2.0f, 3.0f, 4.0f, 5.0f};
    /**
     * Parallels MENU_POSITION; only the first entry starts unlocked.
     */
    public static boolean[] Lock_POSITION = {true, false, false, false, false, false};

    public static float CURRENT_MENU_POSITION = 0f;

    public static int MY_CURRENT_VALUE_IS = 0;
    public static int MY_Current_Selection = 0;


    public static int[][] PLAYER_RGB = {{242,200,92},{76,144,209},{33,100,69},{87,113,188},{193,199,233},{29,69,121},{252,66,90},{57,125,78},{2,38,88},{205,104,36},{37,35,49},{58,136,52},{53,172,152},{145,26,56},{229,65,56},{57,101,162}};
    /**
     * BR, BG and BB start equal to PLAYER_RGB[0], the AUS colour.
     */
    public static int BR = 242;
    public static int BG = 200;
    public static int BB = 92;
    public static int BODY_BR = 255;
    public static int BODY_BG = 223;
    public static int BODY_BB = 196;




}
