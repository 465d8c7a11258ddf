/*
 * Round-trip tests for JsonConverter: each value is written with a static ...ToJson method and
 * read back with the matching instance ...FromJson method. The results are checked field by field
 * or with equals. The values covered are sticker lists, background content built from two stickers
 * and a colour list, a selection rectangle, a chat message, and a location. The last test shows a
 * null column stays null when written as stickers and when read as stickers or a message.
 */
package com.lanvivik.android.model2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanvivik.android.profile.enums.ContentType;
import com.lanvivik.android.viewmodel.Message;
import com.lanvivik.writepopview.sticker.BackgroundContent;
import com.lanvivik.writepopview.sticker.ColoredRect;
import com.lanvivik.writepopview.sticker.Sticker;
import com.lanvivik.writepopview.sticker.StickerType;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Room column converters: what is written as JSON must read back the same. */
@RunWith(RobolectricTestRunner.class)
public class JsonConverterTest {
    private final JsonConverter converter = new JsonConverter();

    private static Sticker text(String text) {
        // Builds a TEXT sticker that differs from others only in its text; the assertions below
        // show rotation 15 as the fourth argument, x 0.25 as the fifth, and protocol version 2 as
        // the last.
        return new Sticker(StickerType.TEXT, null, text, 15, 0.25, 0.5, 1.5, null, "FFFF0000", 24, 100, 40, 2);
    }

    @Test
    public void stickersAndBackgroundKeepTheirFields() {
        ArrayList<Sticker> stickers = new ArrayList<>(Arrays.asList(text("hi"), text("there")));
        // Two stickers written and read back should come back in their original order.
        ArrayList<Sticker> read = converter.stickersFromJson(JsonConverter.stickersToJson(stickers));
        assertEquals(2, read.size());
        Sticker first = read.get(0);
        assertEquals(StickerType.TEXT, first.getStickerType());
        assertEquals("hi", first.getText());
        // The double 0.25 is read back as a float; a zero delta works because 0.25 is exact in
        // binary.
        assertEquals(0.25f, first.getX(), 0f);
        assertEquals(15f, first.getRotation(), 0f);
        assertEquals(2, first.getProtocolVersion());

        // Title and body stickers, two colours and a 45-degree angle.
        BackgroundContent background = new BackgroundContent(text("title"), text("body"), Arrays.asList("#FF0000", "#00FF00"), 45f);
        BackgroundContent readBackground = converter.backgroundContentFromJson(JsonConverter.backgroundContentToJson(background));
        assertEquals(Arrays.asList("#FF0000", "#00FF00"), readBackground.getColors());
        assertEquals("body", readBackground.getBody().getText());

        ColoredRect area = new ColoredRect(0.1f, 0.4f, 0.2f, 0.8f, "#00FF00");
        // The rectangle's coordinates and colour must survive the round trip for equals to hold.
        assertEquals(area, converter.selectionAreaFromJson(JsonConverter.selectionAreaToJson(area)));
    }

    @Test
    public void messageAndLocationReadBack() {
        Message message = new Message("c1", "u1", ContentType.TEXT, "hello", "2021-05-01T10:00:00.000Z", null,
                new ArrayList<>(), 1.0, true, false, false, null);
        Message read = converter.messageFromJson(JsonConverter.messageToJson(message));
        // The whole message must compare equal, and its text is checked on its own as well.
        assertEquals(message, read);
        assertEquals("hello", read.getText());
        // The location compares with GeoLocation's tolerant equals.
        assertEquals(new GeoLocation(52.5, 13.4), converter.geoLocationFromJson(JsonConverter.geoLocationToJson(new GeoLocation(52.5, 13.4))));
    }

    @Test
    public void nullColumnsStayNull() {
        assertNull(JsonConverter.stickersToJson(null));
        assertNull(converter.stickersFromJson(null));
        assertNull(converter.messageFromJson(null));
    }
}
