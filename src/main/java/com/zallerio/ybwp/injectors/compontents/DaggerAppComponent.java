package com.zallerio.ybwp.injectors.compontents;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.api.ApiProvider;
import com.zallerio.ybwp.injectors.modules.ApiModule;
import com.zallerio.ybwp.injectors.modules.ApiModule_ProvideApiProviderFactory;
import com.zallerio.ybwp.injectors.modules.ApiModule_ProvideRetrofitFactory;
import com.zallerio.ybwp.injectors.modules.AppModule;
import com.zallerio.ybwp.injectors.modules.AppModule_ProvideApiFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements AppComponent. The three @Singleton bindings are wrapped in DoubleCheck, so each is
 * built once per component, on first use: ApiProvider, then Retrofit over it, then Api over that.
 * Application is bound in AppModule but nothing asks for it, so no provider exists for it here.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ApiProvider> provideApiProviderProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Api> provideApiProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideApiProviderProvider =
        DoubleCheck.provider(ApiModule_ProvideApiProviderFactory.create(builder.apiModule));
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRetrofitFactory.create(builder.apiModule, provideApiProviderProvider));
    this.provideApiProvider =
        DoubleCheck.provider(
            AppModule_ProvideApiFactory.create(builder.appModule, provideRetrofitProvider));
  }

  @Override
  public Api Api() {
    return provideApiProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private ApiModule apiModule;

    private Builder() {}

    /**
     * AppModule has no no-arg constructor, so it must be supplied; ApiModule is created when
     * omitted.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
