package com.caltaro.game.helper;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class BlowfishHelper {
    private static byte[] charArrayToByteArray(char[] chars) {
        byte[] bytes = new byte[chars.length];

        for (int i = 0; i < chars.length; i++) {
            bytes[i] = (byte) (chars[i] & 0xFF);

        }
        return bytes;
    }

    private static byte[] padding(String plaintext) {
        //get the plaintext into a byte array
        byte[] plainbytes = plaintext.getBytes();

        //check to make sure our array is a size divisible by the blowfish block size of 8
        if (plainbytes.length % 8 != 0) {

            //if its not of the block size, we need to copy it into a new array that is a size
            //that is padded into a multiple of the blowfish block size
            int paddedSize = (8 - (plainbytes.length % 8)) + plainbytes.length;
            byte[] tempbytes = new byte[paddedSize];
            System.arraycopy(plainbytes, 0, tempbytes, 0, plainbytes.length);
            return tempbytes;
        } else {
            return plainbytes;
        }
    }

    public static String encodeAsString(char[] key, String plainText) throws Exception {
        byte[] bfkey = charArrayToByteArray(key);

        //create a blowfish key specification
        SecretKeySpec keySpec = new SecretKeySpec(bfkey, "Blowfish");

        //create cipher instance
        Cipher cipher = Cipher.getInstance("Blowfish/ECB/NoPadding");

        //initialize cipher to encrypt
        cipher.init(Cipher.ENCRYPT_MODE, keySpec);

        //encode data into bytes
        byte[] encrypted = cipher.doFinal(padding(plainText));
        return new String(Base64.encode(encrypted, Base64.DEFAULT));
    }

    public static String decodeAsString(char[] key, String encodedText) throws Exception {
        byte[] encrypted = Base64.decode(encodedText, Base64.DEFAULT);

        // convert our encryption key into a byte array
        byte[] bytes = charArrayToByteArray(key);

        // create a blowfish key specification
        SecretKeySpec key_spec = new SecretKeySpec(bytes, "Blowfish");

        // create cipher instance
        Cipher cipher = Cipher.getInstance("Blowfish/ECB/NoPadding");

        // initialize cipher to decrypt
        cipher.init(Cipher.DECRYPT_MODE, key_spec);

        // Decrypt byte array
        byte[] decrypted = cipher.doFinal(encrypted);

        // trim removes the zero padding
        return new String(decrypted).trim();
    }

    public static final char[] BlowfishKey_WNTS =
        new char[]{};
    public static final char[] BlowfishKey_LauncherAPI =
        new char[]{};

}
