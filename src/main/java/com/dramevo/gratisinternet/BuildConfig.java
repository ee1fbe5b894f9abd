package com.dramevo.gratisinternet;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
