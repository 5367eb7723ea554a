/*
 * Lists the passed pictures in a vertical RecyclerView, one ImageView per picture, and closes on
 * the back button. The list read from the intent is the adapter's only data source.
 */
package com.jalderia.bxj.home.mvp.ui.activity.selimage;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalderia.bxj.home.R;
import com.jalderia.common.model.Image;

import java.util.ArrayList;

/** Shows the pictures handed over as "preview_images" (paths or URLs), one under the other. */
public class PreviewImageActivity extends AppCompatActivity {
    public ArrayList<Image> images;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_image);
        images = getIntent().getParcelableArrayListExtra("preview_images");
        // A missing extra becomes an empty list, so the adapter reports zero rows instead of
        // failing on null.
        if (images == null) {
            images = new ArrayList<>();
        }
        RecyclerView list = findViewById(R.id.rv_image_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Rows are built in code with no layout file. adjustViewBounds lets the view size
                // its height to keep the picture's aspect ratio.
                ImageView view = new ImageView(parent.getContext());
                view.setAdjustViewBounds(true);
                // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Glide loads each image's path into the row's ImageView, tied to this activity's
                // lifecycle.
                Glide.with(PreviewImageActivity.this).load(images.get(position).getPath()).into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
        findViewById(R.id.ib_back).setOnClickListener(v -> finish());
    }
}
