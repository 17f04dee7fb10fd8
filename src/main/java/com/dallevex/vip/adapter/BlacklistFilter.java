/*
 * Keeps a tool name only when its trimmed form is absent from the blacklist; e.g. " Tool " passes
 * unless the list holds "Tool". Every kind value, not only 0, runs this same test.
 */
package com.dallevex.vip.adapter;

import java.util.ArrayList;
import java.util.function.Predicate;

/* 工具名过滤: kind 0 留下不在远程黑名单里的名字 */
public final class BlacklistFilter implements Predicate<String> {
    public final ArrayList<String> blacklist;
    public final int kind;

    public BlacklistFilter(ArrayList<String> blacklist, int kind) {
        this.blacklist = blacklist;
        this.kind = kind;
    }

    @Override
    public boolean test(String name) {
        switch (kind) {
            case 0:
            default:
                return !blacklist.contains(name.trim());
        }
    }
}
