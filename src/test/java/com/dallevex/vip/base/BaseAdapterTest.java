/*
 * Exercises BaseAdapter through a small string adapter and checks the reflective binding lookup
 * used by screens. TextAdapter gives each item the view type of its length and names TextBinding
 * as its row class, and BaseAdapter turns that class into a live binding. The first test hosts the
 * adapter in a measured RecyclerView. It then reads back the bound text "item/position/viewType",
 * the context the adapter picked up and the view, position and item passed to the click listener.
 * The second test has BindingAndCipherUtils derive TextBinding from TextScreen's generic
 * superclass.
 */
package com.dallevex.vip.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.utils.BindingAndCipherUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Runs on the plain framework Application rather than the app's own class, so only the code under
 * test is started.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseAdapterTest {

    /* 测试用的条目 binding: 一个 TextView */
    public static final class TextBinding implements ViewBinding {
        /**
         * The TextView is the whole row, so getRoot and the RecyclerView child are the same
         * object.
         */
        final TextView text;

        private TextBinding(TextView text) {
            this.text = text;
        }

        /**
         * Builds the view in code instead of from XML; parent and the attach flag are ignored, so
         * the row is never attached here.
         */
        public static TextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
            return new TextBinding(new TextView(inflater.getContext()));
        }

        @NonNull @Override public View getRoot() {
            return text;
        }
    }

    static class TextAdapter extends BaseAdapter<String> {
        TextAdapter(ArrayList<String> list) {
            super(list);
        }

        /**
         * Length as view type gives "a" 1, "bb" 2 and "ccc" 3, the last number in each row's text.
         */
        @Override public int getItemViewType(int position, String item) {
            return item.length();
        }

        /**
         * Hands back a class, not an instance, so BaseAdapter must create the binding from it.
         */
        @Override public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
            return TextBinding.class;
        }

        @Override public void onBindView(ViewBinding binding, String item, int position, int viewType, ArrayList<String> list) {
            ((TextBinding) binding).text.setText(item + "/" + position + "/" + viewType);
        }
    }

    /* 页面类按泛型参数创建自己的 binding */
    abstract static class Screen<T extends ViewBinding> {
    }

    /**
     * Fixes T to TextBinding; inflateBinding has to recover that type argument from this
     * superclass.
     */
    static class TextScreen extends Screen<TextBinding> {
    }

    @Test
    public void bindsItemsAndReportsClicksWithPositionAndItem() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView rv = new RecyclerView(context);
        rv.setLayoutManager(new LinearLayoutManager(context));
        TextAdapter adapter = new TextAdapter(new ArrayList<>(Arrays.asList("a", "bb", "ccc")));
        // An array because the lambda can only capture effectively final locals; slots hold view,
        // position and item.
        Object[] clicked = new Object[3];
        adapter.setOnItemClickListener((view, position, item) -> {
            clicked[0] = view;
            clicked[1] = position;
            clicked[2] = item;
        });
        rv.setAdapter(adapter);
        // Without an explicit measure and layout the RecyclerView creates no children; 800 pixels
        // of height leaves room for all three rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 400, 800);

        assertEquals(3, rv.getChildCount());
        TextView second = (TextView) rv.getChildAt(1);
        // Item "bb" sits at position 1 and has length 2, giving "bb/1/2".
        assertEquals("bb/1/2", second.getText().toString());
        // The adapter takes its context from the RecyclerView, which was built with this
        // application.
        assertSame(context, adapter.context);

        second.performClick();
        assertSame(second, clicked[0]);
        assertEquals(1, clicked[1]);
        assertEquals("bb", clicked[2]);
    }

    @Test
    public void inflaterFindsBindingFromScreenType() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // A null parent is passed, so the binding is only created and not attached anywhere.
        ViewBinding binding = BindingAndCipherUtils.inflateBinding(TextScreen.class, inflater, null);
        assertEquals(TextBinding.class, binding.getClass());
    }
}
