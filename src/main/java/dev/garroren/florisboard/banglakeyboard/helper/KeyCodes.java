/*
 * Names the integer codes the keyboard uses for its keys, all as compile-time constants. Every
 * value is distinct, so they can share one switch without clashing case labels.
 */
package dev.garroren.florisboard.banglakeyboard.helper;

public class KeyCodes {
  /**
   * space and DONE equal the character codes 32 (space) and 10 (line feed).
   */
  public static final int space = 32;
  public static final int DONE = 10;
  /**
   * Negative codes lie below every character code, so none can match a typed character.
   */
  public static final int SYMBOLS = -2;
  public static final int PASHTOBUTTON = -3;
  public static final int Settings = -6;
  public static final int QWERTY = -99;

  public static final int keyboardSwitch = -124;
  public static final int shift = -94;
  public static final int SYMBOLSSHIFT = -97;
  public static final int URDYSHIFT = -98;
  public static final int TOGGLECODEBANGLA = -222;
  public static final int Reverse = -212;
  public static final int BANGLASHIFT = -999;
  public static final int SHIFTBANGLASHIFT = -888;

  /**
   * The E series runs without gaps: KEYCODE_E_n is 1100 + n, so KEYCODE_E_17 is 1117 and the range
   * spans 1101 to 1138, above both positive codes at the top.
   */
  public static final int KEYCODE_E_1 = 1101;
  public static final int KEYCODE_E_2 = 1102;
  public static final int KEYCODE_E_3 = 1103;
  public static final int KEYCODE_E_4 = 1104;
  public static final int KEYCODE_E_5 = 1105;
  public static final int KEYCODE_E_6 = 1106;
  public static final int KEYCODE_E_7 = 1107;
  public static final int KEYCODE_E_8 = 1108;
  public static final int KEYCODE_E_9 = 1109;
  public static final int KEYCODE_E_10 = 1110;
  public static final int KEYCODE_E_11 = 1111;
  public static final int KEYCODE_E_12 = 1112;
  public static final int KEYCODE_E_13 = 1113;
  public static final int KEYCODE_E_14 = 1114;
  public static final int KEYCODE_E_15 = 1115;
  public static final int KEYCODE_E_16 = 1116;
  public static final int KEYCODE_E_17 = 1117;
  public static final int KEYCODE_E_18 = 1118;
  public static final int KEYCODE_E_19 = 1119;
  public static final int KEYCODE_E_20 = 1120;
  public static final int KEYCODE_E_21 = 1121;
  public static final int KEYCODE_E_22 = 1122;
  public static final int KEYCODE_E_23 = 1123;
  public static final int KEYCODE_E_24 = 1124;
  public static final int KEYCODE_E_25 = 1125;
  public static final int KEYCODE_E_26 = 1126;
  public static final int KEYCODE_E_27 = 1127;
  public static final int KEYCODE_E_28 = 1128;
  public static final int KEYCODE_E_29 = 1129;
  public static final int KEYCODE_E_30 = 1130;
  public static final int KEYCODE_E_31 = 1131;
  public static final int KEYCODE_E_32 = 1132;
  public static final int KEYCODE_E_33 = 1133;
  public static final int KEYCODE_E_34 = 1134;
  public static final int KEYCODE_E_35 = 1135;
  public static final int KEYCODE_E_36 = 1136;
  public static final int KEYCODE_E_37 = 1137;
  public static final int KEYCODE_E_38 = 1138;


}
