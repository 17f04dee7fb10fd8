/*
 * Converts between short-valued 2D and 3D arrays and flat byte arrays, fills such arrays randomly
 * or from a buffer, copies them, formats a number into a short scaled string and decodes hex
 * strings. The flatteners, random creators and fillers walk the same order: second index
 * outermost, then third, first index innermost, so a flattened array reads back with the matching
 * fill method. Cells hold unsigned byte values 0 to 255, and the fill methods return the bytes
 * consumed so callers can advance an offset through one buffer.
 */
package com.dallevex.vip.utils;

import java.math.BigDecimal;

public final class ArrayUtils {

    /**
     * Flattens column by column, putting [one][two] at two * sizeOne + one, so in a 2x3 matrix
     * [1][2] lands at index 5. Sizes come from the first row, so an empty matrix throws and rows
     * must be at least that long.
     */
    public static byte[] matrixToBytes(short[][] matrix) {
        int sizeOne = matrix.length;
        int sizeTwo = matrix[0].length;
        byte[] bytes = new byte[sizeOne * sizeTwo];
        for(int two = 0; two < sizeTwo; ++two)
            for(int one = 0; one < sizeOne; ++one)
                bytes[two * sizeOne + one] = (byte)matrix[one][two];
        return bytes;
    }

    /**
     * Triangle mode keeps only cells with two <= three. Its count matches the loop only when
     * sizeThree equals sizeTwo: with sizeOne 2 and both others 3, (3+1)*3/2*2 gives 12, the 6 kept
     * pairs times 2.
     */
    public static byte[] cubeToBytes(short[][][] cube, boolean triangleMode) {
        int sizeOne = cube.length;
        int sizeTwo = cube[0].length;
        int sizeThree = cube[0][0].length;
        int count = triangleMode ? (sizeTwo+1)*sizeTwo/2 * sizeOne : sizeOne*sizeTwo*sizeThree;
        byte[] bytes = new byte[count];
        int index = 0;
        for(int two = 0; two < sizeTwo; ++two)
            for(int three = 0; three < sizeThree; ++three)
                for(int one = 0; one < sizeOne; ++one)
                    if(!triangleMode || two <= three) {
                        bytes[index] = (byte)cube[one][two][three];
                        index++;
                    }
        return bytes;
    }

    /**
     * Masks each random byte with 0xFF so every cell holds 0 to 255, laid out in the same column
     * order as matrixToBytes.
     */
    public static short[][] createRandomMatrix(java.security.SecureRandom r, int sizeOne, int sizeTwo) {
        byte[] bytes = new byte[sizeOne*sizeTwo];
        r.nextBytes(bytes);
        short[][] matrix = new short[sizeOne][sizeTwo];
        for(int two = 0; two < sizeTwo; ++two)
            for(int one = 0; one < sizeOne; ++one)
                matrix[one][two] = (short)(bytes[two*sizeOne+one] & 0xFF);
        return matrix;
    }

    /**
     * In triangle mode the cells with two greater than three are never drawn and keep Java's
     * default of 0.
     */
    public static short[][][] createRandomCube(java.security.SecureRandom r, int sizeOne, int sizeTwo,
                                               int sizeThree, boolean triangleMode) {
        int count = triangleMode ? (sizeTwo+1)*sizeTwo/2 * sizeOne : sizeOne*sizeTwo*sizeThree;
        byte[] bytes = new byte[count];
        r.nextBytes(bytes);
        short[][][] cube = new short[sizeOne][sizeTwo][sizeThree];
        int index = 0;
        for(int two = 0; two < sizeTwo; ++two)
            for(int three = 0; three < sizeThree; ++three)
                for(int one = 0; one < sizeOne; ++one)
                    if(!triangleMode || two <= three) {
                        cube[one][two][three] = (short)(bytes[index] & 0xFF);
                        index++;
                    }
        return cube;
    }

    /**
     * Clones each row on its own, so the copy shares no row arrays with the input.
     */
    public static short[][] copyMatrix(short[][] matrix) {
        short[][] copy = new short[matrix.length][];
        for(int i = 0; i < matrix.length; ++i)
            copy[i] = org.apache.commons.lang3.ArrayUtils.clone(matrix[i]);
        return copy;
    }

