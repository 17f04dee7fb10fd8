/*
 * Receives the response to the first-page request started by GameFragment.loadFirstPage. On
 * success it closes the refresh header and passes the raw text, the binding and itself to a
 * ResultLoaderTask run on the executor that the fragment created. On failure it only closes the
 * header as failed. The fragment, binding and executor are fixed at construction.
 */
package com.dallevex.vip.fragment;

import com.dallevex.vip.databinding.FragmentMovieBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;

import java.util.concurrent.ExecutorService;

public final class GameRefreshCallback extends DecodingResponseConverter {
    public final GameFragment fragment;
    public final FragmentMovieBinding binding;
    /**
     * The single-thread executor from loadFirstPage; reusing it runs the result task on the same
     * worker that built the request.
     */
    public final ExecutorService executorService;

    public GameRefreshCallback(GameFragment fragment, FragmentMovieBinding binding, ExecutorService executorService) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
        this.executorService = executorService;
    }

    // Decodes a hex-encoded string whose bytes are XOR-chained with a fixed key.
    public static String decodeString(String s) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // Uses the same hex-to-byte and chained XOR steps as GameFragment's decoders, but with
            // mask 31 (0x1F) and a first-byte XOR of 0x36.
            byte mask = (byte) 31;
            byte current = (byte) (bytes[0] ^ 0x36);
            bytes[0] = current;
            for (int i = 1; i < length; i++) {
                current = (byte) (current ^ bytes[i] ^ mask);
                bytes[i] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onSuccess(Object o) {
        String s = (String) o;
        // The header is finished before the task is queued, so it closes as soon as the response
        // arrives, whatever the task later does.
        binding.srl.finishRefresh(true);
        ResultLoaderTask task = new ResultLoaderTask(this, s, binding);
        executorService.execute(task);
    }

    @Override
    public final void onError(Exception e) {
        binding.srl.finishRefresh(false);
    }
}
