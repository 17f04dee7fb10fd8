/*
 * One object that can serve as three commons-lang3 functional types, each using the three stored
 * fields differently. As a FailableFunction it saves a Bitmap through PictureNineActivity with the
 * stored file and path. As a supplier it applies the owner, as a two-argument function, to file
 * and path. As a boolean supplier it tests the owner, as a two-argument predicate, on the same
 * pair.
 */
package com.dallevex.vip.activity;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableBiFunction;
import org.apache.commons.lang3.function.FailableFunction;
import org.apache.commons.lang3.function.FailableBooleanSupplier;
import org.apache.commons.lang3.function.FailableSupplier;


public final class PictureNineMapper implements FailableFunction, FailableBooleanSupplier, FailableSupplier {
    /**
     * Its required class depends on which method is called: PictureNineActivity for apply,
     * FailableBiFunction for get, and Functions.FailableBiPredicate for getAsBoolean.
     */
    public final Object owner;
    public final Object file;
    public final Object path;

    public PictureNineMapper(Object object, Object object2, Object object3) {
        this.owner = object;
        this.file = object2;
        this.path = object3;
    }

    @Override
    public Object apply(Object object) throws IOException {
        Bitmap bitmap = (Bitmap) object;
        File file = (File) this.file;
        return PictureNineActivity.saveBitmap((PictureNineActivity) this.owner, file, (String) this.path, bitmap);
    }

    @Override
    public Object get() {
        Object object = this.path;
        // Failable.apply rethrows any checked exception from the function as an unchecked one,
        // which is why get needs no throws clause.
        return Failable.apply((FailableBiFunction) this.owner, this.file, object);
    }

    @Override
    public boolean getAsBoolean() {
        Object object = this.path;
        return Functions.test((Functions.FailableBiPredicate) this.owner, this.file, object);
    }
}
