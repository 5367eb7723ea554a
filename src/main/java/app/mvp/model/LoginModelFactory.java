package app.mvp.model;

import c.c.b.i.j_2;

import com.jalderia.bxj.app.mvp.model.LoginModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModelFactory implements Factory<LoginModel> {
  public final Provider<j_2> provider;

  public LoginModelFactory(Provider<j_2> provider) {
    this.provider = provider;
  }

  @Override
  public LoginModel get() {
    return newInstance(provider);
  }

  public static LoginModelFactory create(Provider<j_2> provider) {
    return new LoginModelFactory(provider);
  }

  public static LoginModel newInstance(Provider<j_2> provider) {
    return new LoginModel(provider.get());
  }
}
