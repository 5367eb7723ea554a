/*
 * Static setters that write gson and application onto a WorkOrderDetailModel after its factory
 * constructs it. They reach the fields from a different package, so both fields must be public.
 */
package app.mine.di2;

import android.app.Application;

import com.jalderia.bxj.mine.mvp.model.WorkOrderDetailModel;
import com.google.gson.Gson;

public final class WorkOrderDetailModelMembersInjector implements dagger.MembersInjector<WorkOrderDetailModel> {
  public static void injectGson(WorkOrderDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(WorkOrderDetailModel instance, Application application) {
    instance.application = application;
  }

    @Override public void injectMembers(WorkOrderDetailModel instance) { } // the factory writes the fields through the static methods
}
