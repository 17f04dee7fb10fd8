/*
 * Appends the text and then one character to the builder, returning its whole contents.
 */
package androidx.constraintlayout.core.motion;

/* 应用自身的工具类 (放在库包名下): 在已有文本后接上一段文本和一个字符 */
public final class StringConcat {

    public static String concat(StringBuilder builder, String text, char c) {
        return builder.append(text).append(c).toString();
    }
}
