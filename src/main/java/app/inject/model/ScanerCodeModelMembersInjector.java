/*
 * Writes Gson and Application values straight into a ScanerCodeModel's fields, called by
 * ScanerCodeModelFactory after construction.
 */
package app.inject.model;

import android.app.Application;

import com.jalderia.bxj.base.mvp.model.ScanerCodeModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

public final class ScanerCodeModelMembersInjector implements MembersInjector<ScanerCodeModel> {
  // Fields are set only through the static inject methods below.
  @Override
  public void injectMembers(ScanerCodeModel instance) {
  }

  public static void injectGson(ScanerCodeModel instance, Gson gson) {
    // Works across packages only because the field is public; null passes through unchecked.
    instance.gson = gson;
  }

  public static void injectApplication(ScanerCodeModel instance, Application application) {
    instance.application = application;
  }
}
