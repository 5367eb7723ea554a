/*
 * Holds one uploadStatistics string, which the constructor or the setter fills; the empty
 * constructor leaves it null.
 */
package com.jalderia.common.entity;

public class AppStatisticsEntity {

    public String uploadStatistics;

    public AppStatisticsEntity() {
    }

    public String getUploadStatistics() {
        return uploadStatistics;
    }

    public void setUploadStatistics(String uploadStatistics) {
        this.uploadStatistics = uploadStatistics;
    }

    public AppStatisticsEntity(String uploadStatistics) {
        this.uploadStatistics = uploadStatistics;
    }
}
