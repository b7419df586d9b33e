package com.veldato.world.cricket;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
