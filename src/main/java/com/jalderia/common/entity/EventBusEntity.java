/*
 * Message posted over EventBus, built through whichever constructor fits. Fields a constructor
 * leaves unset keep their defaults: 0 for type and id, null for content and object.
 */
package com.jalderia.common.entity;

/**
 * One EventBus message: a type code, and/or a text content, and/or an object payload (with an
 * optional id, such as a notification id).
 */
public class EventBusEntity {
    public int type;
    public String content;
    public Object object;
    public int id;

    public EventBusEntity(int type) { this.type = type; }

    public EventBusEntity(String content) { this.content = content; }

    /**
     * Puts the same text in content and object, so readers of either field get it.
     */
    public EventBusEntity(int type, String content) {
        this.type = type;
        this.content = content;
        this.object = content;
    }

    public EventBusEntity(int type, Object object) {
        this.type = type;
        this.object = object;
        // A String payload is mirrored into content, so new EventBusEntity(5, "a") gives content
        // "a" as well as object "a".
        if (object instanceof String) this.content = (String) object;
    }

    public EventBusEntity(int type, Object object, int id) {
        this(type, object);
        this.id = id;
    }

    public int getType() { return type; }
    public String getContent() { return content; }
    public Object getObject() { return object; }
    public int getId() { return id; }
    /**
     * Returns the same value as getId, for callers that store a notification id there.
     */
    public int getMobNotifyId() { return id; }
}
