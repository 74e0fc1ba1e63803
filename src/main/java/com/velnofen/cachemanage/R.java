package com.velnofen.cachemanage;

public final class R {
  private R() {
  }

  public static final class string {
    public static final int app_name = 0x7f100021;

    private string() {
    }
  }
}
