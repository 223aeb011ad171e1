/*
 * Round-trips text through BlowfishHelper with one key. The decoded Base64 must be a whole number
 * of 8-byte Blowfish blocks, both for a 5-byte text shorter than one block and for a 19-byte text
 * spanning several.
 */
package com.caltaro.game.helper;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import org.junit.Test;

public class BlowfishHelperTest {

    @Test
    public void decodingGivesBackTheTextFromWholeBlocks() throws Exception {
        char[] key = "key-of-the-caller".toCharArray();
        for (String text : new String[]{"short", "a text of 19 bytes."}) {
            String encoded = BlowfishHelper.encodeAsString(key, text);
            assertEquals(0, Base64.decode(encoded, Base64.DEFAULT).length % 8);
            assertEquals(text, BlowfishHelper.decodeAsString(key, encoded));
        }
    }
}
