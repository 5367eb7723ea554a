/*
 * Shows a scrolling list of five video players, each item a PLVideoTextureView that plays while
 * its view is attached to the window and pauses when it is detached. onCreate fills a list of five
 * identical stream URLs, hands it to the adapter and connects the adapter to the RecyclerView.
 * Binding only stores the URL on the holder, and playback starts at attach. Each attached holder
 * is recorded once in holders so that onDestroy can stop every player before the adapter is
 * removed.
 */
package com.jalderia.lib.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.bxj.app.R;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import java.util.ArrayList;
import java.util.List;

public class PLVideoListActivity extends AppCompatActivity {

    /**
     * Filled in onCreate and shared by reference with the adapter, so getItemCount and
     * onBindViewHolder both read this same list.
     */
    public List<String> videoUrls = new ArrayList<>(5);

    public RecyclerView videoList;
    public VideoListAdapter2 adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        for(int i=0; i<5; ++i)
        {
            // Inserting at index i on a list that already holds i entries appends, so this builds
            // indexes 0 to 4 in order.
            videoUrls.add(
                    i,
                    "http://hls01open.ys7.com/openlive/fa03d0263ead4b3c9bdf8d1cc56f6195.hd.m3u8");
        }
        adapter = new VideoListAdapter2(videoUrls);
        videoList = (RecyclerView)findViewById(R.id.video_list);
        videoList.setHasFixedSize(true);
        videoList.setLayoutManager(new LinearLayoutManager(this));
        videoList.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stop before clearing the adapter: clearing it detaches the item views, and each detach
        // only pauses its player.
        adapter.stopAllPlayback();
        videoList.setAdapter(null);
    }

    public class VideoListAdapter2 extends RecyclerView.Adapter<VideoListAdapter2.VideoViewHolder>{

        public List<String> urls;
        /**
         * Every holder attached at least once, in first-attach order; nothing removes entries.
         */
        public List<VideoViewHolder> holders;
        
        public VideoListAdapter2(List<String> urls)
        {
            this.urls = urls;
            holders = new ArrayList<>();
        }
        
        public void stopAllPlayback()
        {
            // holders holds attached players and detached ones, which were already paused.
            for(VideoViewHolder holder : holders)
            {
                holder.videoView.stopPlayback();
            }
        }

        @Override
        public void onViewDetachedFromWindow(VideoViewHolder holder) {
            holder.videoView.pause();
            // Kept in holders so stopAllPlayback still reaches it; attach skips a listed holder.
        }

        @Override
        public int getItemCount() {
            return urls.size();
        }

        @Override
        public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            PLVideoTextureView v =
                    (PLVideoTextureView)inflater.inflate(R.layout.layout_video_list_item,parent,false);
            v.setDisplayAspectRatio(2);
            return new VideoViewHolder(v);
        }

        @Override
        public void onBindViewHolder(VideoViewHolder holder, int position) {
            // The player is not touched here; setVideoPath and start wait until the view is
            // attached.
            holder.url = videoUrls.get(position);
        }

        @Override
        public void onViewAttachedToWindow(VideoViewHolder holder) {
            // Runs on every attach, so a holder scrolled back into view reloads its path and
            // starts again.
            holder.videoView.setVideoPath(holder.url);
            holder.videoView.start();
            // The check keeps a re-attached holder from being listed twice, so stopAllPlayback
            // stops each player once.
            if (!holders.contains(holder)) holders.add(holder);
        }

        public class VideoViewHolder extends RecyclerView.ViewHolder {

            public PLVideoTextureView videoView;
            public String url = "http://hls01open.ys7.com/openlive/fa03d0263ead4b3c9bdf8d1cc56f6195.hd.m3u8";

            public VideoViewHolder(PLVideoTextureView v)
            {
                super(v);
                videoView = v;
            }

        }
    }

}