    /**
     * Sizes every second level from cube[0].length, so the cube must be rectangular in its first
     * two levels.
     */
    public static short[][][] deepCopyCube(short[][][] cube) {
        short[][][] copy = new short[cube.length][cube[0].length][];
        for(int i = 0; i < cube.length; ++i)
            for(int j = 0; j < cube[0].length; ++j)
                copy[i][j] = org.apache.commons.lang3.ArrayUtils.clone(cube[i][j]);
        return copy;
    }

    /**
     * Returns sizeOne * sizeTwo, the bytes read, so the next read can start at offset plus that
     * value.
     */
    public static int fillMatrixFromBytes(short[][] matrix, byte[] bytes, int offset) {
        int sizeOne = matrix.length;
        int sizeTwo = matrix[0].length;
        for(int two = 0; two < sizeTwo; ++two)
            for(int one = 0; one < sizeOne; ++one)
                matrix[one][two] = (short)(bytes[two * sizeOne + one + offset] & 0xFF);
        return sizeOne * sizeTwo;
    }

    /**
     * Skipped triangle cells stay unchanged, and the returned index counts only the cells written.
     */
    public static int fillCubeFromBytes(short[][][] cube, byte[] bytes, int offset, boolean triangleMode) {
        int sizeOne = cube.length;
        int sizeTwo = cube[0].length;
        int sizeThree = cube[0][0].length;
        int index = 0;
        for(int two = 0; two < sizeTwo; ++two)
            for(int three = 0; three < sizeThree; ++three)
                for(int one = 0; one < sizeOne; ++one) {
                    if (!triangleMode || two <= three) {
                        cube[one][two][three] = (short) (bytes[index + offset] & 0xFF);
                        index++;
                    }
                }
        return index;
    }

    /**
     * Below the first decoded threshold the number is printed with no suffix; below the second it
     * is divided by the first, otherwise by the second, each with its own decoded suffix.
     */
    public static StringBuffer toCompactString(int order) {
        StringBuffer sb = new StringBuffer();
        new BigDecimal(decodeString("231d1c"));
        BigDecimal bi2 = new BigDecimal(decodeString("231d1c1c1c"));
        BigDecimal bi3 = new BigDecimal(decodeString("231d1c1c1c1c1c1c1c"));
        BigDecimal base = new BigDecimal(order);
        String prefix = decodeString("f64023");
        String value;
        if (base.compareTo(bi2) < 0) {
            value = base.toString();
            prefix = "";
        } else if ((base.compareTo(bi2) == 0
                && base.compareTo(bi2) > 0)
                || base.compareTo(bi3) < 0) {
            prefix = decodeString("f64023");
            value = base.divide(bi2).toString();
        } else if (base.compareTo(bi3) == 0 || base.compareTo(bi3) > 0) {
            prefix = decodeString("f64219");
            value = base.divide(bi3).toString();
        } else {
            value = "";
        }
        // Without the decoded separator the whole text is kept; if the digit after it equals a
        // second decoded string the fraction is dropped, otherwise one digit after it is kept.
        if (!"".equals(value)) {
            int dotIndex = value.indexOf(decodeString("3c"));
            if (dotIndex == -1) {
                sb.append(value).append(prefix);
            } else if (value.substring(dotIndex + 1, dotIndex + 2).equals(decodeString("22"))) {
                sb.append(value.substring(0, dotIndex)).append(prefix);
            } else {
                sb.append(value.substring(0, dotIndex + 2)).append(prefix);
            }
        }
        if (sb.length() == 0) {
            sb.append(decodeString("22"));
        }
        return sb;
    }

    /**
     * Reads pairs of lowercase hex digits, ignoring an odd trailing digit. The first byte is XORed
     * with 0x12, each later one with the already decoded byte before it and 28, so order matters;
     * any exception yields an empty string.
     */
    public static String decodeString(String hexInput) {
        try {
            byte[] key;
            int hexInputLength = hexInput.length() / 2;
            char[] input = hexInput.toCharArray();
            byte[] bArr = new byte[hexInputLength];
            for (int i = 0; i < hexInputLength; i++) {
                bArr[i] = (byte) (("0123456789abcdef".indexOf(input[i * 2]) << 4) | "0123456789abcdef"
                        .indexOf(input[(i * 2) + 1]));
            }
            byte b = 28;
            bArr[0] = (byte) (bArr[0] ^ 0x12);
            for (int i2 = 1; i2 < hexInputLength; i2++) {
                bArr[i2] = (byte) (bArr[i2] ^ bArr[i2 - 1]);
                bArr[i2] = (byte) (bArr[i2] ^ b);
            }
            key = bArr;
            return new String(key, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
