/*
 * Mutable record for one cached file entry with six values: a Long id, an int type, a name, a url,
 * a key and a long timestamp. Each value is a public field with its own getter and setter. The
 * record is filled at once by the six-argument constructor, or field by field after the empty one.
 */
package app.cache;

public class CacheEntry {

    /**
     * Boxed Long, so it can be null, as it is after the empty constructor.
     */
    public Long id;

    // 文件类型
    public int type;

    public  String name;

    // 文件地址
    public String url;

    // 文件唯一标识
    public String key;

    public long timestamp;

    public CacheEntry(Long id, int type, String name, String url, String key, long timestamp) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.url = url;
        this.key = key;
        this.timestamp = timestamp;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public int getType() {
        return this.type;
    }

    public String getUrl() {
        return this.url;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getKey() {
        return this.key;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public CacheEntry() {
    }
}
