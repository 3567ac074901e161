/*
 * Checks LocalTestingConfigParser.parseTag on small XML. The handler must run once per child tag
 * of the given name, skipping text and comments. Any other child tag must raise an
 * XmlPullParserException naming both tags.
 */
package com.google.android.play.core.splitinstall.testing;

import static org.junit.Assert.*;

import android.util.Xml;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@RunWith(RobolectricTestRunner.class)
public class LocalTestingConfigParserTest {

    List<String> parse(String xml) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        // nextTag moves onto the root element, which is where the parser sits when
        // LocalTestingConfigParser receives it.
        parser.nextTag();
        LocalTestingConfigParser configParser = new LocalTestingConfigParser(parser);
        List<String> codes = new ArrayList<>();
        configParser.parseTag("error", () -> {
            codes.add(parser.getAttributeValue(null, "code"));
            // The handler leaves the element itself; nextTag reaches its end tag whether it is
            // written self-closing or as an explicit pair.
            parser.nextTag();
        });
        // After parseTag returns, the parser is expected on the root's end tag.
        assertEquals(XmlPullParser.END_TAG, parser.getEventType());
        assertEquals("errors", parser.getName());
        return codes;
    }

    @Test
    public void handsOnEachMatchingChild() throws Exception {
        assertEquals(List.of("-2", "-6"), parse("<errors> <error code=\"-2\"/> text <!-- c --><error code=\"-6\"></error></errors>"));
    }

    @Test
    public void otherChildThrows() {
        XmlPullParserException e = assertThrows(XmlPullParserException.class, () -> parse("<errors><error code=\"-2\"/><split/></errors>"));
        assertTrue(e.getMessage().contains("Expected 'error' tag but found 'split'."));
    }
}
