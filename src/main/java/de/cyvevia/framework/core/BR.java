/*
 * Holds the fixed int ids of every binding variable in the module: the keys the bindings'
 * setVariable methods switch on and that notifyPropertyChanged reports. The ids run consecutively
 * in alphabetical order of the names, so code compares against these constants, not against the
 * numbers.
 */
package de.cyvevia.framework.core;

/**
 * Binding variable ids used by setVariable and notifyPropertyChanged in this module; each name
 * maps to one fixed int, and a layout variable is found only by its id here.
 */
public class BR {
  /**
   * Id 0 stands for every property at once, so a change notified with it rebinds all expressions
   * of a binding.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int awayLogo = 2;

  public static final int awayName = 3;

  public static final int awayResult = 4;

  public static final int backgroundColorRes = 5;

  public static final int canGoBack = 6;

  public static final int date = 7;

  public static final int dateTime = 8;

  public static final int eventName = 9;

  public static final int extended = 10;

  public static final int firstVisibleItemPosition = 11;

  public static final int homeLogo = 12;

  public static final int homeName = 13;

  public static final int homeResult = 14;

  /**
   * inDisabilityAccessMode and isInDisabilityAccessMode (17) are separate ids. A binding that
   * answers to one ignores the other.
   */
  public static final int inDisabilityAccessMode = 15;

  public static final int isBreakingNews = 16;

  public static final int isInDisabilityAccessMode = 17;

  public static final int isInScrollContainer = 18;

  public static final int isLive = 19;

  public static final int isTopNews = 20;

  public static final int isUpdate = 21;

  public static final int item = 22;

  public static final int itemPresenter = 23;

  public static final int lastVisibleItemPosition = 24;

  public static final int maxCardHeight = 25;

  public static final int onBack = 26;

  /**
   * onBackClickListener and onBack (26) are distinct ids. The menu binding answers only to this
   * one and to onCloseClickListener, not to onBack or onClose.
   */
  public static final int onBackClickListener = 27;

  public static final int onClose = 28;

  public static final int onCloseClickListener = 29;

  public static final int playbackSpeedIndex = 30;

  public static final int playbackSpeedText = 31;

  /**
   * All three bindings here accept this id in setVariable. For the web push error and app info
   * bindings it is the only one they accept.
   */
  public static final int presenter = 32;

  public static final int pushClickListener = 33;

  public static final int pushStatus = 34;

  public static final int resetPosition = 35;

  public static final int scrollEnabled = 36;

  public static final int specialState = 37;

  public static final int sportIconUrl = 38;

  public static final int streamHint = 39;

  public static final int teaserState = 40;

  public static final int text = 41;

  public static final int time = 42;

  public static final int timeStamp = 43;

  public static final int title = 44;

  public static final int update = 45;

  public static final int value = 46;

  public static final int viewPool = 47;

  public static final int visibility = 48;
}
