/*
 * Shows a list of live video streams with one player per row, plus a play/pause button, a status
 * hint, an amplify button and a loading overlay. Playback follows window attachment. When a row
 * attaches, it gets its URL and a VideoInfoListener, starts playing and joins holders. When it
 * detaches, it pauses and leaves holders. pauseAll and releasePlayers walk holders, so they reach
 * only the rows on screen. The amplify tap passes a row position to the host's listener.
 */
package com.jalderia.bxj.base.mvp.ui.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.bxj.base.R;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import java.util.ArrayList;
import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {
    /**
     * VideoInfoListener reads this tag through getLogTag to label its log lines.
     */
    public String logTag = "VideoListAdapter";
    /**
     * Holds the rows currently attached to the window. onViewAttachedToWindow adds to it and
     * onViewDetachedFromWindow removes from it.
     */
    public List<ViewHolder> holders;
    /**
     * Holds one URL per row. Its size is the item count.
     */
    public List<String> videoPaths;
    public OnAmplifyListener amplifyListener;

    public VideoListAdapter(List<String> videoPaths) {
        this.videoPaths = videoPaths;
        holders = new ArrayList<>();
    }

    public static String getLogTag(VideoListAdapter adapter) {
        return adapter.logTag;
    }

    @Override
    public int getItemCount() {
        return videoPaths.size();
    }

    public void setOnAmplifyListener(OnAmplifyListener amplifyListener) {
        this.amplifyListener = amplifyListener;
    }

    /**
     * Stops every attached player. Detached rows were already paused and removed from holders, so
     * this loop does not reach them.
     */
    public void releasePlayers() {
        for (ViewHolder holder : holders) {
            holder.videoView.stopPlayback();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public PLVideoTextureView videoView;
        public ImageView playPauseButton;
        public LinearLayout amplifyLayout;
        public TextView hintText;
        public LinearLayout loadingView;
        /**
         * Set on bind and read on attach, which is when the path is actually handed to the player.
         */
        public String videoUrl = "";
        /**
         * The play/pause button flips this flag. True means the user has paused this row.
         */
        public boolean paused = false;

        public ViewHolder(View itemView) {
            super(itemView);

            videoView = itemView.findViewById(R.id.video_view);
            playPauseButton = itemView.findViewById(R.id.iv_play_pause);
            hintText = itemView.findViewById(R.id.tv_hint);
            amplifyLayout = itemView.findViewById(R.id.ll_amplify);
            loadingView = itemView.findViewById(R.id.LoadingView);
        }
    }

    @Override
    public @NonNull ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.list_item_video, parent, false);
        PLVideoTextureView videoTextureView = view.findViewById(R.id.video_view);
        videoTextureView.setDisplayAspectRatio(2);

        return new ViewHolder(view);
    }

    public void pauseAll(){
        Log.v("==adapter==","==pauseAll==");
        for(ViewHolder viewHolder : holders){
            Log.v("==adapter==","==pauseAll=pause=");
            viewHolder.videoView.pause();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VideoListAdapter.ViewHolder holder) {
        // onViewDetachedFromWindow: 缓解当Item滑动到屏幕之外时候，回调这个方法，此时可以暂停视频等。
        updatePlayState(holder,false);
        // Removing the holder keeps pauseAll and releasePlayers limited to rows still on screen.
        holder.videoView.pause();
        holders.remove(holder);
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        // Binding only records the URL and wires the buttons. Playback begins later, in
        // onViewAttachedToWindow.
        viewHolder.videoUrl = videoPaths.get(position);
        // The play icon set here is replaced by the pause icon when the row attaches and
        // updatePlayState(true) runs.
        viewHolder.playPauseButton.setBackgroundResource(R.drawable.ic_play_img);
        viewHolder.playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player, the icon and the flag change together, so the next tap always does
                // the reverse.
                if (viewHolder.paused) {
                    viewHolder.videoView.start();
                    updatePlayState(viewHolder, true);
                    viewHolder.paused = false;
                } else {
                    viewHolder.videoView.pause();
                    updatePlayState(viewHolder, false);
                    viewHolder.paused = true;
                }
            }
        });

        viewHolder.amplifyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (amplifyListener != null) {
                    // Reports the position that was captured when the row was bound.
                    amplifyListener.onAmplify(position);
                }
            }
        });
    }

    /**
     * Changes only the button icon and the hint text. Callers start or pause the player
     * themselves.
     */
    public void updatePlayState(ViewHolder viewHolder, boolean isPlay) {
        if (isPlay) {
            viewHolder.hintText.setText("视频直播中");
            viewHolder.playPauseButton.setBackgroundResource(R.drawable.ic_pause_video);
        } else {
            viewHolder.playPauseButton.setBackgroundResource(R.drawable.ic_play_img);
            viewHolder.hintText.setText("视频暂停中");
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull VideoListAdapter.ViewHolder holder) {
        // onViewAttachedToWindow: 当Item滑动到屏幕之内时候，回调这个方法，此时setVideoPath并且start播放。
        updatePlayState(holder,true);

        // The overlay shows until the listener set next sees the first video or audio frame.
        holder.loadingView.setVisibility(View.VISIBLE);
        // Each attach creates a new listener tied to this holder.
        holder.videoView.setOnInfoListener(new VideoInfoListener(this,holder));
        holder.videoView.setVideoPath(holder.videoUrl);
        holder.videoView.start();
        // Registering the holder lets pauseAll and releasePlayers reach it until it detaches.
        holders.add(holder);
    }


    public interface OnAmplifyListener {
        void onAmplify(int position);
    }

    /**
     * A null layout is ignored. Hiding uses GONE, so the overlay also stops taking up space.
     */
    public void toggleLayoutVisibility(boolean isVisible, LinearLayout layout){
        if (isVisible){
            if(layout != null) layout.setVisibility(View.VISIBLE);
        }else{
            if(layout != null) layout.setVisibility(View.GONE);
        }
    }
}
