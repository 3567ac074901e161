package com.google.android.play.core.assetpacks;

/** The asset pack service that zzt hands out. */
public interface zzy {
}
