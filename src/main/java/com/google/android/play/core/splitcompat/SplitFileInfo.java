/*
 * Describes a split by its file and id; SplitFileInfoImpl fills it in.
 */
package com.google.android.play.core.splitcompat;

import java.io.File;

abstract class SplitFileInfo {
  public abstract File getSplitFile();

  public abstract String getSplitId();
}
