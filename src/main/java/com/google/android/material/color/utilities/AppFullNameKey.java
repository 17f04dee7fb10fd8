package com.google.android.material.color.utilities;

import com.dallevex.vip.service.domain.AppDetailsEntity;

import java.util.function.Function;

/* Merged key extractor; kind 4: an app's full name (OneFragment keeps one card per name). */
public final class AppFullNameKey implements Function {
    public final int kind;

    public AppFullNameKey(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 4:
                return String.valueOf(((AppDetailsEntity) obj).getName_all());
            default:
                return obj;
        }
    }
}
