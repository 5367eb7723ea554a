/*
 * Static setters used by the UploadFacePhotoModel factory to assign gson and application after
 * construction. They write the fields directly from another package, so the model must declare
 * both as public.
 */
package app.mine.di2;

import android.app.Application;

import com.jalderia.bxj.mine.mvp.model.UploadFacePhotoModel;
import com.google.gson.Gson;

public final class UploadFacePhotoModelMembersInjector implements dagger.MembersInjector<UploadFacePhotoModel> {
  public static void injectGson(UploadFacePhotoModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(UploadFacePhotoModel instance, Application application) {
    instance.application = application;
  }

    @Override public void injectMembers(UploadFacePhotoModel instance) { } // the factory writes the fields through the static methods
}
