package com.quasaro.photo.keypad.lock.screen;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
