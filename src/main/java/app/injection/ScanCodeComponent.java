/*
 * Declares a component that injects ScanerCodeActivity; its builder takes a ModuleViewBase view
 * module and the AppComponent, then build returns the component.
 */
package app.injection;

import app.mvp.contract2.ModuleViewBase;

import com.jess.arms.di.component.AppComponent;

import com.jalderia.bxj.base.mvp.ui.activity.scan.ScanerCodeActivity;

public interface ScanCodeComponent {

    interface ScanCodeComponentBuilder {

        ScanCodeComponentBuilder viewModule(ModuleViewBase moduleViewBase);

        ScanCodeComponentBuilder appComponent(AppComponent appComponent);

        ScanCodeComponent build();
    }

    void inject(ScanerCodeActivity scanerCodeActivity);
}
