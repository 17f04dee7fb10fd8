/*
 * Holds the details of one app entry as string fields plus a list of file sources, and Lombok
 * generates getters and setters for every field. The static stringDecrypt maps character pairs
 * through a lookup string into bytes and undoes a chained XOR on them. toString uses stringDecrypt
 * for each separator of a labelled dump, then hands the builder and str to StringConcat for the
 * final text.
 */
package com.dallevex.vip.service.domain;

import androidx.concurrent.futures.StringConcat;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AppDetailsEntity {
    /**
     * One file source, a source type label with its URL; dowUrlList holds a list of these.
     */
    @Getter
    @Setter
    public static class AppFileEntity {
        private String sourceType;
        private String url;
    }
    private String id;
    private String image;
    private String ico;
    private String str;
    private String time;
    private String name_all;
    private String remark;
    private String url;
    private String cacheData;
    private String fileDowType;
    private String size;
    private String LCreateTime;
    private String position;
    private List<AppFileEntity> dowUrlList;
    private String outType;
    private String targetName;

    /**
     * Each two characters form one byte, so an odd-length input drops its last character; the
     * first character of a pair gives the high four bits.
     */
    public static String stringDecrypt(String str, int key) {
        try {
            int byteLength = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[byteLength];

            // 解析字符串为字节数组
            for (int i = 0; i < byteLength; i++) {
                int index = i * 2;
                bytes[i] = (byte) (("".indexOf(chars[index]) << 4) | "".indexOf(chars[index + 1]));
            }

            // 解密
            int j = (key ^ 29) & 511; // 密钥
            // Only the first byte is XORed with a fixed constant; each later byte is XORed with
            // the previous decoded byte and with j, so decoding must run front to back. For key
            // 24, j is 24 ^ 29 = 5, and 5 & 511 stays 5.
            byte b = (byte) (bytes[0] ^ 114);
            bytes[0] = b;
            for (int i = 1; i < byteLength; i++) {
                b = (byte) ((bytes[i] ^ b) ^ j);
                bytes[i] = b;
            }

            // 将解密后的字节数组转换为字符串
            return new String(bytes, "");
        } catch (Exception e) {
            // Any failure, such as an empty input making bytes[0] out of range, is printed and
            // answered with an empty string instead of being thrown.
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public String toString() {
        // Name_all, ico, url, time, size, LCreateTime, id, position and cacheData appear in that
        // order, each after a separator and before a quote; image, remark, fileDowType,
        // dowUrlList, outType and targetName are left out.
        StringBuilder builder = new StringBuilder()
                .append(stringDecrypt("", 24)).append(name_all).append('\'')
                .append(stringDecrypt("", 24)).append(ico).append('\'')
                .append(stringDecrypt("", 24)).append(url).append('\'')
                .append(stringDecrypt("", 24)).append(time).append('\'')
                .append(stringDecrypt("", 24)).append(size).append('\'')
                .append(stringDecrypt("", 24)).append(LCreateTime).append('\'')
                .append(stringDecrypt("", 24)).append(id).append('\'')
                .append(stringDecrypt("", 24)).append(position).append('\'')
                .append(stringDecrypt("", 24)).append(cacheData).append('\'')
                .append(stringDecrypt("", 24));
        // Str comes last, passed with the builder to StringConcat.appendBoth, whose result is the
        // returned text.
        return StringConcat.appendBoth(builder, str, "");
    }
}
