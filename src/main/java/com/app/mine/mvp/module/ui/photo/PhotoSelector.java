/*
 * Opens the system image picker for any image type and waits for a result, but only when the held
 * context is an activity.
 */
package com.app.mine.mvp.module.ui.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Opens the system picture picker; the picked picture comes back to the activity's onActivityResult. */
public class PhotoSelector {
    private final Context context;

    public PhotoSelector(Context context) {
        this.context = context;
    }

    /** selected: pictures already chosen; requestCode: the code of the result. */
    public void selectPhotos(int selected, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        // A plain context cannot start an activity for a result, so nothing is shown for it.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }
}
