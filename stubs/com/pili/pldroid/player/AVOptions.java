// Stand-in for PLDroid player com.pili.pldroid.player.AVOptions: a bag of named options.
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

public class AVOptions {
    private final Map<String, Object> values = new HashMap<>();

    public void setInteger(String key, int value) { values.put(key, value); }
    public void setString(String key, String value) { values.put(key, value); }
    public String getString(String key) { Object v = values.get(key); return v instanceof String ? (String) v : null; }
}
