/*
 * Declares view callbacks that show a message as a toast or as a dialog.
 */
package app.mvp.contract2;

import com.jess.arms.mvp.IView;

public interface MessageView extends IView {

    void showToast(String message);

    void showDialog(String message);

}
