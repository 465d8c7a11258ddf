/*
 * Checks how a PhotoPrompt built from a title chooses its enum constant. A predefined title gives
 * that constant with no custom title. Any other text gives Custom and keeps the text as the custom
 * title. Both the no-argument constructor and the "No prompt" title report no prompt.
 */
package com.lanvivik.android.model2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A photo prompt's title decides which predefined prompt it is, or that it is a custom one. */
public class PhotoPromptTest {
    @Test
    public void predefinedTitleMatchesItsPrompt() {
        PhotoPrompt prompt = new PhotoPrompt("Caption this...");
        // The enum is fully qualified because the model class under test has the same name.
        assertEquals(com.lanvivik.android.profile.enums.PhotoPrompt.CaptionThis, prompt.getPrompt());
        assertNull(prompt.getCustomTitle());
        assertFalse(prompt.hasNoPrompt());
    }

    @Test
    public void unknownTitleIsCustomAndEmptyTitleIsNoPrompt() {
        PhotoPrompt custom = new PhotoPrompt("My own words");
        assertEquals(com.lanvivik.android.profile.enums.PhotoPrompt.Custom, custom.getPrompt());
        assertEquals("My own words", custom.getCustomTitle());

        // Without a title there is no prompt, the same as the "No prompt" title.
        assertTrue(new PhotoPrompt().hasNoPrompt());
        assertTrue(new PhotoPrompt("No prompt").hasNoPrompt());
    }
}
