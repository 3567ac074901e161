/*
 * Checks SplitFileInfoImpl's value behaviour: equality across implementations and fresh File
 * objects, matching hashes, the exact toString text and the null id check.
 */
package com.google.android.play.core.splitcompat;

import static org.junit.Assert.*;

import java.io.File;
import org.junit.Test;

public class SplitFileInfoImplTest {
  final File file = new File("splits/feature.apk");

  @Test
  public void equalsAnySplitInfoWithSameFileAndId() {
    SplitFileInfoImpl info = new SplitFileInfoImpl(file, "feature");
    SplitFileInfo other = new SplitFileInfo() {
      @Override
      public File getSplitFile() {
        return file;
      }

      @Override
      public String getSplitId() {
        return "feature";
      }
    };
    assertEquals(info, new SplitFileInfoImpl(new File("splits/feature.apk"), "feature"));
    assertEquals(info.hashCode(), new SplitFileInfoImpl(new File("splits/feature.apk"), "feature").hashCode());
    // other is an anonymous SplitFileInfo, so this passes only because equals reads the fields
    // through the getters.
    assertEquals(info, other);
    assertNotEquals(info, new SplitFileInfoImpl(file, "base"));
    // The expected text uses / as the separator, which assumes File keeps that separator on the
    // host system.
    assertEquals("SplitFileInfo{splitFile=splits/feature.apk, splitId=feature}", info.toString());
  }

  @Test
  public void nullIdThrows() {
    NullPointerException e = assertThrows(NullPointerException.class, () -> new SplitFileInfoImpl(file, null));
    assertEquals("Null splitId", e.getMessage());
  }
}
