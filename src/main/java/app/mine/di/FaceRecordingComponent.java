/*
 * Declares how FaceRecordingActivity is injected. A Builder takes a FaceRecognitionView and the
 * AppComponent, each setter returns the builder for chaining, and build() produces the component.
 */
package app.mine.di;

import app.mine.contract.FaceRecognitionView;

import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.mine.mvp.ui.activity.face.FaceRecordingActivity;

/**
 * 类描述： 人脸录入 Dagger
 */
public interface FaceRecordingComponent {
    void inject(FaceRecordingActivity activity);

    interface Builder {
        Builder view(FaceRecognitionView view);

        Builder appComponent(AppComponent appComponent);

        FaceRecordingComponent build();
    }
}
