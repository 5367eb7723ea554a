/*
 * DaggerUploadFacePhotoComponent implements this contract. Its Builder needs both the view and the
 * AppComponent before build() succeeds, and each inject call then gives the activity that
 * component's one cached presenter.
 */
package app.mine.di;

import app.mine.contract.BaiduAccessTokenView;

import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.mine.mvp.ui.activity.uploadface.UploadFacePhotoActivity;

/**
 * 类描述： UploadFacePhotoComponent 人脸相片上传 Dagger
 */
public interface UploadFacePhotoComponent {
    void inject(UploadFacePhotoActivity activity);

    interface Builder {
        UploadFacePhotoComponent.Builder view(BaiduAccessTokenView view);

        UploadFacePhotoComponent.Builder appComponent(AppComponent appComponent);

        UploadFacePhotoComponent build();
    }
}
