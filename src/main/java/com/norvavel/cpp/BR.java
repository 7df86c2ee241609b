/*
 * Gives each data-binding variable name a fixed integer id, with _all at 0 and the other names
 * numbered 1 to 37 in alphabetical order. DataBinderMapperImpl's InnerBrLookup turns some of these
 * ids back into names, so renumbering a constant here also requires changing the matching entry
 * there, for example title 34 or presenter 24.
 */
package com.norvavel.cpp;

public class BR {
  /**
   * Id 0 is used by the data binding library to mean that every bindable property changed, so no
   * named variable may take this value.
   */
  public static final int _all = 0;

  public static final int avm = 1;

  public static final int content = 2;

  public static final int count = 3;

  public static final int cur = 4;

  public static final int device = 5;

  public static final int edit = 6;

  public static final int err = 7;

  public static final int exist = 8;

  public static final int first = 9;

  public static final int hasRego = 10;

  public static final int hasRelink = 11;

  public static final int headImage = 12;

  public static final int id = 13;

  public static final int item = 14;

  public static final int itemPresenter = 15;

  public static final int label = 16;

  public static final int mail = 17;

  public static final int message = 18;

  public static final int model = 19;

  public static final int onCheckedListener = 20;

  public static final int open = 21;

  public static final int patient = 22;

  public static final int playing = 23;

  public static final int presenter = 24;

  public static final int recording = 25;

  public static final int report = 26;

  public static final int search = 27;

  public static final int size = 28;

  public static final int stats = 29;

  public static final int step = 30;

  public static final int tenmi = 31;

  public static final int time = 32;

  public static final int tips = 33;

  public static final int title = 34;

  public static final int training = 35;

  public static final int vm = 36;

  public static final int vpItem = 37;
}
