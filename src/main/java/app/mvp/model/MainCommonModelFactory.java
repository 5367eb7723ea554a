package app.mvp.model;

import c.c.b.i.j_2;

import com.jalderia.bxj.app.mvp.model.MainCommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainCommonModelFactory implements Factory<MainCommonModel> {
  public final Provider<j_2> provider;

  public MainCommonModelFactory(Provider<j_2> provider) {
    this.provider = provider;
  }

  @Override
  public MainCommonModel get() {
    return newInstance(provider);
  }

  public static MainCommonModelFactory create(Provider<j_2> provider) {
    return new MainCommonModelFactory(provider);
  }

  public static MainCommonModel newInstance(Provider<j_2> provider) {
    return new MainCommonModel(provider.get());
  }
}
