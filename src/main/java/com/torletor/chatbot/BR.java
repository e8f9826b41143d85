/*
 * Ids of the data-binding variables of the app's layouts, in the order DataBinderMapperImpl names
 * them; 0 (_all) stands for every variable at once.
 */
package com.torletor.chatbot;

public class BR {
  public static final int _all = 0;

  public static final int aiAndSelectViewModel = 1;

  public static final int bean = 2;

  public static final int click = 3;

  public static final int clickProxy = 4;

  public static final int viewModel = 5;

  public static final int viewmodel = 6;

  public static final int vm = 7;
}
