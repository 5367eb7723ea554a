/*
 * Lets the user view and add face photos. On start it asks the presenter for a face detection
 * token and loads the saved photo list into recordList, which backs a two-column grid. A picked
 * photo is uploaded and then checked by the remote face detect service; a picture URL that arrives
 * as an event goes straight to detection. The first photo is saved at once, but later photos must
 * first match a stored photo with a score of at least 80. The take-photo button's tag and the
 * editing flag decide what each click does, and presenter callbacks change recordList and then
 * call updateButtons.
 */
package com.jalderia.bxj.mine.mvp.ui.activity.face;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.mine.di.DaggerFaceRecordingComponent;
import app.mine.contract.FaceRecognitionView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import app.core.common.loading.LoadingHelper;
import app.util.ActivityStackUtils;
import app.util.DateUtils;
import app.util.DensityUtils;
import app.util.ToastUtils;
import app.util.UserPrefs;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.jalderia.bxj.mine.R;
import com.jalderia.bxj.mine.R2;
import com.jalderia.bxj.mine.mvp.model.entity.response.BaiduAccessTokenResponse;
import com.jalderia.bxj.mine.mvp.model.entity.response.DetectFaceResponse;
import com.jalderia.bxj.mine.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.bxj.mine.mvp.presenter.FaceRecordingPresenter;
import com.jalderia.bxj.mine.mvp.ui.activity.uploadface.UploadFacePhotoActivity;
import com.jalderia.bxj.mine.mvp.ui.adapter.RecordingListAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.entity.RecordOssUrl;
import com.jalderia.common.model.Image;
import com.jalderia.common.module.entity.request.GetFaceImgUrlResquest;
import com.jalderia.common.module.entity.response.CollectionPersonFaceResponse;
import com.jalderia.common.module.entity.response.GetFaceImgUrlResponse;
import com.jalderia.common.module.mvp.model.entity.response.HeadImgUploadResponse;
import com.jalderia.common.resources.dialog.CommomDialog;
import com.jalderia.common.widget.recyclerview.SpaceGridItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mine/mvp/ui/activity/face/FaceRecordingActivity")
public class FaceRecordingActivity extends BaseActivity<FaceRecordingPresenter> implements FaceRecognitionView, RecordingListAdapter.OnRecordingListener {
    //拍照按钮
    @BindView(R2.id.btn_take_photo)
    public TextView btnTakePhoto;

    @BindView(R2.id.iv_not_img_bg)
    public ImageView ivNotImgBg;
    @BindView(R2.id.tv_info)
    public TextView tvInfo;
    @BindView(R2.id.iv_not_glasses)
    public ImageView ivNotGlasses;
    @BindView(R2.id.rl_not_glasses)
    public RelativeLayout rlNotGlasses;
    @BindView(R2.id.ic_shield_face)
    public ImageView icShieldFace;
    @BindView(R2.id.rl_shield_face)
    public RelativeLayout rlShieldFace;
    @BindView(R2.id.ic_pitch_pat)
    public ImageView icPitchPat;
    @BindView(R2.id.rl_toast_take_photo)
    public RelativeLayout rlToastTakePhoto;
    @BindView(R2.id.rl_list)
    public RecyclerView mSelectedImageRv;
    @BindView(R2.id.ib_back)
    public ImageButton ibBack;
    @BindView(R2.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R2.id.tv_face_hint)
    public TextView tvFaceHint;
    @BindView(R2.id. ll_face_info_taost)
    public LinearLayout  ll_face_info_taost;
    //选择的图片
    public ArrayList<Image> selectedImages = new ArrayList<>();

    /**
     * Stays empty until showAccessToken stores a token; detectFace and matchFace send whatever
     * value is held at the moment they are called.
     */
    public String baiduAccessToken = "";//调用百度识别token
    //编辑
   @BindView(R2.id.edit_save)
    public TextView editSave;
    /**
     * True while the adapter lets the user change items; edit_save toggles it, and leaving edit
     * mode saves the whole list.
     */
    public boolean editing = false;

