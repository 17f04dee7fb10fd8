/*
 * Holds two unrelated helpers. One uses reflection to turn a screen class's generic ViewBinding
 * argument into an inflated binding. The other is an RC4 stream cipher with byte and Base64 text
 * entry points, both taking the key's default-charset bytes. Since RC4 XORs a keystream, running
 * the output through again with the same key restores the input.
 */
package com.airbnb.lottie.utils;

import android.util.Base64;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

/* 应用自身的工具类 (放在库包名下): 由页面的泛型参数创建 ViewBinding; RC4 加解密 */
public final class BindingAndCipherUtils {

    /* 沿父类链找到 ViewBinding 类型参数, 调用其 inflate(LayoutInflater, ViewGroup, boolean) */
    public static ViewBinding inflateBinding(Class<?> cls, LayoutInflater inflater, ViewGroup parent) {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            // Raw superclasses carry no type arguments, so the walk moves up; the first
            // ViewBinding argument on the nearest generic ancestor wins.
            if (!(type instanceof ParameterizedType)) continue;
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        Method inflate = ((Class<?>) arg).getMethod("inflate",
                            LayoutInflater.class, ViewGroup.class, boolean.class);
                        // inflate is static, so the receiver is null, and false leaves attaching
                        // the root view to the parent to the caller.
                        return (ViewBinding) inflate.invoke(null, inflater, parent, false);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw new IllegalArgumentException(cls.getName());
    }

    /* RC4 加密 */
    public static byte[] rc4Encrypt(String key, byte[] data) {
        return rc4(key.getBytes(), data);
    }

    /* RC4 加密文本: 按给定字符集取字节, 结果以 Base64 文本给出 */
    public static String rc4EncryptToBase64(String text, String key, String charset) {
        byte[] data = charset == null || charset.isEmpty() ? text.getBytes() : text.getBytes(Charset.forName(charset));
        return Base64.encodeToString(rc4(key.getBytes(), data), Base64.NO_WRAP);
    }

    private static byte[] rc4(byte[] key, byte[] data) {
        int[] s = new int[256];
        for (int i = 0; i < 256; i++) s[i] = i;
        if (key.length > 0) {
            for (int i = 0, j = 0; i < 256; i++) {
                // Key scheduling: j accumulates permutation and key bytes mod 256, and & 0xff
                // turns a signed byte such as -1 into 255 before adding.
                j = (j + s[i] + (key[i % key.length] & 0xff)) & 0xff;
                int t = s[i]; s[i] = s[j]; s[j] = t;
            }
        }
        byte[] out = new byte[data.length];
        for (int n = 0, i = 0, j = 0; n < data.length; n++) {
            i = (i + 1) & 0xff;
            j = (j + s[i]) & 0xff;
            int t = s[i]; s[i] = s[j]; s[j] = t;
            // Each output byte is the input byte XORed with keystream byte s[(s[i]+s[j]) mod 256],
            // so the output is always as long as the input.
            out[n] = (byte) (data[n] ^ s[(s[i] + s[j]) & 0xff]);
        }
        return out;
    }
}
