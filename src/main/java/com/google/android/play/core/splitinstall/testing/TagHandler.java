/*
 * A no-argument action that may throw IOException or XmlPullParserException.
 */
package com.google.android.play.core.splitinstall.testing;

import java.io.IOException;
import org.xmlpull.v1.XmlPullParserException;

public interface TagHandler {
    void handle() throws IOException, XmlPullParserException;
}
