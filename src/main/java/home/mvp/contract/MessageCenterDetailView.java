package home.mvp.contract;

import com.jess.arms.mvp.IView;

/** Alarm detail: shows what the list handed over, asks nothing of its presenter. */
public interface MessageCenterDetailView extends IView {
}
