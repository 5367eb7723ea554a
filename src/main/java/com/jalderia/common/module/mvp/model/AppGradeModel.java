/*
 * Model for the grade contract that passes null to BaseModel instead of a repository manager; the
 * protected constructor limits creation to subclasses and this package.
 */
package com.jalderia.common.module.mvp.model;

import com.jalderia.common.mvp.BaseModel;

import unnamed.AppGradeContract;

public class AppGradeModel extends BaseModel implements AppGradeContract {

    protected AppGradeModel() {
        super(null);
    }
}
