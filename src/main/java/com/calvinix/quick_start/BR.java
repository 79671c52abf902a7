/*
 * Integer ids for data-binding variables, numbered 0 to 15 with _all as 0. A binding's setVariable
 * compares its argument with these, so AlertDailogLayoutBindingImpl accepts only dialogModel, id
 * 3.
 */
package com.calvinix.quick_start;

public class BR {
  public static final int _all = 0;

  public static final int checker = 1;

  public static final int daySettings = 2;

  public static final int dialogModel = 3;

  public static final int fieldError = 4;

  public static final int fieldIsEmpty = 5;

  public static final int imei_checker = 6;

  public static final int listener = 7;

  public static final int login_checker = 8;

  public static final int model = 9;

  public static final int myTitle = 10;

  public static final int password_checker = 11;

  public static final int positions = 12;

  public static final int presenter = 13;

  public static final int settings = 14;

  public static final int user = 15;
}
