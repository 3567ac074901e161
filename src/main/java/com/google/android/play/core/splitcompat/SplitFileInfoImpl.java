/*
 * An immutable value pairing a split's file with its id, compared by value. equals accepts any
 * SplitFileInfo whose getters match, and hashCode mixes the same two fields, so equal objects
 * share a hash. toString sizes its builder from the two field texts before appending.
 */
package com.google.android.play.core.splitcompat;

import java.io.File;

/**
 * Holds a split's file and its split id.
 */
final class SplitFileInfoImpl extends SplitFileInfo {
  /**
   * Only splitId is checked for null; with a null splitFile, toString, equals and hashCode throw
   * NullPointerException when they call its methods.
   */
  public final File splitFile;
  public final String splitId;

  @Override
  public final String toString() {
    String splitFileText = splitFile.toString();
    // 35 is the length of the literal text appended around the two values.
    StringBuilder sb = new StringBuilder(splitFileText.length() + 35 + splitId.length());
    sb.append("SplitFileInfo{splitFile=");
    sb.append(splitFileText);
    sb.append(", splitId=");
    sb.append(splitId);
    sb.append("}");
    return sb.toString();
  }

  public SplitFileInfoImpl(File splitFile, String splitId) {
    this.splitFile = splitFile;
    // A null splitId throws at construction.
    if (splitId == null) {
      throw new NullPointerException("Null splitId");
    }
    this.splitId = splitId;
  }

  @Override
  public final File getSplitFile() {
    return splitFile;
  }

  @Override
  public final String getSplitId() {
    return splitId;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Matches any SplitFileInfo through its getters, not only SplitFileInfoImpl.
    if (obj instanceof SplitFileInfo) {
      SplitFileInfo splitInfo = (SplitFileInfo) obj;
      // File.equals compares path names, so two separately built File objects for
      // splits/feature.apk match here.
      if (splitFile.equals(splitInfo.getSplitFile()) && splitId.equals(splitInfo.getSplitId())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes both fields with the odd multiplier 1000003, so equal file and id always give the same
    // hash, as equals requires.
    return (splitFile.hashCode() ^ 1000003) * 1000003 ^ splitId.hashCode();
  }
}
