package com.google.android.play.core.splitinstall.testing;

import com.google.android.play.core.internal.Logger;

import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class LocalTestingConfigParser {
    public static final Logger LOGGER = new Logger("LocalTestingConfigParser");
    public final XmlPullParser parser;
    public final ConfigStore configStore;

    public LocalTestingConfigParser(XmlPullParser xmlPullParser) {
        this.parser = xmlPullParser;
        ConfigStore configStore = new ConfigStore();
        // The store starts empty.
        configStore.load(new HashMap());
        this.configStore = configStore;
    }

    /**
     * Walks the child elements up to the enclosing end tag or the end of the document,
     * requiring every start tag to be named {@code tagName} and passing each one to the handler.
     */
    public final void parseTag(String tagName, TagHandler tagHandler) throws IOException, XmlPullParserException {
        while (true) {
            int next = this.parser.next();
            // The first end tag returns, so each handler must read its own element through its end
            // tag; otherwise the child's end tag would end this loop early.
            if (next != XmlPullParser.END_TAG && next != XmlPullParser.END_DOCUMENT) {
                // Text, comments and other non-tag events are skipped.
                if (this.parser.getEventType() == XmlPullParser.START_TAG) {
                    if (!this.parser.getName().equals(tagName)) {
                        // Any other child element aborts the whole parse rather than being
                        // ignored.
                        throw new XmlPullParserException(String.format("Expected '%s' tag but found '%s'.", tagName, this.parser.getName()), this.parser, null);
                    } else {
                        tagHandler.handle();
                    }
                }
            } else {
                return;
            }
        }
    }
}
