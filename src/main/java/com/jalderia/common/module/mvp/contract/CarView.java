/*
 * The presenter hands the view a ready list of carousel items to show as its banner.
 */
package com.jalderia.common.module.mvp.contract;

import com.jess.arms.mvp.IView;

import org.imaginativeworld.whynotimagecarousel.model.CarouselItem;

import java.util.List;

/** View side of the car-park barrier (CarPresenter): its banner. */
public interface CarView extends IView {
    void showBanners(List<CarouselItem> banners);
}
