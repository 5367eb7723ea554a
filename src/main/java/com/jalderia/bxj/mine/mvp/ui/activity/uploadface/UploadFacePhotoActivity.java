/*
 * Screen that captures or picks a face photo and hands its path back to the caller as the activity
 * result. initData creates the Image holder, reads the apply type from the intent, sets up the
 * camera helper and checks permissions. That check either opens the camera at once or requests
 * permissions and opens it in onRequestPermissionsResult; initData then asks the presenter for an
 * access token. A capture (onPhotoCaptured) or a gallery pick (onActivityResult) sets photoPath
 * and hides the take button, and that shared state decides what cancel and save do in onClick.
 * Save returns the path in a one-item list and finishes; pause, resume and destroy stop, restart
 * and release the preview and camera.
 */
package com.jalderia.bxj.mine.mvp.ui.activity.uploadface;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import app.mine.di.DaggerUploadFacePhotoComponent;
import app.mine.contract.BaiduAccessTokenView;
import app.core.common.loading.LoadingHelper;
import app.util.DateUtils;
import app.util.ToastUtils;
import app.core.common.widget.camera.support.file.FilePathResolver;
import app.core.common.widget.camera.support.helper.CameraHelper;
import app.core.common.widget.camera.support.helper.PhotoCaptureCallback;
import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.mine.R;
import com.jalderia.bxj.mine.R;
import com.jalderia.bxj.mine.mvp.model.entity.response.BaiduAccessTokenResponse;
import com.jalderia.bxj.mine.mvp.presenter.UploadFacePhotoPresenter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.model.Image;
import com.jalderia.common.view.customcamera.camera.widget.CameraContainer;

import java.util.ArrayList;

/**
 * 人脸上传界面
 */
public class UploadFacePhotoActivity extends BaseActivity<UploadFacePhotoPresenter> implements BaiduAccessTokenView, PhotoCaptureCallback {
    /**
     * 相机支持功能
     */
    @BindView(3004)
    public CameraContainer cameraContainer;
    @BindView(3005)
    public ImageView cameraIvBack;
    @BindView(3006)
    public ImageView cameraIvHistory;
    @BindView(3008)
    public ImageView cameraIvTake;
    @BindView(3007)
    public ImageView cameraIvPicture;
    @BindView(3011)
    public TextView cameraTvSwitch;
    @BindView(3010)
    public TextView cameraTvLight;


    /**
     * Created in initCameraHelper and released in onDestroy, after the camera container has been
     * released.
     */
    public CameraHelper cameraHelper;
    // 闪光灯按钮的文字
    public String[] cameraLightOptions = new String[]{"关闭", "看不清？打开灯光"};

    /**
     * Null until a photo is taken or picked. A non-empty value turns cancel into a retake and lets
     * save return a result; nothing in this class clears it again.
     */
    public String photoPath;
    /**
     * Created in initData; onPhotoCaptured fills in its name and path only when it is non-null.
     */
    public Image image;

    @BindView(3084)
    public ImageButton ibBack;
    @BindView(3478)
    public TextView tvTitleName;
    @BindView(3399)
    public TextView tvCancel;
    @BindView(3456)
    public TextView tvSaveSubmit;
    @BindView(3273)
    public RelativeLayout rlTitle;
    @BindView(3116)
    public ImageView ivFaceMessageHint;
    @BindView(3468)
    public TextView tvTakePictureNotice;
    @BindView(3151)
    public ImageView iv_show_photo;
    @BindView(3418)
    public TextView tvHintOne;
    @BindView(3419)
    public TextView tvHintTwo;
    /**
     * Request code passed with the gallery pick intent.
     */
    public int pickImageRequestCode = 2;
    //跳转到上传界面时携带的角色标识
    public int applyType = 0;



