/*
 * Holds the field names that list entries use in configuration: one for the name and one for the
 * image.
 */
package com.dallevex.vip.adapter;

/* 列表条目在配置里的字段名 */
public final class ItemKeys {

    public enum ShortField {
        NAME("name"),
        IMAGE("image");

        public final String key;

        ShortField(String key) {
            this.key = key;
        }
    }
}
