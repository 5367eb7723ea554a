/*
 * Model side of the alarm detail screen; it declares no requests of its own.
 */
package home.mvp.contract;

import com.jess.arms.mvp.IModel;

public interface MessageCenterDetailModelContract extends IModel {
}
