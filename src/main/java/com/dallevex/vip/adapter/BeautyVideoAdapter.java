/*
 * Supplies a RecyclerView with video rows, one per map in the list given to the constructor.
 * onCreateViewHolder inflates the row layout, and VideoHolder looks up its child views once.
 * onBindViewHolder only makes the TikTokView visible and stores the bound position on the holder;
 * nothing here loads media or text into the player container, thumbnail or title. The item count
 * follows the list's size, so the list must be non-null, and changing it needs a notify call on
 * the adapter.
 */
package com.dallevex.vip.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.dallevex.vip.widget.TikTokView;

import java.util.ArrayList;
import java.util.HashMap;

public class BeautyVideoAdapter extends RecyclerView.Adapter<BeautyVideoAdapter.VideoHolder> {
	/**
	 * Computed once, at class load, by stringDecrypt with key 11.
	 */
	private static final String TAG = stringDecrypt("", 11);
	private ArrayList<HashMap<String, Object>> videos;
	public BeautyVideoAdapter(ArrayList<HashMap<String, Object>> videos) {
		this.videos = videos;
	}

    /**
     * Reads the input two characters at a time, and each pair becomes one byte: the high nibble is
     * the first character's index in the lookup string, the low nibble the second's. An unpaired
     * last character is ignored because length is rounded down. Any exception is printed and
     * turned into an empty result.
     */
    public static String stringDecrypt(String ciphertext, int key) {
        try {
            int length = ciphertext.length() / 2;
            char[] cipherArray = ciphertext.toCharArray();
            byte[] cipherBytes = new byte[length];
            int i = 0;
            while (i < length) {
                cipherBytes[i] = (byte) ((new String("").indexOf(cipherArray[i * 2]) << 4) | new String("").indexOf(cipherArray[(i * 2) + 1]));
                i++;
            }
            // With key 11, the only key used here, keyByte is 0x0B ^ 0x36 = 0x3D.
            byte keyByte = (byte) (key ^ 0x36);
            byte prevByte = (byte) (cipherBytes[0] ^ 0x16);
            cipherBytes[0] = prevByte;
            for (int j = 1; j < length; j++) {
                // prevByte already holds the decoded previous byte, so decoding must run left to
                // right. Changing input byte j alters output byte j and every byte after it.
                prevByte = (byte) ((prevByte ^ cipherBytes[j]) ^ keyByte);
                cipherBytes[j] = prevByte;
            }
            return new String(cipherBytes, "");
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }

	@Override
	public int getItemCount() {
		return videos.size();
	}

	@Override
	public void onBindViewHolder(VideoHolder holder, @SuppressLint("RecyclerView") int mPosition) {
		holder.mTikTokView.setVisibility(View.VISIBLE);
		// The value is the position at bind time and goes stale if items move without a rebind;
		// the @SuppressLint on the parameter silences the lint check for keeping it.
		holder.mPosition = mPosition;
	}

	@Override
	public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView adds the row itself; passing parent still
		// gives the row its layout params.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tik_tok, parent, false);
		return new VideoHolder(view);
	}

	@Override
	public void onViewDetachedFromWindow(@NonNull VideoHolder holder) {
		super.onViewDetachedFromWindow(holder);
	}

	public static class VideoHolder extends RecyclerView.ViewHolder {

		public FrameLayout mPlayerContainer;
		public AppCompatTextView title;
		private AppCompatImageView thumb;
		public TikTokView mTikTokView;
		public int mPosition;
        
		public VideoHolder(View itemView) {
			super(itemView);
			mTikTokView=itemView.findViewById(R.id.tiktok_View);
			// thumb and title are searched inside mTikTokView, not itemView, so the layout must
			// nest them under that view.
			thumb=mTikTokView.findViewById(R.id.iv_thumb);
			title=mTikTokView.findViewById(R.id.tv_title);
			mPlayerContainer=itemView.findViewById(R.id.container);
            
			// Lets code that holds only the row View get back its holder through getTag.
			itemView.setTag(this);
		}
	}
}
