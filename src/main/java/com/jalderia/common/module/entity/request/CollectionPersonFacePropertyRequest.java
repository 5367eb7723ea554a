/*
 * Builds a request body from an owner id and a list of name/URL picture pairs, set through setters
 * only.
 */
package com.jalderia.common.module.entity.request;

import java.util.List;

/** Body of POST /organization/property/collectionPersonFace: an owner's face pictures. */
public class CollectionPersonFacePropertyRequest {
    public String ownerId;
    /**
     * Stored by reference, so entries added to the list after setImages are still present when the
     * body is serialized.
     */
    public List<Images> images;

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setImages(List<Images> images) {
        this.images = images;
    }

    public static class Images {
        public String picName, picUrl;

        public Images() {
        }

        /**
         * Takes the name first and the URL second, the reverse of the field order in RecordOssUrl,
         * so check argument order when copying between them.
         */
        public Images(String picName, String picUrl) {
            this.picName = picName;
            this.picUrl = picUrl;
        }

        public void setPicName(String picName) {
            this.picName = picName;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }
}
