package com.google.android.play.core.splitcompat;

import static org.junit.Assert.*;

import java.io.File;
import org.junit.Test;

public class zzbTest {
  final File file = new File("splits/feature.apk");

  @Test
  public void equalsAnySplitInfoWithSameFileAndId() {
    zzb info = new zzb(file, "feature");
    zzs other = new zzs() {
      @Override
      public File getSplitFile() {
        return file;
      }

      @Override
      public String getSplitId() {
        return "feature";
      }
    };
    assertEquals(info, new zzb(new File("splits/feature.apk"), "feature"));
    assertEquals(info.hashCode(), new zzb(new File("splits/feature.apk"), "feature").hashCode());
    assertEquals(info, other);
    assertNotEquals(info, new zzb(file, "base"));
    assertEquals("SplitFileInfo{splitFile=splits/feature.apk, splitId=feature}", info.toString());
  }

  @Test
  public void nullIdThrows() {
    NullPointerException e = assertThrows(NullPointerException.class, () -> new zzb(file, null));
    assertEquals("Null splitId", e.getMessage());
  }
}
