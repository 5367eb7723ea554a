/*
 * Lists the class names in one package by walking every entry of the JVM class path, reading
 * directory entries through the file system and jar entries through JarFile, and merging the
 * results into one set of fully qualified names.
 */
package testutil;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * ARouter finds the route tables that arouter-compiler generates by scanning the app's dex files,
 * which Robolectric has none of: this shadow lists them from the JVM class path instead. Use with
 * {@code @Config(shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")}.
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils")
public class ShadowClassUtils {
    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        // A set, so a class found in more than one class-path entry is listed once; an empty set
        // comes back when nothing matches.
        Set<String> out = new HashSet<>();
        // The trailing slash stops a prefix match on a longer package name: "com.a" gives
        // "com/a/", which "com/ab/X.class" does not start with.
        String path = packageName.replace('.', '/') + "/";
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            File f = new File(entry);
            if (f.isDirectory()) {
                // listFiles gives null when the package folder is missing from this entry, hence
                // the check below; subfolders do not end in ".class", so subpackages are left out.
                File[] files = new File(f, path).listFiles((d, n) -> n.endsWith(".class"));
                if (files != null) {
                    for (File c : files) {
                        // Drops the six characters of ".class": "Foo.class" in package "com.a"
                        // becomes "com.a.Foo".
                        out.add(packageName + "." + c.getName().substring(0, c.getName().length() - 6));
                    }
                }
            } else if (f.isFile() && entry.endsWith(".jar")) {
                // Try-with-resources closes each jar; a jar that cannot be opened throws
                // IOException out of the method instead of being skipped.
                try (JarFile jar = new JarFile(f)) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String n = e.nextElement().getName();
                        // A '/' after the prefix means a subpackage, so "com/a/sub/X.class" is
                        // skipped while "com/a/X.class" is kept.
                        if (n.startsWith(path) && n.endsWith(".class") && n.indexOf('/', path.length()) < 0) {
                            out.add(n.substring(0, n.length() - 6).replace('/', '.'));
                        }
                    }
                }
            }
        }
        return out;
    }
}
