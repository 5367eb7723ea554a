// Stand-in for Tencent Tinker (not served by any registry): a type Bugly's hot-patch glue refers to; nothing patches.
package com.tencent.tinker.lib.reporter;

public interface PatchReporter {
}
