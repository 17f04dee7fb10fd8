package com.dallevex.vip.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * International Morse code: letters, digits and common punctuation. Letters are separated by a
 * space and words by " / "; characters without a code are left out.
 */
public class MorseCodec {

    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789.,?'!/()&:;=+-_\"$@";
    private static final String[] CODES = {
            ".-", "-...", "-.-.", "-..", ".", "..-.", "--.", "....", "..", ".---", "-.-", ".-..", "--",
            "-.", "---", ".--.", "--.-", ".-.", "...", "-", "..-", "...-", ".--", "-..-", "-.--", "--..",
            "-----", ".----", "..---", "...--", "....-", ".....", "-....", "--...", "---..", "----.",
            ".-.-.-", "--..--", "..--..", ".----.", "-.-.--", "-..-.", "-.--.", "-.--.-", ".-...",
            "---...", "-.-.-.", "-...-", ".-.-.", "-....-", "..--.-", ".-..-.", "...-..-", ".--.-."};

    private final Map<Character, String> toCode = new HashMap<>();
    private final Map<String, Character> toChar = new HashMap<>();

    public MorseCodec() {
        for (int i = 0; i < CODES.length; i++) {
            toCode.put(CHARS.charAt(i), CODES[i]);
            toChar.put(CODES[i], CHARS.charAt(i));
        }
    }

    public String encode(String text) {
        StringBuilder out = new StringBuilder();
        for (String word : text.trim().toUpperCase().split("\\s+")) {
            StringBuilder letters = new StringBuilder();
            for (char c : word.toCharArray()) {
                String code = toCode.get(c);
                if (code != null) {
                    letters.append(letters.length() > 0 ? " " : "").append(code);
                }
            }
            if (letters.length() > 0) {
                out.append(out.length() > 0 ? " / " : "").append(letters);
            }
        }
        return out.toString();
    }

    public String decode(String morse) {
        StringBuilder out = new StringBuilder();
        for (String word : morse.trim().split("\\s*/\\s*")) {
            StringBuilder letters = new StringBuilder();
            for (String code : word.trim().split("\\s+")) {
                Character c = toChar.get(code);
                if (c != null) {
                    letters.append(c);
                }
            }
            if (letters.length() > 0) {
                out.append(out.length() > 0 ? " " : "").append(letters);
            }
        }
        return out.toString();
    }
}
