/*
 * Reads the device's MediaStore pictures, newest first, into a list of checkboxes labelled with
 * file names. The number the caller already holds is read once and added to the running picked
 * count to enforce MAX_COUNT. Confirm returns only what was ticked here.
 */
package com.jalderia.bxj.home.mvp.ui.activity.selimage;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.presenter.SelImagePresenter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.model.Image;
import com.jess.arms.di.component.AppComponent;

import java.io.File;
import java.util.ArrayList;

import app.home.di.DaggerSelImageComponent;
import app.util.ToastUtils;
import home.mvp.contract.HomeView;

/**
 * Picture picker: lists the device's pictures, lets up to 9 be chosen (counting the ones the
 * caller already holds, extra "selected_images") and returns the new ones as "EXTRA_RESULT".
 */
public class SelImageActivity extends BaseActivity<SelImagePresenter> implements HomeView {
    public static final String EXTRA_RESULT = "EXTRA_RESULT";
    public static final int MAX_COUNT = 9;
    public final ArrayList<Image> images = new ArrayList<>();
    /**
     * Holds the same Image objects that fill images, so contains and remove in the row binder find
     * them.
     */
    public final ArrayList<Image> picked = new ArrayList<>();
    /**
     * Size of the caller's selected_images list, or 0 when the extra is absent.
     */
    public int held;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSelImageComponent.builder().setComponent(appComponent).setView(this).build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sel_image;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ArrayList<Image> selected = getIntent().getParcelableArrayListExtra("selected_images");
        held = selected == null ? 0 : selected.size();
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME};
        // try-with-resources closes the cursor, and a null cursor leaves the list empty because
        // the loop never starts. Column 0 is the file path and column 1 the display name,
        // following the columns array.
        try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                Image image = new Image();
                image.setPath(c.getString(0));
                // When the display name is null, the last segment of the path is used: a path
                // ending in /DCIM/a.jpg gives a.jpg.
                image.setName(c.getString(1) != null ? c.getString(1) : new File(c.getString(0)).getName());
                images.add(image);
            }
        }
        RecyclerView list = findViewById(R.id.rv_image_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new CheckBox(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                CheckBox box = (CheckBox) holder.itemView;
                Image image = images.get(position);
                // The old listener is removed before setChecked. The recycled box still carries
                // the previous row's listener, which would otherwise add or remove the wrong
                // picture.
                box.setOnCheckedChangeListener(null);
                box.setText(image.getName());
                box.setChecked(picked.contains(image));
                box.setOnCheckedChangeListener((v, checked) -> {
                    // The cap counts both sets. With held 7 and two picked, 7+2=9 is at least 9,
                    // so a third tick is undone and a toast shown. Undoing re-enters this listener
                    // with checked false, and its remove finds nothing because the picture was
                    // never added.
                    if (checked && held + picked.size() >= MAX_COUNT) {
                        v.setChecked(false);
                        ToastUtils.show("图片上传最多9张！");
                    } else if (checked) {
                        picked.add(image);
                    } else {
                        picked.remove(image);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
        findViewById(R.id.ib_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Sends RESULT_OK with the list. The back button finishes without setResult, which the
            // caller sees as a cancel.
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_RESULT, picked));
            finish();
        });
    }
}
