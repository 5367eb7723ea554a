/*
 * Holds a version-lookup reply as three nested levels: the outer object adds a data field to what
 * BaseResponse carries, data wraps a single dataList, and dataList holds the version record
 * itself. A reader walks getData().getDataList() and then reads the record's fields. Either link
 * may be null if it was never set, so each step needs a null check. All fields are public, so the
 * accessors and direct field access reach the same values.
 */
package com.jalderia.common.entity;

public class QueryVersionByApplyIdBean extends BaseResponse{

    public DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Despite its field's name, dataList holds one DataListDTO rather than a collection, so the
     * reply carries a single version record.
     */
    public static class DataDTO {
        public DataListDTO dataList;

        public DataListDTO getDataList() {
            return dataList;
        }

        public void setDataList(DataListDTO dataList) {
            this.dataList = dataList;
        }

        /**
         * One version record. The ids and flags are primitive ints that read as 0 when never set,
         * while the strings read as null, so for the int fields a missing value and a real zero
         * look the same.
         */
        public static class DataListDTO {
            public int applyId;
            public String applyName;
            public int compulsoryUpgrading;
            public String downloadPageUrl;
            public int id;
            public String installationPackageUrl;
            public int uppeShelf;
            public String versionDescribe;
            /**
             * versionNumber is a String, so versions are plain text here; this class defines no
             * ordering, and comparing two versions needs parsing elsewhere.
             */
            public String versionNumber;
            public int versionType;

            public int getApplyId() {
                return applyId;
            }

            public String getApplyName() {
                return applyName;
            }

            public int getCompulsoryUpgrading() {
                return compulsoryUpgrading;
            }

            public String getDownloadPageUrl() {
                return downloadPageUrl;
            }

            public int getId() {
                return id;
            }

            public String getInstallationPackageUrl() {
                return installationPackageUrl;
            }

            public int getUppeShelf() {
                return uppeShelf;
            }

            public String getVersionDescribe() {
                return versionDescribe;
            }

            public String getVersionNumber() {
                return versionNumber;
            }

            public int getVersionType() {
                return versionType;
            }

            public void setApplyId(int applyId) {
                this.applyId = applyId;
            }

            public void setApplyName(String applyName) {
                this.applyName = applyName;
            }

            public void setCompulsoryUpgrading(int compulsoryUpgrading) {
                this.compulsoryUpgrading = compulsoryUpgrading;
            }

            public void setDownloadPageUrl(String downloadPageUrl) {
                this.downloadPageUrl = downloadPageUrl;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setInstallationPackageUrl(String installationPackageUrl) {
                this.installationPackageUrl = installationPackageUrl;
            }

            public void setUppeShelf(int uppeShelf) {
                this.uppeShelf = uppeShelf;
            }

            public void setVersionDescribe(String versionDescribe) {
                this.versionDescribe = versionDescribe;
            }

            public void setVersionNumber(String versionNumber) {
                this.versionNumber = versionNumber;
            }

            public void setVersionType(int versionType) {
                this.versionType = versionType;
            }
        }
    }
}
