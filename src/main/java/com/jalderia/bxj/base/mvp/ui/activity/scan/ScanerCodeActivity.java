/*
 * Camera scanning screen. onResume opens the camera and registers this activity for preview
 * frames, and each frame is tried as a barcode. The first success releases the camera, posts the
 * text over EventBus and finishes. onPause and onDestroy release the camera, so coming back to the
 * screen reopens it.
 */
package com.jalderia.bxj.base.mvp.ui.activity.scan;

import android.hardware.Camera;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.injection.ScanCodeComponentImpl;
import app.mvp.contract2.ModuleViewBase;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.jalderia.bxj.base.R;
import com.jalderia.bxj.base.entity.ScanCodeResultEntity;
import com.jalderia.bxj.base.mvp.presenter.ScanerCodePresenter;
import com.jalderia.common.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import org.greenrobot.eventbus.EventBus;

/**
 * 扫码: reads camera preview frames until a code decodes, then posts it as a ScanCodeResultEntity
 * of this screen's ui_type (1201 from the home and key tabs) and closes.
 */
public class ScanerCodeActivity extends BaseActivity<ScanerCodePresenter> implements ModuleViewBase, Camera.PreviewCallback {
    public ImageView ivScanning;
    public Camera camera;
    public int uiType;
    public final MultiFormatReader reader = new MultiFormatReader();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ScanCodeComponentImpl.builder().appComponent(appComponent).viewModule(this).build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_scaner_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra gives 0, and that 0 is posted back as the result type.
        uiType = getIntent().getIntExtra("ui_type", 0);
        ivScanning = findViewById(R.id.iv_scanning);
        mPresenter.initScanView(ivScanning);
        mPresenter.initDecodeHints();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        Camera.Size size = cam.getParameters().getPreviewSize();
        try {
            // The whole frame is read as luminance, meaning its first width × height bytes: a 1280
            // × 720 preview gives 921600 bytes. Crop offsets are zero and the image is not
            // mirrored.
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false))));
            // The camera is released before posting, so no later frame can decode and post a
            // second result.
            releaseCamera();
            EventBus.getDefault().post(new ScanCodeResultEntity(uiType, result.getText()));
            finish();
        } catch (Exception notFound) {
            // no code in this frame: wait for the next one
        }
    }

    public void releaseCamera() {
        if (camera != null) {
            // Clearing the callback first stops frames arriving while the preview shuts down.
            // Nulling the field makes repeat calls do nothing and lets onResume reopen the camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera opens here, on the first resume and on each return to the screen.
        if (camera == null) {
            try {
                camera = Camera.open();
                camera.setPreviewCallback(this);
                camera.startPreview();
            } catch (RuntimeException e) {
                // If opening fails, the screen stays without a preview and no frame is ever
                // decoded.
                camera = null;
            }
        }
    }

    @Override
    public void onPause() {
        // Released before super.onPause, so other apps can take the camera while this screen is
        // hidden.
        releaseCamera();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        releaseCamera();
        super.onDestroy();
    }
}