    //录入数据结合
    public ArrayList<RecordOssUrl> recordList;

    /**
     * Read from preferences in initData and sent as a string in every collectPersonFace call and
     * in the photo list request.
     */
    public int ownerId;
    public String phone;
    public RecordingListAdapter recordingAdapter;
    /**
     * First image from the latest picker result, renamed in onActivityResult; addCurrentRecord
     * copies its name into the record.
     */
    public Image currentImage;
    /**
     * URL of the most recent upload or event; detection, matching and addCurrentRecord all read
     * it.
     */
    public String uploadedPicUrl;

    public FaceRecordingActivity() {
        // 拖动排序、侧滑删除的回调，未绑定到列表
        new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                int dragFlags = recyclerView.getLayoutManager() instanceof GridLayoutManager
                        ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                        : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                return makeMovementFlags(dragFlags, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(selectedImages, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(selectedImages, i, i - 1);
                    }
                }
                recordingAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                int position = viewHolder.getAdapterPosition();
                selectedImages.remove(position);
                recordingAdapter.notifyItemRemoved(position);
            }
        });
    }

    @Override
    public void closeActivity() {
        AppManager.getAppManager().finishActivity(FaceRecordingActivity.class);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFaceRecordingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_face_recording;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must exist before initRecycler, because the adapter is built over this same list, so
        // later adds and removes show through it.
        recordList = new ArrayList<RecordOssUrl>();
        ownerId = UserPrefs.getInstance().getOwnerId(getApplicationContext());
        initTitleViews();

        initRecycler();

        phone = UserPrefs.getInstance().getUserPhone(this);

        // Two columns, with 6 dp of spacing converted to pixels for the item decoration.
        mSelectedImageRv.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        mSelectedImageRv.addItemDecoration(new SpaceGridItemDecoration(DensityUtils.dpToPx(getResources(), 6.0F)));

        //初始化百度人脸检测的Token
        mPresenter.requestAccessToken("https://api.example/ownerapp/auth/getBaiduAccesstoken");

        // 获取人脸照片
        mPresenter.getFaceImgUrl(buildFaceImgRequest(phone));
    }

    @Override
    public void initListeners(@Nullable Bundle savedInstanceState) {

    }

    public final void initTitleViews() {

        // onClick reads this tag to choose between opening the upload page and saving.
        btnTakePhoto.setTag("start_photo");

        tvTitleName.setText("我的人脸信息");

    }

    public final void initRecycler() {
        //创建适配器
        recordingAdapter = new RecordingListAdapter(this, recordList);
        //添加Adapter的点击事件监听
        recordingAdapter.setListener(this);
        // 设置适配器
        mSelectedImageRv.setAdapter(recordingAdapter);
        // 给定数据源之后setHasFixedSize(true)可以是的RecyclerView不需要每次重新计算自己大小，那么RecyclerView的性能也会变得更高一些
        mSelectedImageRv.setHasFixedSize(true);
    }


    //刷新列表面板
    public final void refreshAdapter() {
        // Skips the refresh if initRecycler has not built the adapter yet.
        if (null != recordingAdapter) {
            recordingAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }

    //打开上传人脸图片页面
    public final void openUploadFacePage() {
        Intent intent = new Intent(this, UploadFacePhotoActivity.class);
        // Request code 17 is the only one onActivityResult handles.
        startActivityForResult(intent, 17);
    }

    // 添加当前拍照到列表
    public final void addCurrentRecord() {
        // When the URL came through receiveMessage, currentImage may be null or left over from an
        // earlier pick, so the name is copied only when it is set.
        RecordOssUrl recordOssUrl = new RecordOssUrl();
        recordOssUrl.setPicUrl(uploadedPicUrl);
        if (currentImage != null) {
            recordOssUrl.setPicName(currentImage.getName());//文件名
        }
        recordList.add(recordOssUrl);
    }

    //刷新录入照片情况
    public final void updateButtons() {

        // With at least one photo, the start button is hidden, the edit button and grid are shown,
        // and the tag becomes save_submit; an empty list reverses all of this and restores
        // start_photo.
        if (recordList != null && recordList.size() > 0) {
            btnTakePhoto.setVisibility(View.GONE);
            editSave.setVisibility(View.VISIBLE);
            tvFaceHint.setVisibility(View.GONE);
            ll_face_info_taost.setVisibility(View.GONE);
            mSelectedImageRv.setVisibility(View.VISIBLE);
            btnTakePhoto.setText("保存提交");
            btnTakePhoto.setTag("save_submit");

        } else {
            btnTakePhoto.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the edit button's space in the layout, whereas the other views use
            // GONE.
            editSave.setVisibility(View.INVISIBLE);
            tvFaceHint.setVisibility(View.VISIBLE);
            btnTakePhoto.setText("开始拍照");
            ll_face_info_taost.setVisibility(View.VISIBLE);
            mSelectedImageRv.setVisibility(View.GONE);
            btnTakePhoto.setTag("start_photo");
        }
        refreshAdapter();
    }

    //调用百度人脸识别检测
    public final void detectFace(String picUrl) {
        // The answer arrives in showDetectFace, which decides whether to save or to match.
        String url = "https://aip.baidubce.com/rest/2.0/face/v3/detect";
        mPresenter.detectFace(url, baiduAccessToken, picUrl);
    }

    //注意获取手机号可能为空
    public final GetFaceImgUrlResquest buildFaceImgRequest(String phone) {
        GetFaceImgUrlResquest request = new GetFaceImgUrlResquest();
        request.setOwnerId(ownerId);
        request.setPhone(phone);
        return request;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-OK result is ignored without a message; an OK result with another request code or
        // no data shows a toast.
        if (resultCode == RESULT_OK) {
            if (requestCode == 17 && data != null) {
                try {
                    // Only index 0 is used, so if three images come back, two are ignored.
                    ArrayList<Image> mComBackList = data.getParcelableArrayListExtra("EXTRA_RESULT");
                    if (mComBackList.size() > 0) {
                        currentImage = mComBackList.get(0);
                        if (currentImage != null) {
                            // The name becomes the current time in seconds plus ".jpg"; the
                            // multipart part below still uses the file's own name from its path.
                            currentImage.setName(DateUtils.getCurrentTimestampSeconds() + ".jpg");
                        }

                        File file = new File(currentImage.getPath());
                        // Sent as form field "file"; the presenter reports the result to
                        // showHeadImageUpload.
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

                        //调用上传图片，单独的上传文件api
                        mPresenter.uploadHeadImg(part);

                    } else {
                        ToastUtils.show("未获取到数据！");
                    }
                } catch (Exception e) {
                    // A missing list or a null path ends here, and the only effect is that the
                    // stack trace is printed.
                    e.printStackTrace();
                }
            } else {
                ToastUtils.show("未获取到数据！");
            }
        }
    }

    @Override
    public void onResult(boolean success, String message) {
        showResult(success, message);
    }


    @OnClick({R2.id.ib_back, R2.id.btn_take_photo, R2.id.edit_save})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ib_back) {
            AppManager.getAppManager().finishActivity(FaceRecordingActivity.class);
        } else if (id == R.id.btn_take_photo) {
            // An unrecognised or null tag also opens the upload page.
            if ("start_photo".equals(btnTakePhoto.getTag())) {
                openUploadFacePage();
            } else if ("save_submit".equals(btnTakePhoto.getTag())) {
                //调用自己后台保存人脸,新增
                mPresenter.collectPersonFace(String.valueOf(ownerId), recordList, "上传中...");

            } else {
                openUploadFacePage();
            }
        } else if (id == R.id.edit_save) {
            // Leaving edit mode locks the adapter again and saves the whole list; entering edit
            // mode only unlocks it and sends no request.
            if (editing) {
                recordingAdapter.readOnly = true;
                recordingAdapter.notifyDataSetChanged();
                editing = false;
                editSave.setText("编辑");
                //调用自己后台保存人脸
                mPresenter.collectPersonFace(String.valueOf(ownerId), recordList, "上传中...");
            } else {
                recordingAdapter.readOnly = false;
                recordingAdapter.notifyDataSetChanged();
                editing = true;
                editSave.setText("保存");
            }
        }
    }

    @Override
    public void onTakePhotoClick(View v) {
        openUploadFacePage();
    }

    @Override
    public void showAccessToken(BaiduAccessTokenResponse baiduAccessTokenResponse) {
        String msg = "获取百度人脸检测token失败";
        if (baiduAccessTokenResponse == null) {
            ToastUtils.show(msg);
            return;
        }
        // If code is 0 but there is no data, the token keeps its previous value.
        if (baiduAccessTokenResponse.getCode() == 0) {

            if (baiduAccessTokenResponse.getData() != null) {
                baiduAccessToken = TextUtils.isEmpty(baiduAccessTokenResponse.getData().getBaiduAccessToken()) ? "" : baiduAccessTokenResponse.getData().getBaiduAccessToken();
            }

        } else {

            msg = !TextUtils.isEmpty(baiduAccessTokenResponse.getMessage()) ? baiduAccessTokenResponse.getMessage() : msg;
            ToastUtils.show(msg);
        }
    }

    @Override
    public void showHeadImageUpload(HeadImgUploadResponse headImageResponse) {

        // Only a successful response with a non-empty picUrl continues the chain to detection;
        // every other case stops with a toast.
        if (headImageResponse == null) {
            ToastUtils.show("上传图片失败！");
            return;
        }
        if (headImageResponse.getCode() == 0) {
            if (headImageResponse.getData() == null || TextUtils.isEmpty(headImageResponse.getData().getPicUrl())) {
                ToastUtils.show("上传图片失败！");
            } else {

                uploadedPicUrl = headImageResponse.getData().getPicUrl();

                //调用百度人脸识别检测
                detectFace(uploadedPicUrl);
            }
        } else {
            ToastUtils.show(TextUtils.isEmpty(headImageResponse.getMessage()) ? "" : headImageResponse.getMessage());
        }
    }

    //调用百度人脸识别检测
    @Override
    public void showDetectFace(DetectFaceResponse detectFaceResponse) {
        if (detectFaceResponse == null) {
            ToastUtils.show("调用百度人脸检测api失败");
            return;
        }
        // Detection passes only with errorCode 0 and a non-null result.
        if (detectFaceResponse.getErrorCode() == 0) {

            if (detectFaceResponse.getResult() != null) {


                // The list size picks the step. With 0, the photo is added and saved at once. With
                // 1, the new photo is compared with index 0. With 2, it is compared with index 1.
                // With 3 or more, no branch runs and nothing more happens.
                if (recordList.size() == 0) {
                    addCurrentRecord();
                    updateButtons();
                    mPresenter.collectPersonFace(String.valueOf(ownerId), recordList, "上传中...");
                } else if (recordList.size() == 1) {
                    RecordOssUrl picRecord = recordList.get(0);
                    if (picRecord != null) {
                        mPresenter.matchFace("https://aip.baidubce.com/rest/2.0/face/v3/match", baiduAccessToken, picRecord.getPicUrl(), uploadedPicUrl);
                    }
                } else if (recordList.size() == 2) {
                    RecordOssUrl picRecord = recordList.get(1);
                    if (picRecord != null) {
                        mPresenter.matchFace("https://aip.baidubce.com/rest/2.0/face/v3/match", baiduAccessToken, picRecord.getPicUrl(), uploadedPicUrl);
                    }
                }

            } else {
                ToastUtils.show("未获取到检测的人脸数据！");
            }
        } else {
            // 人脸检测失败
            ToastUtils.show("人脸检测未通过(" + detectFaceResponse.getErrorCode() + ")");
        }
    }

    //百度人脸比对返回
    @Override
    public void showFaceMatch(FaceMatchResponse faceMatchResponse) {

        // For example, a score of 79.9 is rejected and a score of 80 is accepted. An accepted
        // photo is only added on screen; it is saved when the user later uses save_submit or
        // edit_save.
        if (faceMatchResponse.getResult() != null) {
            double score = faceMatchResponse.getResult().getScore();
            if (score < 80) {
                ToastUtils.show("只能补录同一个人的人脸！");
            } else {
                addCurrentRecord();
                updateButtons();
            }
        } else {
            ToastUtils.show("只能补录同一个人的人脸！");
        }
    }

    //获取照片
    @Override
    public void showFaceImageUrl(GetFaceImgUrlResponse facImgUrlRespone) {

        if (facImgUrlRespone == null) {
            ToastUtils.show("未获取到用户人脸图片！");
            return;
        }
        // For a non-zero code the server's msg is shown, and updateButtons still runs below.
        if (facImgUrlRespone.getCode() != 0) {
            ToastUtils.show(facImgUrlRespone.getMsg());
        } else {
            if (facImgUrlRespone.getData() != null) {
                if (!TextUtils.isEmpty(facImgUrlRespone.getData().getRows())) {

                    try {
                        // rows holds a JSON array string. Entries with an empty picUrl are
                        // skipped, and the rest are appended to what recordList already holds.
                        List<RecordOssUrl> faceImages = JSON.parseArray(facImgUrlRespone.getData().getRows(), RecordOssUrl.class);
                        if (faceImages != null) {
                            for (int i = 0; i < faceImages.size(); i++) {

                                RecordOssUrl faceImageInfo = faceImages.get(i);
                                if (!TextUtils.isEmpty(faceImageInfo.getPicUrl()))
                                    recordList.add(faceImageInfo);
                            }
                            if (recordList.size() <= 0) {
                                ToastUtils.show("未获取到人脸信息！");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    ToastUtils.show("未获取到人脸信息！");
                }
            }
        }

        // Runs for every non-null response, including errors, so the buttons always match the
        // list.
        updateButtons();
    }

    /**
     * EventBus delivers this on the main thread, so the view updates that follow are allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    //这里定义接收方法,返回值必须为void,该方法名你可随意命名,ThreadMode.ASYNC是在子线程中外理事件
    public void receiveMessage(String picUrl) {
        // Returns early when the activity check fails. The URL is already uploaded, so this path
        // skips the upload step and goes straight to detection.
        if (!ActivityStackUtils.isActive(FaceRecordingActivity.class, FaceRecordingActivity.this)) {
            return;
        }
        if (!TextUtils.isEmpty(picUrl)) {
            uploadedPicUrl = picUrl;
            detectFace(uploadedPicUrl);
        }
    }

    @Override
    public void showCollectionPersonFace(CollectionPersonFaceResponse collectionPersonFaceResponse) {

        if (collectionPersonFaceResponse == null) {
            ToastUtils.show("服务器无响应！");
            return;
        }
        // On success only the face-correct preference is set to 1; recordList and the screen stay
        // as they are.
        if (collectionPersonFaceResponse.isSuccess()) {
            //保存成功
            UserPrefs.getInstance().setFaceCorrect(this, 1);
        } else {
            ToastUtils.show(TextUtils.isEmpty(collectionPersonFaceResponse.getMessage()) ? "上传失败！" : collectionPersonFaceResponse.getMessage());
        }
    }

    @Override
    public void onItemClick(int position) {
        // The last remaining photo cannot be deleted; any other position first asks for
        // confirmation.
        if (recordList.size() == 1) {
            ToastUtils.show("至少添加一张图片！");
        } else {
            showDeleteDialog(this, position);
        }
    }

    public void showDeleteDialog(Context context, int position) {

        CommomDialog dialog = new CommomDialog(context, R.style.dialog, "是否删除该照片？", new CommomDialog.OnConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, boolean confirm) {

                if (dialog != null) {
                    dialog.dismiss();
                }

                try {
                    if (confirm) {

                        // The position is checked again when the user confirms, and an index that
                        // is no longer in range is ignored.
                        if (position >= 0 && position < recordList.size()) {

                            recordList.remove(position);
                            //重新刷新录入照片
                            updateButtons();
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });
        // Sets the dialog's title to empty text, so only the question is shown.
        dialog.setTitleText("");

        dialog.show();
    }
}
