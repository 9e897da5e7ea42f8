package com.aldalio.stopwatchnew;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
