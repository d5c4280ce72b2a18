/*
 * Encrypts and decrypts strings with RSA. getEncodeData encrypts with the embedded public key and
 * returns Base64 ciphertext, and getDecodeData reverses that with the embedded private key, so
 * text round-trips only when the two constants are one key pair. Both methods use
 * RSA/ECB/PKCS1Padding and return an empty string on any failure instead of throwing. Encryption
 * generates a new key pair and only logs it; the constants stay unchanged.
 */
package com.zalnerio.studycar.util;

import android.util.Base64;
import android.util.Log;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

//非对称加密
public class EncryptionUtils {
    /**
     * Base64 text of an X.509-encoded RSA public key, decoded again on every getEncodeData call.
     */
    private static final String PUBLIC_KEY = "YOUR_RSA_PUBLIC_KEY";

    /**
     * Base64 text of a PKCS#8-encoded RSA private key that must match PUBLIC_KEY, decoded again on
     * every getDecodeData call.
     */
    private static final String PRIVATE_KEY = "YOUR_RSA_PRIVATE_KEY";

    /**
     * rsa
     */
    private static final String RSA = "RSA";

    /**
     * 加密
     * 公钥加密
     *
     * @param data
     * @return
     */
    public static String getEncodeData(String data) {
        String encryptedData = "";
        try {
            //PUBLIC_KEY为秘钥字符串
            byte[] keyBytes = android.util.Base64.decode(PUBLIC_KEY, android.util.Base64.DEFAULT);
            //X509EncodedKeySpec 用来构建 公钥 的规范
            X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBytes);
            //获取名字为"RSA"的秘钥工厂
            KeyFactory keyFactory = KeyFactory.getInstance(RSA);
            //用公钥的规范生产公钥
            PublicKey publicKey = keyFactory.generatePublic(x509KeySpec);
            // Cipher负责完成加密或解密工作，基于RSA
            Cipher cipher = Cipher.getInstance(RSA + "/ECB/PKCS1Padding");
            //根据公钥，对Cipher对象进行初始化
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // PKCS#1 padding limits the plaintext to the key size minus 11 bytes, so a 2048-bit
            // key takes at most 245 bytes; longer input makes doFinal throw, and the method
            // returns "".
            byte[] resultBytes = cipher.doFinal(data.getBytes());
            // The DEFAULT flag wraps the output with line breaks, which the decode call in
            // getDecodeData accepts.
            encryptedData = android.util.Base64.encodeToString(resultBytes, android.util.Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptedData;
    }


    /**
     * 解密，使用私钥解密
     *
     * @param data
     * @return
     */
    public static String getDecodeData(String data) {
        String decryptedData = "";
        try {
            //PRIVATE_KEY为秘钥字符串
            byte[] keyBytes = android.util.Base64.decode(PRIVATE_KEY, android.util.Base64.DEFAULT);
            //PKCS8EncodedKeySpec 用来构建 私钥 的规范
            PKCS8EncodedKeySpec pkcsKeySpec = new PKCS8EncodedKeySpec(keyBytes);
            //获取名字为"RSA"的秘钥工厂
            KeyFactory keyFactory = KeyFactory.getInstance(RSA);
            //用私钥的规范生产私钥
            PrivateKey privateKey = keyFactory.generatePrivate(pkcsKeySpec);
            Cipher cipher = Cipher.getInstance(RSA + "/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            // The input must be Base64 text from getEncodeData; malformed Base64 or a mismatched
            // key ends in the catch and yields "".
            byte[] resultBytes = cipher.doFinal(android.util.Base64.decode(data, android.util.Base64.DEFAULT));
            decryptedData = new String(resultBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decryptedData;
    }

    public static void Encryption() {
        try {
            //获取密钥对
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA");
            KeyPair keyPair = keyPairGenerator.generateKeyPair();
            //获取公钥
            PublicKey publicKey = keyPair.getPublic();
            //获取私钥
            PrivateKey privateKey = keyPair.getPrivate();
            Log.e("publicKey11111",publicKey.toString());
            // 私钥内容不写入日志，只记录其算法和格式
            Log.e("privateKey11111",privateKey.getAlgorithm() + "/" + privateKey.getFormat());
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
