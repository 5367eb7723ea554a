/*
 * Helps the image selection screen create a file for a new photo and publish a saved photo to the
 * device gallery. createImageFile returns the target file; insertImageToGallery copies a file into
 * the media store and asks the media scanner to index it. No model request or Rx stream is used
 * here.
 */
package com.jalderia.bxj.home.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import home.mvp.contract.HomeModel2;
import home.mvp.contract.HomeView;

import com.jalderia.common.mvp.BasePresenter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SelImagePresenter extends BasePresenter<HomeModel2, HomeView> {
    public RxErrorHandler errorHandler;

    public SelImagePresenter(HomeModel2 model, HomeView rootView) {
        super(model, rootView);
    }


    /**
     * Returns null if the file cannot be created, so callers must check before using it. The name
     * is IMG_, a 14-digit timestamp and an underscore, after which createTempFile adds a unique
     * number and the .jpg suffix.
     */
    public File createImageFile(Context context) {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        // getExternalFilesDir can return null when shared storage is unavailable; createTempFile
        // then falls back to the system temporary directory.
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = null;
        try {
            image = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",  /* suffix */
                    storageDir /* directory */
            );
        } catch (IOException e) {
            e.printStackTrace();

        }
        return image;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 保存照片到相册
     */
    public void insertImageToGallery(Context appContext, File photo) {
        if (appContext == null) {
            return;
        }
        try {
            // The media store entry uses the file name as its title and has no description. A
            // missing file is only logged, and the scan broadcast below is still sent.
            MediaStore.Images.Media.insertImage(appContext.getContentResolver(),
                    photo.getAbsolutePath(), photo.getName(), null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Tell the media scanner about the new file so that it is
        // immediately available to the user.
        appContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(photo)));
    }
}
