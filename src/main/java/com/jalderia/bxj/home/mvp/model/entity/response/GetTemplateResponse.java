/*
 * Holds the result of a template query. The body's data wraps a list of SystemTemplate entries,
 * and each entry is an id, a name and an integer type. Fields are public and also have plain
 * accessors, so callers may read or write either way. Nothing here checks or fills in values, so
 * data and templateList stay null when absent and the ints default to 0.
 */
package com.jalderia.bxj.home.mvp.model.entity.response;

import com.jalderia.common.entity.BaseResponse;
import java.util.List;

/** Device templates for a device kind and type. */
public class GetTemplateResponse extends BaseResponse {
    public DataBean data;
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }
    public static class DataBean {
        public List<SystemTemplate> templateList;
        public List<SystemTemplate> getTemplateList() { return templateList; }
        public void setTemplateList(List<SystemTemplate> templateList) { this.templateList = templateList; }
        public static class SystemTemplate {
            public int id;
            public String templateName;
            public int templateType;
            public int getId() { return id; }
            public void setId(int id) { this.id = id; }
            public String getTemplateName() { return templateName; }
            public void setTemplateName(String templateName) { this.templateName = templateName; }
            public int getTemplateType() { return templateType; }
            public void setTemplateType(int templateType) { this.templateType = templateType; }
        }
    }
}
