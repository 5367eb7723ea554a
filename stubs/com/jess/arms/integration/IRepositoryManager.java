// Stand-in for MVPArms com.jess.arms.integration.IRepositoryManager: hands out Retrofit services.
package com.jess.arms.integration;

public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);

    /** The tree's other name for obtainRetrofitService. */
    default <T> T obtainService(Class<T> service) {
        return obtainRetrofitService(service);
    }
}