    @Override
    public void goBack() {
        backToPreviousPage();
    }
    public final void backToPreviousPage() {
        if (1300 == applyType) {
            finishActivity(UploadFacePhotoActivity.class);
        } else {
            finishActivity(UploadFacePhotoActivity.class);
        }
    }
    /**
     * 检查相机和存储权限，已授权则打开相机，否则申请权限
     */
    public void checkCameraPermissions() {
        // 相机使用权限

        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED)) {
            // All three permissions granted: the camera opens right away with this screen as its
            // callback, and no request dialog is shown.
            cameraContainer.openCamera(this);
        } else {
            // 易混点，虽然第一次没有申请过权限，但用户可能选择了拒绝且不再提示选项。这是shouldShowRequestPermissionRationale返回的是false
            // 如果该方法的返回值为true，说明权限已经申请过，但用户点了拒绝。还是需要申请权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                // Both branches request the same three permissions with code 100. The answer
                // arrives in onRequestPermissionsResult, which opens the camera only if all three
                // are granted.
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                }, 100);
            } else {
                // 权限第一次申请
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                }, 100);
            }
        }
    }
    /**
     * 读取界面跳转信息
     */
    public final void readApplyType() {
        // A missing extra leaves applyType at its default of 0.
        if (getIntent() != null) {
            applyType = getIntent().getIntExtra("apply_key", 0);
        }
    }

    public final void initCameraHelper() {
        cameraHelper = CameraHelper.create(this);
        // The light and switch views are handed over together with the two strings in
        // cameraLightOptions; the last argument is null.
        cameraHelper.setup(cameraTvLight, cameraTvSwitch, cameraLightOptions, null);
        // Runs after the helper setup. On a first run it only starts a permission request, and the
        // camera opens later in onRequestPermissionsResult.
        checkCameraPermissions();

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects this screen's dependencies using the app component, with this screen passed as
        // the view.
        DaggerUploadFacePhotoComponent //如找不到该類,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_upload_face_photo;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Created before the camera can open, so onPhotoCaptured always has an Image to fill.
        image=new Image();
        readApplyType();
        initCameraHelper();
        String url="https://service.example/ownerapp/auth/getBaiduAccesstoken";
        // The reply is handled in showAccessTokenResult, which covers a null response, a nonzero
        // code, or a returned token.
        presenter.requestUrl(url);
    }

    @Override
    public void showMessage(String message) {
    }
    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }
    //当拍完照的时候会回调拍照成功的方法
    @Override
    public void onPhotoCaptured(String imagePath) {
        if (cameraContainer != null) {
            // The preview stays stopped until cancel restarts it in onClick, or until onResume
            // runs.
            cameraContainer.stopPreview();
        }
        if (image != null) {
            // The name is the current timestamp in seconds followed by .jpg.
            image.setName(DateUtils.getCurrentTimestampSeconds() + ".jpg");
            image.setPath(imagePath);
        }
        // A hidden take button marks that a photo is pending; the cancel branch of onClick reads
        // this visibility.
        setTakeButtonVisible(false);
        photoPath = imagePath;
    }

    /**
     * 把数据再返回到结果界面去
     */
    public final void returnPhotoResult(String imagePath) {
        if (cameraContainer != null) {
            // The camera is released before the result is built and the screen finishes.
            cameraContainer.releaseCamera();
        }
        // 将拍到的图片回给原页面
        ArrayList<Image> selectImagesResult = new ArrayList<>();
        // The result holds exactly one Image with only its path set, under the key EXTRA_RESULT;
        // the name given to the image field at capture is not passed on.
        Image selectImageResult = new Image();
        selectImageResult.setPath(imagePath);
        selectImagesResult.add(selectImageResult);
        Intent resultIntent = new Intent();
        resultIntent.putParcelableArrayListExtra("EXTRA_RESULT", selectImagesResult);
        // RESULT_OK together with this list is what the calling screen receives.
        setResult(RESULT_OK, resultIntent);
        finishActivity(UploadFacePhotoActivity.class);
    }



    /**
     * 选择图片以后的回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result is treated as a gallery pick. A canceled pick leaves photoPath and
        // the take button unchanged.
        if (resultCode == RESULT_OK) {
            try {
                // A null data intent throws here; the exception is caught below and state stays
                // unchanged.
                Uri uri = data.getData();
                if (uri != null) {
                    // Resolves the content Uri to a file path, then hides the take button just as
                    // a capture does.
                    photoPath = FilePathResolver.resolve(this, uri);//获取选取的本地图片地址
                    setTakeButtonVisible(false);
                }
            } catch (Exception e) {
                // Any failure during resolution is only printed, and photoPath keeps its previous
                // value.
                e.printStackTrace();
            }

        }
    }

    /**
     * One handler for all the bound clickable views, dispatched by R.id.
     */
    @OnClick({3116, 3468, 3399, 3456, 3084, 3008, 3011, 3010, 3007})
    public void onClick(View view) {
        int id = view.getId();
        // The hint icon and the notice text both open the face hint through the presenter.
        if (id == R.id.iv_face_message_hint || id == R.id.tv_take_picture_notice) {
            presenter.openFaceHint(this);
        } else if (id == R.id.tv_cancel) {
            // 取消，返回
            if (!TextUtils.isEmpty(photoPath)) {
                if (cameraContainer != null) {
                    // With a photo pending, cancel restarts the preview so the user can retake.
                    cameraContainer.startPreview();
                }
                // Trace: after a capture, photoPath is set and the button is hidden. A first
                // cancel restarts the preview and shows the button without leaving. A second
                // cancel finds the button visible and leaves the screen, because photoPath is
                // still set.
                if(cameraIvTake.getVisibility()==View.VISIBLE)
                backToPreviousPage();
                setTakeButtonVisible(true);
            } else {
                backToPreviousPage();
            }

        } else if (id == R.id.tv_save_submit) {
            // 保存，提交
            if (TextUtils.isEmpty(photoPath)) {
                // Save with no photo only shows a toast; the screen stays open.
                ToastUtils.show("请先拍照！");
            } else {
               returnPhotoResult(photoPath);
            }
        } else if (id == R.id.ib_back) {
            // Back goes through the same exit as cancel without a pending photo.
            backToPreviousPage();
        } else if (id == R.id.camera_iv_take) {
            // 点击拍照按钮
            cameraContainer.takePicture(UploadFacePhotoActivity.this);
        }else if (id == R.id.camera_tv_switch) {
            // 切换相机
            cameraContainer.switchCamera();
        } else if (id == R.id.camera_tv_light) {
            // 切换闪光灯
            cameraContainer.switchFlash();
        }else if (id == R.id.camera_iv_picture) {
            //点击选取照片
            Intent pickIntent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // The picked image comes back through onActivityResult.
            startActivityForResult(pickIntent, pickImageRequestCode);
        }
    }
    /**
     * 控制拍照按钮是否可见
     */
    public final void setTakeButtonVisible(boolean boo) {
        // INVISIBLE rather than GONE, so the hidden button still keeps its space in the layout.
        if (boo) {
            if (cameraIvTake != null) {
                cameraIvTake.setVisibility(View.VISIBLE);
            }

        } else {
            if (cameraIvTake != null) {
                cameraIvTake.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        // The camera container is released before super.onDestroy; the helper is released after
        // it.
        if (cameraContainer != null) {
            cameraContainer.releaseCamera();
        }
        super.onDestroy();
        if (cameraHelper != null) {
            cameraHelper.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraContainer != null) {
            // Every pause stops the preview, and onResume starts it again.
            cameraContainer.stopPreview();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraContainer != null) {
            cameraContainer.startPreview();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Indices follow the request order CAMERA, WRITE, READ. An empty results array fails the
        // length check and falls through to the toast.
        if (grantResults.length >= 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
            if (cameraContainer != null) {
                // Same camera opening as the already-granted path in checkCameraPermissions.
                cameraContainer.openCamera(this);
            }
        } else {
            ToastUtils.show("请退出界面重新进入赋予权限，否则无法进行拍照和保存图片");
        }
    }

    @Override
    public void showAccessTokenResult(BaiduAccessTokenResponse responseData) {
        String defaultErrMsg = "获取百度人脸检测token失败";
        // A null response shows the default error message.
        if (responseData == null) {
            ToastUtils.show(defaultErrMsg);
            return;
        }
        // Code 0 means success. Any other code shows the server's message, or the default message
        // when that is empty.
        if (responseData.getCode() == 0) {
            if (responseData.getData() != null && !TextUtils.isEmpty(responseData.getData().getBaiduAccessToken())) {
                responseData.getData().getBaiduAccessToken();
            }
        } else {
            ToastUtils.show(TextUtils.isEmpty(responseData.getMessage()) ? defaultErrMsg
                    : responseData.getMessage());
        }
    }
}
