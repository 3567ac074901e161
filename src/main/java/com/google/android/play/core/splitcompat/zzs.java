package com.google.android.play.core.splitcompat;

import java.io.File;

abstract class zzs {
  public abstract File getSplitFile();

  public abstract String getSplitId();
}
