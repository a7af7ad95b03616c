/*
 * Turns strings into Base64 text and back using AES in CBC mode with PKCS5 padding, with the key
 * and IV fixed in static fields. encrypt takes the UTF-8 bytes, encrypts them and Base64-encodes
 * the result without line breaks. decrypt undoes those steps in reverse order, so it only recovers
 * text that encrypt produced with the same key and IV. Each call builds its own Cipher, and the
 * two methods share only the constant fields.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.manager;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * cbc base64
 */
public class SharedPreferencesAesCrypto {
    private static final String ALGORITHM = "AES/CBC/PKCS5Padding";
    /**
     * The key bytes come from the platform default charset. AES accepts only 16, 24 or 32 byte
     * keys; any other length makes init throw InvalidKeyException.
     */
    private static final byte[] KEY_AES="REPLACE_WITH_KEY".getBytes();
    /**
     * CBC needs an IV of exactly 16 bytes, the AES block size, and decrypt must use the same IV as
     * encrypt.
     */
    private static final byte[] IV_AES="1234567890987654".getBytes();

    public static String decrypt(String ciphertext) throws UnsupportedEncodingException,
            InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec keySpec = new SecretKeySpec(KEY_AES, "AES");
        IvParameterSpec iv = new IvParameterSpec(IV_AES);

        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE,keySpec,iv);

        // NO_WRAP matches the flag used in encrypt. A wrong key or altered input shows up here as
        // BadPaddingException or IllegalBlockSizeException.
        byte[] plainText = cipher.doFinal(Base64.decode(ciphertext.getBytes(), Base64.NO_WRAP));

        return new String(plainText, "UTF-8");
    }

    public static String encrypt(String plainText) throws UnsupportedEncodingException,
            InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec keySpec = new SecretKeySpec(KEY_AES, "AES");
        IvParameterSpec iv = new IvParameterSpec(IV_AES);

        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE,keySpec,iv);
        byte[] cipherText = cipher.doFinal(plainText.getBytes("UTF-8"));

        return Base64.encodeToString(cipherText, Base64.NO_WRAP);
    }
}
