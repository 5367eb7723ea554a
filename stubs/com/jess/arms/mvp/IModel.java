// Stand-in for MVPArms com.jess.arms.mvp.IModel.
package com.jess.arms.mvp;

public interface IModel {
    default void onDestroy() {
    }
}
