package com.google.android.play.core.assetpacks;

/** The asset pack service that AssetPackServiceProvider hands out. */
public interface AssetPackService {
}
