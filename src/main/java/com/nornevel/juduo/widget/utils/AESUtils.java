/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, keyed by a constant that
 * key() turns into bytes. encode makes a fresh 16-byte IV on each call, puts it in front of the
 * cipher text and Base64-encodes the whole without line breaks. decode takes the first 16 bytes
 * back out as the IV and decrypts the rest. Any failure in either direction becomes an unchecked
 * exception that wraps the cause.
 */
package com.nornevel.juduo.widget.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with a fixed app key. encode puts a random IV in front of the cipher text
 * and returns both as Base64; decode reverses it.
 */
public class AESUtils {

    private static final String KEY = "nJ8#juduo@2019kY";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    /**
     * AES block size; both the IV prefix written by encode and the split done in decode depend on
     * it.
     */
    private static final int IV_LENGTH = 16;

    public static String encode(String content) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            // A new random IV for each call means the same text encodes to different output each
            // time.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            // Layout is [16-byte IV][cipher text]. A 5-byte UTF-8 text pads to one 16-byte block,
            // so out is 32 bytes and the Base64 result is 44 characters.
            byte[] out = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("AES encode failed", e);
        }
    }

    /**
     * Throws IllegalArgumentException or IllegalStateException for text that encode did not make.
     */
    public static String decode(String content) {
        byte[] data = Base64.decode(content, Base64.NO_WRAP);
        // Cipher text is at least one block long, so data no longer than the IV alone cannot
        // decrypt.
        if (data.length <= IV_LENGTH) {
            throw new IllegalArgumentException("AES decode: data too short");
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key(), new IvParameterSpec(data, 0, IV_LENGTH));
            byte[] plain = cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("AES decode failed", e);
        }
    }

    private static SecretKeySpec key() {
        // The AES key size is the UTF-8 byte length of KEY, which must be 16, 24 or 32 bytes or
        // cipher.init fails.
        return new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES");
    }
}
